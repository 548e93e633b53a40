/*
 * Shows one template banner ad in a shared container. initAd() builds the request and the load
 * listener, and must run before show(). show() sets isShowing and starts a load; the listener
 * keeps the first ad returned, destroys the one it replaces, binds callbacks and renders it. The
 * render callback puts the view on screen only while isShowing is still true, so a hide() issued
 * before rendering ends keeps the banner off screen.
 */
package demo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class BannerFunc {
    public static String TAG = "BannerFunc";

    public static TTAdNative.NativeExpressAdListener mNativeAdListener;
    /**
     * The ad currently bound and rendered; kept so that the next successful load can destroy it
     * before taking its place.
     */
    public static TTNativeExpressAd mttAd;
    public static AdSlot mAdSlot;
    /**
     * Set by show() and cleared by hide() and initAd(); the render callback reads it to decide
     * whether a finished view may be added to the container.
     */
    public static boolean isShowing;

    //初始化
    public static void initAd() {
        Log.d(TAG, "initAd");
        isShowing = false;
        //创建广告信息对象AdSlot，通过建造者Builder的方式设备广告相关信息
        mAdSlot = new AdSlot.Builder()
                .setCodeId(Func.bannerId) //广告ID，必传参数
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
                Log.d(TAG, "load error : " + code + ", " + message);
            }

            //加载成功回调，返回TTNativeExpressAd，通过TTNativeExpressAd对象提供的接口事先广告投放
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                Log.d(TAG, "onNativeExpressAdLoad");
                // An empty or null result leaves the current ad and the container as they were.
                if (list == null || list.size() == 0) {
                    return;
                }
                // Up to 3 ads are requested but only the first one is used. The ad it replaces is
                // destroyed first.
                if (mttAd != null) {
                    mttAd.destroy();
                }
                mttAd = list.get(0);
                // 30 * 1000 gives 30000 as the slide interval passed to the SDK.
                mttAd.setSlideIntervalTime(30 * 1000);
                // Callbacks are bound before render() so that the render outcome reaches the
                // listener below.
                bindAdListener(mttAd);
                mttAd.render();
            }
        };
    }

    //添加广告监听器
    public static void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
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
                // If hide() ran after show() but before rendering finished, isShowing is false and
                // the rendered view is dropped.
                if (isShowing) {
                    Log.d(TAG, "渲染成功");
                    // Clearing before adding keeps a single banner view in the container, e.g.
                    // when a second show() renders a new ad over the old one.
                    Func.mBannerContainer.removeAllViews();
                    Func.mBannerContainer.addView(view);
                }
            }
        });
        // Picking a reason in the dislike dialog empties the container but leaves isShowing and
        // mttAd unchanged, so a later show() loads and shows again.
        ad.setDislikeCallback(JSBridge.mMainActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(TAG, "onSelected");
                Func.mBannerContainer.removeAllViews();
            }

            @Override
            public void onShow() {
                Log.d(TAG, "onShow");
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "onCancel");
            }
        });
        ad.getInteractionType();
    }

    //显示广告
    public static void show() {
        Log.d(TAG, "show");
        isShowing = true;
        // Each call starts a fresh request with the slot and listener built in initAd(), so
        // initAd() must have run or both are still null.
        Func.mTTAdNative.loadBannerExpressAd(mAdSlot, mNativeAdListener);
    }
    //隐藏广告
    public static void hide() {
        Log.d(TAG, "hide");
        // isShowing is cleared before any posted removal, so a render that finishes in between is
        // already kept off screen.
        isShowing = false;
        // Views may only be changed on the main thread, so calls from other threads post the
        // removal to the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // the current is not the main thread
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Func.mBannerContainer.removeAllViews();
                }
            });
        } else {
            Func.mBannerContainer.removeAllViews();
        }
    }
}
