/*
 * Shows an interaction template ad in its own container. initAd() prepares the slot and listener
 * and must precede show(). show() sets isShowing and requests ads; the first result replaces and
 * destroys the previous ad, gets its callbacks bound and is rendered. A successful render, while
 * isShowing is still true, places the view in the container and runs a script call through
 * ConchJNI.
 */
package demo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import layaair.game.browser.ConchJNI;

public class ChapingFunc {
    public static String TAG = "ChapingFunc";

    public static TTAdNative.NativeExpressAdListener mNativeAdListener;
    public static TTNativeExpressAd mttAd;
    public static AdSlot mAdSlot;
    /**
     * Set by show(), cleared by hide() and initAd(); gates whether a rendered view is added to the
     * container.
     */
    public static boolean isShowing;

    //初始化
    public static void initAd() {
        Log.d(TAG, "initAd");
        isShowing = false;
        //创建广告信息对象AdSlot，通过建造者Builder的方式设备广告相关信息
        mAdSlot = new AdSlot.Builder()
                .setCodeId(Func.chapingId) //广告ID，必传参数
                .setSupportDeepLink(true) //是否支持DeepLink及Scheme跳转，非必传参数
                .setAdCount(3) //请求广告数量为3个，非必传参数
                .setExpressViewAcceptedSize(600, 0) //设置期望模版渲染广告的大小，单位dp 非必传参数
                .setImageAcceptedSize(640, 320) //广告图片尺寸，必传参数
                .build();

        //创建广告加载监听器
        mNativeAdListener = new TTAdNative.NativeExpressAdListener() {
            //加载失败回调
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: " + code + ", " + message);
                // A failed load empties the container, so a view left from an earlier ad is not
                // kept after the new request fails.
                Func.mChapingContainer.removeAllViews();
            }

            //加载成功回调，返回TTNativeExpressAd，通过TTNativeExpressAd对象提供的接口事先广告投放
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                Log.d(TAG, "onNativeExpressAdLoad");
                if (list == null || list.size() == 0) {
                    return;
                }
                // Only the first ad of the list is used, and the others are ignored. The ad it
                // replaces is destroyed first.
                if (mttAd != null) {
                    mttAd.destroy();
                }
                // The new ad is stored before binding and rendering so the next load can destroy
                // it in turn.
                mttAd = list.get(0);
                bindAdListener(mttAd);
                mttAd.render();
            }
        };
    }

    //添加广告监听器
    public static void bindAdListener(TTNativeExpressAd ad) {
        // This listener type adds onAdDismiss, which only logs; closing the ad neither clears the
        // container nor resets isShowing.
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                Log.d(TAG, "广告关闭");
            }

            @Override
            public void onAdClicked(View view, int type) {
                Log.d(TAG, "广告被点击");
            }

            public void onAdShow(View view, int type) {
                Log.d(TAG, "广告展示");
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                Log.d(TAG, message + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                Log.d(TAG, "onRenderSuccess");
                // A hide() between show() and the end of rendering clears isShowing, and the
                // rendered view is then dropped.
                if (isShowing) {
                    Log.d(TAG, "渲染成功");
                    Func.mChapingContainer.removeAllViews();
                    Func.mChapingContainer.addView(view);
                    // Util.delayHideChaping() runs through ConchJNI only after the view is in the
                    // container, once per successful render while showing.
                    ConchJNI.RunJS("Util.delayHideChaping()");
                }
            }
        });

        ad.getInteractionType();
    }

    //显示广告
    public static void show() {
        Log.d(TAG, "show");
        isShowing = true;
        // The request uses loadInteractionExpressAd with the slot from initAd(), which must have
        // run first.
        Func.mTTAdNative.loadInteractionExpressAd(mAdSlot, mNativeAdListener);
    }
    //隐藏广告
    public static void hide() {
        Log.d(TAG, "hide");
        isShowing = false;
        // isShowing is already cleared; the container removal is posted to the main looper when
        // called from another thread, since views may only be changed there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // the current is not the main thread
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Func.mChapingContainer.removeAllViews();
                }
            });
        } else {
            Func.mChapingContainer.removeAllViews();
        }
    }
}
