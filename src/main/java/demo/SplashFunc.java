/*
 * Requests one splash ad through Func.mTTAdNative, which must already exist when initAd runs, and
 * keeps the slot and listener in static fields. The load gives up after 3000 ms. Every path that
 * ends the ad empties Func.mSplashContainer: a load error, a timeout, a skip or the end of the
 * ad's time. The container then stops covering the banner and chaping containers that MainActivity
 * placed under it.
 */
package demo;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Loads one splash ad when the SDK is ready and shows its view in Func.mSplashContainer until it
 * is skipped or its time is over.
 */
public class SplashFunc {
    public static String TAG = "SplashFunc";

    public static TTAdNative.SplashAdListener mSplashAdListener;
    public static AdSlot mAdSlot;

    //初始化
    public static void initAd() {
        Log.d(TAG, "initAd");
        // Only the code id, taken from Func.splashId, decides whether a load can succeed, so
        // Func.splashId must be set before this call.
        mAdSlot = new AdSlot.Builder()
                .setCodeId(Func.splashId) //广告ID，必传参数
                .setSupportDeepLink(true) //是否支持DeepLink及Scheme跳转，非必传参数
                .setImageAcceptedSize(1080, 1920) //广告图片尺寸，必传参数
                .build();

        mSplashAdListener = new TTAdNative.SplashAdListener() {
            //加载失败回调
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: " + code + ", " + message);
                // On failure nothing else removes the container's content, so it is cleared here.
                Func.mSplashContainer.removeAllViews();
            }

            //加载超时回调
            @Override
            public void onTimeout() {
                Log.d(TAG, "onTimeout");
                Func.mSplashContainer.removeAllViews();
            }

            //加载成功回调
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "onSplashAdLoad");
                // The skip and time-over listener is set on the ad before its view goes on screen,
                // so either event finds the view already in place to remove.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        Func.mSplashContainer.removeAllViews();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        Func.mSplashContainer.removeAllViews();
                    }
                });
                // Old content is removed first, so the container holds only this ad's view.
                Func.mSplashContainer.removeAllViews();
                Func.mSplashContainer.addView(ad.getSplashView());
            }
        };

        // Gives up after 3000 ms without an ad.
        Func.mTTAdNative.loadSplashAd(mAdSlot, mSplashAdListener, 3000);
    }
}
