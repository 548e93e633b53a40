/*
 * Keeps one full-screen video ad preloaded and plays it on request. initAd() builds the slot and
 * listener and starts the first load. The loaded and loadFailed flags, set by the listener and
 * read by show(), decide each call: a loaded ad is shown and a new load starts at once; after a
 * failure, show() only retries the load; while a load is pending, show() does nothing. show()
 * always runs this decision on the main thread, posting it when called from elsewhere.
 */
package demo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullChapingFunc {
    public static TTAdNative.FullScreenVideoAdListener mFullVideoAdListener;
    public static TTFullScreenVideoAd mttAd;
    public static AdSlot mAdSlot;
    /**
     * True only between a successful load and the next show(); cleared before each new load so
     * consecutive calls do not show the same ad twice.
     */
    public static boolean loaded;
    /**
     * Set when a load fails. The next show() then loads again.
     */
    public static boolean loadFailed;

    //初始化
    public static void initAd() {
        mAdSlot = new AdSlot.Builder()
                .setCodeId("946051890") //广告ID，必传参数
                .setExpressViewAcceptedSize(500, 500) //设置期望模版渲染广告的大小，单位dp 非必传参数
                .setSupportDeepLink(true) //是否支持DeepLink及Schema跳转，非必传参数
                .setOrientation(2) //广告方向
                .build();

        //创建广告加载监听器
        mFullVideoAdListener = new TTAdNative.FullScreenVideoAdListener() {
            //失败回调
            @Override
            public void onError(int code, String message) {
                // loaded is left false here, since it is cleared before every load call that could
                // reach this callback.
                loadFailed = true;
            }

            //广告加载成功回调
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d("fullChaping", "FullChapingAd loaded");
                loaded = true;
                mttAd = ad;
                // Each load yields a new ad object, so the listener is attached again on every
                // load; its callbacks only log and change no flags.
                mttAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("fullChaping", "FullChapingAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("fullChaping", "FullChapingAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("fullChaping", "FullChapingAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("fullChaping", "FullChapingAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d("fullChaping", "FullChapingAd skipped");
                    }
                });

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }

            //视频广告缓存成功回调
            @Override
            public void onFullScreenVideoCached() {
                Log.d("fullChaping", "FullChapingAd video cached");

            }
        };

        // Reset before the first load so that a show() arriving while it is pending does nothing.
        loaded = false;
        // If this load fails, loaded stays false and the next show() loads again.
        Func.mTTAdNative.loadFullScreenVideoAd(mAdSlot, mFullVideoAdListener);
    }


    //显示视频广告
    public static void show() {
        Log.d("fullChaping", "FullChapingAd start show");
        // Showing needs the main thread, so calls from other threads post the same decision to the
        // main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // the current is not the main thread
            Log.d("fullChaping", "FullChapingAd start show1");
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (loaded) {
                        Log.d("fullChaping", "FullChapingAd start show2");
                        // Shows with the activity held by JSBridge, the GAME_GIFT_BONUS scene and
                        // a null third argument.
                        mttAd.showFullScreenVideoAd(JSBridge.mMainActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                        // loaded is cleared before the reload, so of two quick calls the first
                        // shows the ad and the second finds none and is dropped.
                        loaded = false;
                        Func.mTTAdNative.loadFullScreenVideoAd(mAdSlot, mFullVideoAdListener);
                    } else {
                        Log.d("fullChaping", "FullChapingAd start show3");
                        // After a failed load, this show() loads again so the next one can play.
                        if (loadFailed) {
                            // Clearing the flag before retrying keeps repeated show() calls during
                            // the retry from starting extra loads.
                            loadFailed = false;
                            Func.mTTAdNative.loadFullScreenVideoAd(mAdSlot, mFullVideoAdListener);
                        }
                    }
                }
            });
        } else {
            // Same decision as the posted branch, run directly because the caller is already on
            // the main thread.
            if (loaded) {
                Log.d("fullChaping", "FullChapingAd start show4");
                mttAd.showFullScreenVideoAd(JSBridge.mMainActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                loaded = false;
                Func.mTTAdNative.loadFullScreenVideoAd(mAdSlot, mFullVideoAdListener);
            } else {
                Log.d("fullChaping", "FullChapingAd start show5");
                if (loadFailed) {
                    loadFailed = false;
                    Func.mTTAdNative.loadFullScreenVideoAd(mAdSlot, mFullVideoAdListener);
                }
            }
        }

    }
}
