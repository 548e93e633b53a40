/*
 * Preloads one full-screen video ad and plays it when asked, using the same loaded and loadFailed
 * handshake as FullChapingFunc but a different slot and a single-argument show call. initAd() must
 * run first; it builds the slot and listener and starts loading. show() plays a ready ad and
 * immediately loads the next, retries after a failed load, and otherwise ignores the request. The
 * decision always runs on the main thread.
 */
package demo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullVideoFunc {
    public static TTAdNative.FullScreenVideoAdListener mFullVideoAdListener;
    public static TTFullScreenVideoAd mttAd;
    public static AdSlot mAdSlot;
    /**
     * Set on load success and cleared right before each new load; show() plays the ad only while
     * it is true.
     */
    public static boolean loaded;
    /**
     * Set when a load fails. The next show() then loads again.
     */
    public static boolean loadFailed;

    //初始化
    public static void initAd() {
        // Unlike the FullChapingFunc slot, this one sets an image size of 1080 by 1920 instead of
        // a template view size.
        mAdSlot = new AdSlot.Builder()
                .setCodeId("945879648") //广告ID，必传参数
                .setSupportDeepLink(true) //是否支持DeepLink及Schema跳转，非必传参数
                .setImageAcceptedSize(1080, 1920) //广告图片尺寸，必传参数
                .setOrientation(2) //广告方向
                .build();

        //创建广告加载监听器
        mFullVideoAdListener = new TTAdNative.FullScreenVideoAdListener() {
            //失败回调
            @Override
            public void onError(int code, String message) {
                // Only the flag changes; nothing retries here, and loaded is already false from
                // before the load call.
                loadFailed = true;
            }

            //广告加载成功回调
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d("fullVideo", "FullVideoAd loaded");
                loaded = true;

                mttAd = ad;
                // These callbacks only log; closing the ad starts no load, since the next load is
                // started from show() right after playing.
                mttAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d("fullVideo", "FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("fullVideo", "FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("fullVideo", "FullVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("fullVideo", "FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d("fullVideo", "FullVideoAd skipped");
                    }
                });

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }

            //视频广告缓存成功回调
            @Override
            public void onFullScreenVideoCached() {
                Log.d("fullVideo", "FullVideoAd video cached");

            }
        };
        loaded = false;
        // A failed load leaves loaded false, and the next show() loads again.
        Func.mTTAdNative.loadFullScreenVideoAd(mAdSlot, mFullVideoAdListener);
    }


    //显示视频广告
    public static void show() {
        // Playing must happen on the main thread, so calls from other threads post the decision to
        // the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // the current is not the main thread
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (loaded) {
                        // Uses the single-argument show call with the JSBridge activity, unlike
                        // the scene-tagged call in FullChapingFunc.
                        mttAd.showFullScreenVideoAd(JSBridge.mMainActivity);
                        // Clearing before the reload means a show() during the new load does
                        // nothing instead of replaying this ad.
                        loaded = false;
                        Func.mTTAdNative.loadFullScreenVideoAd(mAdSlot, mFullVideoAdListener);
                    } else if (loadFailed) {
                        // After a failed load, this show() loads again so the next one can play.
                        loadFailed = false;
                        Func.mTTAdNative.loadFullScreenVideoAd(mAdSlot, mFullVideoAdListener);
                    }
                }
            });
        } else {
            // Same decision as the posted branch, run directly on the main thread.
            if (loaded) {
                mttAd.showFullScreenVideoAd(JSBridge.mMainActivity);
                loaded = false;
                Func.mTTAdNative.loadFullScreenVideoAd(mAdSlot, mFullVideoAdListener);
            } else if (loadFailed) {
                // Clearing the flag first keeps repeated calls during the retry from starting
                // several loads.
                loadFailed = false;
                Func.mTTAdNative.loadFullScreenVideoAd(mAdSlot, mFullVideoAdListener);
            }
        }

    }
}
