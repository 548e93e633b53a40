/*
 * Loads a full-screen video ad for Func.videoId through Func.mTTAdNative and keeps one ready.
 * initAd builds the slot and the load listener and starts the first load; the listener's callbacks
 * set loaded or loadFailed. show moves to the main thread, where play shows the ready ad and
 * starts the next load, or retries after a failure. initAd must run before show, because play
 * reuses mAdSlot and mVideoAdListener.
 */
package demo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * The video ad behind Func.showVideo, in the same preload, show and reload cycle as FullVideoFunc,
 * for Func.videoId.
 */
public class VideoFunc {
    public static String TAG = "VideoFunc";

    public static TTAdNative.FullScreenVideoAdListener mVideoAdListener;
    public static TTFullScreenVideoAd mttAd;
    public static AdSlot mAdSlot;
    /**
     * True only after a successful load and before the ad is shown.
     */
    public static boolean loaded;
    /**
     * Set when a load fails. The next show() then loads again.
     */
    public static boolean loadFailed;

    //初始化
    public static void initAd() {
        mAdSlot = new AdSlot.Builder()
                .setCodeId(Func.videoId) //广告ID，必传参数
                .setSupportDeepLink(true) //是否支持DeepLink及Schema跳转，非必传参数
                .setImageAcceptedSize(1080, 1920) //广告图片尺寸，必传参数
                .setOrientation(2) //广告方向
                .build();

        //创建广告加载监听器
        mVideoAdListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: " + code + ", " + message);
                // Cleared only in play; while neither flag is set, play does nothing.
                loadFailed = true;
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d(TAG, "VideoAd loaded");
                loaded = true;
                mttAd = ad;
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d(TAG, "VideoAd video cached");
            }
        };
        // Cleared before the load starts, so a show during a pending load shows nothing.
        loaded = false;
        Func.mTTAdNative.loadFullScreenVideoAd(mAdSlot, mVideoAdListener);
    }

    //显示视频广告
    public static void show() {
        // show may be called from any thread, but play always runs on the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    play();
                }
            });
        } else {
            play();
        }
    }

    private static void play() {
        if (loaded) {
            mttAd.showFullScreenVideoAd(JSBridge.mMainActivity);
            // Cleared before the reload, so the shown ad is never shown again; the next load's
            // callback replaces mttAd.
            loaded = false;
            Func.mTTAdNative.loadFullScreenVideoAd(mAdSlot, mVideoAdListener);
        } else if (loadFailed) {
            loadFailed = false;
            Func.mTTAdNative.loadFullScreenVideoAd(mAdSlot, mVideoAdListener);
        }
    }
}
