/*
 * Static bridge between the game script and two native SDKs: it starts the ad SDK and passes show
 * and hide requests to per-format helper classes, and it drives YSDKApi login, logout and
 * anti-addiction prompts. initAd must run first. Its success callback creates the shared
 * mTTAdNative, initialises every ad helper and only then sets isInited, which every show and hide
 * method checks. Failed or ended logins go through userLogout, which logs out of YSDKApi and runs
 * Util.enterTxLoginView() through ConchJNI. Anti-addiction instructions all end in
 * executeInstruction, which uses mAntiAddictExecuteState so only one prompt is open at a time.
 */
package demo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.live.ILiveAdCustomConfig;
import com.tencent.tmgp.paopaolong.R;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.framework.login.IYsdkLoginCallback;
import com.tencent.ysdk.framework.login.IYsdkLoginController;
import com.tencent.ysdk.framework.login.YsdkLoginConfig;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.lang.ref.WeakReference;

import layaair.game.browser.ConchJNI;

import org.json.JSONObject;

/**
 * Every member is static, so all of this state is process-wide and shared by the ad, login and
 * anti-addiction paths.
 */
public class Func {

    /**
     * Used as the log tag for every log line here and in both nested callback classes.
     */
    public static String TAG = "AdsFunc";
    /**
     * Holds the activity only weakly so this class does not keep it alive; executeInstruction
     * dereferences it each time it builds a popup or dialog.
     */
    public static WeakReference<Activity> sActivityRef;

    /**
     * Built lazily by the first txLogin call and reused afterwards, so later calls keep the first
     * configuration.
     */
    public static YsdkLoginConfig ysdkLoginConfig;
    /**
     * Created once by txLogin together with ysdkLoginConfig and passed to every later loginWithUi
     * call.
     */
    public static IYsdkLoginCallback iYsdkLoginCallback;

    /**
     * appId and appName are passed to the TTAdConfig builder in initAd.
     */
    public static String appId = "5414787";
    public static String appName = "飞旋泡泡龙";

    public static String splashId = "888407599";
    public static String bannerId = "953060759";
    public static String chapingId = "953060760";
    public static String videoId = "953060764";

    public static FrameLayout mSplashContainer;
    public static FrameLayout mBannerContainer;
    public static FrameLayout mChapingContainer;
    public static TTAdNative mTTAdNative;

    /**
     * isInited becomes true only inside the ad SDK success callback, while isLoaded is set as soon
     * as initAd returns, whether or not that callback ever succeeds.
     */
    public static boolean isInited = false;
    public static boolean isLoaded = false;

    /**
     * True while an anti-addiction popup or dialog is on screen; executeInstruction sets it, and
     * the popup's close handler or a dialog's confirm handler clears it through
     * changeExecuteState(false).
     */
    public static boolean mAntiAddictExecuteState = false;

    /**
     * Requested as one batch with request code 1 by requestAllPermissions.
     */
    public static String[] Permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.GET_TASKS,
            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.VIBRATE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
    };

    /**
     * Starts the ad SDK, then YSDKApi, and returns a constant string; ad readiness is only
     * signalled later through isInited.
     */
    public static String initAd() {

        // TTAdSdk.init reports through the InitCallback below, so the code after this call runs
        // without waiting for success or fail.
        TTAdSdk.init(JSBridge.mMainActivity,
                new TTAdConfig.Builder()
                        .appId(appId)
                        .useTextureView(true)
                        .appName(appName)
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        .debug(false)
                        .directDownloadNetworkType(4, 2, 3, 5, 6)
                        .supportMultiProcess(false)
                        .build(), new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        // Registers a live-ad config whose every method returns null or 0 or does
                        // nothing.
                        TTAdSdk.getAdManager().register(new ILiveAdCustomConfig() {
                            @Override
                            public String convertToEnterFromMerge(int i) {
                                return null;
                            }

                            @Override
                            public String convertToEnterMethod(int i, boolean b) {
                                return null;
                            }

                            @Override
                            public Object invoke(int i, Bundle bundle) {
                                return null;
                            }

                            @Override
                            public void onEventV3(String s, JSONObject jsonObject) {

                            }

                            @Override
                            public int openLR(String s) {
                                return 0;
                            }
                        });
                        Log.i(TAG, "success: " + TTAdSdk.isInitSuccess());
                        // mTTAdNative is created before the helper initAd calls run.
                        mTTAdNative = TTAdSdk.getAdManager().createAdNative(JSBridge.mMainActivity);
                        SplashFunc.initAd();
                        BannerFunc.initAd();
                        VideoFunc.initAd();
                        ChapingFunc.initAd();
                        FullVideoFunc.initAd();
                        FullChapingFunc.initAd();
                        Log.i(TAG, "success isInited: " + TTAdSdk.isInitSuccess());
                        // isInited is set last, so the show and hide guards stay closed until
                        // every helper's initAd has returned.
                        isInited = true;
                    }

                    // On failure only a log line is written; isInited stays false, so every show
                    // and hide call keeps returning early.
                    @Override
                    public void fail(int code, String msg) {
                        Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
                    }
                });
        // YSDKApi.init is issued right after TTAdSdk.init, independent of the ad SDK's outcome.
        YSDKApi.init();
        isLoaded = true;
        return "micro";
    }

    /**
     * Scans the list in order and stops at the first permission not granted, then requests the
     * whole array, not just the missing ones. For example, if the two location permissions are
     * granted and RECORD_AUDIO is not, the loop stops at index 2 and asks for all 14 entries.
     */
    public static void requestAllPermissions() {
        Log.d(TAG, "requestAllPermissions");
        for (int i = 0; i < Permissions.length; i++) {
            String permission = Permissions[i];
            if (ContextCompat.checkSelfPermission(JSBridge.mMainActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "requestAllPermissions no permission: " + permission);
                ActivityCompat.requestPermissions(JSBridge.mMainActivity, Permissions, 1);
                return;
            }
        }
        Log.d(TAG, "requestAllPermissions no need");
    }

    /**
     * Each show and hide wrapper is a no-op until isInited is true, so calls made before the SDK
     * success callback are dropped, not queued.
     */
    public static void showBanner() {
        if (!isInited) {
            return;
        }
        BannerFunc.show();
    }

    public static void hideBanner() {
        if (!isInited) {
            return;
        }
        BannerFunc.hide();
    }

    public static void showVideo() {
        if (!isInited) {
            return;
        }
        VideoFunc.show();
    }

    public static void showChaping() {
        if (!isInited) {
            return;
        }
        ChapingFunc.show();
    }

    public static void hideChaping() {
        if (!isInited) {
            return;
        }
        ChapingFunc.hide();
    }

    public static void showFullVideo() {
        if (!isInited) {
            return;
        }
        FullVideoFunc.show();
    }

    public static void showFullChaping() {
        if (!isInited) {
            return;
        }
        FullChapingFunc.show();
    }

    /**
     * Returns false when there is no main activity or no active network; otherwise returns the
     * active network's isAvailable() value.
     */
    public static boolean isNetworkConnected() {
        if (JSBridge.mMainActivity != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    JSBridge.mMainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Dialogs must be built on the UI thread, so calls from any other thread are posted to the
     * main looper, and main-thread calls show the dialog directly.
     */
    public static void wrongNetwork()
    {
        if(Looper.myLooper() != Looper.getMainLooper())
        {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showWrongNetwork();
                }
            });
        }
        else
        {
            showWrongNetwork();
        }
    }

    public static void showWrongNetwork()
    {
        // The dialog is non-cancelable, so its only exit is the button, which relaunches the game.
        new AlertDialog.Builder(JSBridge.mMainActivity)
            .setTitle("提示")
            .setMessage("网络错误，请重新进入游戏")
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Starts a fresh MainActivity in a new task and then kills the current
                    // process, which drops all static state here, including isInited and the login
                    // config.
                    Intent intent = new Intent(JSBridge.mMainActivity, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    JSBridge.mMainActivity.startActivity(intent);
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            })
            .setCancelable(false)
            .create()
            .show();
    }

    /**
     * Same relaunch-and-kill sequence as the network dialog's button, without asking the user.
     */
    public static void restart()
    {
        Intent intent = new Intent(JSBridge.mMainActivity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        JSBridge.mMainActivity.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Whatever the platform, this entry point always starts a guest login.
     */
    public static void ysdkLogin() {
        Log.d(TAG, "ysdkLogin");
        guestLogin();
    }


    /**
     * 防沉迷回调
     */
    static class AntiAddictionCallback implements AntiAddictListener {
        /**
         * Both notifications ignore results whose ret is not 0. Every ruleFamily, including values
         * not listed, falls through to default and reaches executeInstruction.
         */
        @Override
        public void onTimeLimitNotify(AntiAddictRet antiAddictRet) {
            Log.d(TAG, "onTimeLimitNotify");
            if (antiAddictRet.ret == 0) {
                switch (antiAddictRet.ruleFamily) {
                    case "xg_work_noplay":
                    case "xg_work_tip":
                    case "xg_holiday_noplay":
                    case "xg_holiday_tip":
                    case "xg_guset":
                    case "xg_alltime_noplaytime":
                    default:
                        executeInstruction(antiAddictRet);
                        break;
                }
            }
        }

        /**
         * Handled exactly like onTimeLimitNotify.
         */
        @Override
        public void onLoginLimitNotify(AntiAddictRet antiAddictRet) {
            Log.d(TAG, "onLoginLimitNotify");
            if (antiAddictRet.ret == 0) {
                switch (antiAddictRet.ruleFamily) {
                    case "xg_work_noplay":
                    case "xg_work_tip":
                    case "xg_holiday_noplay":
                    case "xg_holiday_tip":
                    case "xg_guset":
                    case "xg_alltime_noplaytime":
                    default:
                        executeInstruction(antiAddictRet);
                        break;
                }
            }
        }
    }

    /**
     * 指令解析
     *
     * @param ret 防沉迷指令
     */
    public static void executeInstruction(AntiAddictRet ret) {
        // Chooses the prompt by ret.type: 3 opens ret.url in a web popup, 2 shows a dialog that
        // logs out on confirm, and 1 shows a dialog that only closes. Each shown prompt is
        // reported to YSDKApi. If a prompt is already open, the method returns before reporting.
        Log.d(TAG, "executeInstruction");
        // 弹窗模式
        final int modal = ret.modal;

        switch (ret.type) {
            case 3:  //网页弹出窗口

                // 已有防沉迷窗口在执行时不重复弹出
                if (mAntiAddictExecuteState) {
                    return;
                }
                // The flag is set before any view is built, so a second instruction arriving
                // meanwhile returns early, and it stays set until the close button runs.
                mAntiAddictExecuteState = true;

                //这段代码将窗口加载至layout中
                View view = View.inflate(sActivityRef.get(), R.layout.pop_window_web_layout, null);

                //配置webview加载指令中的网址
                WebView webView = view.findViewById(R.id.pop_window_webview);
                WebSettings webSettings = webView.getSettings();
                // JavaScript is enabled for the loaded page, and the plain WebViewClient keeps
                // link navigation inside this WebView.
                webSettings.setJavaScriptEnabled(true);
                webView.setWebViewClient(new WebViewClient());
                webView.loadUrl(ret.url);

                //设置最终弹出框
                final PopupWindow popupWindow = new PopupWindow(view, 1000, 1000);
                // The popup is 1000 by 1000 pixels and ignores outside touches, so the close
                // button is the only path that dismisses it and clears the execute state.
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(false);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());

                Button button = view.findViewById(R.id.pop_window_close);
                // modal is captured as a final local so this handler can read it. With modal 1 the
                // user is logged out before the popup is dismissed; other values just close it.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //强制模式下关闭窗口后登出
                        if (modal == 1) {
                            Func.userLogout();
                        }
                        popupWindow.dismiss();
                        changeExecuteState(false);
                    }
                });

                // The popup is centred over the activity's decor view, and the execution report is
                // sent right after it is shown, not when it is closed.
                popupWindow.showAtLocation(sActivityRef.get().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                //上报防沉迷指令执行结果给sdk
                YSDKApi.reportAntiAddictExecute(ret, System.currentTimeMillis());
                break;
            case 2://弹窗，确认后登出
                // 已有防沉迷窗口在执行时不重复弹出
                if (mAntiAddictExecuteState) {
                    return;
                }
                mAntiAddictExecuteState = true;
                //弹出不可取消的防沉迷提醒框
                final AlertDialog.Builder logoutDialog = new AlertDialog.Builder(sActivityRef.get());
                logoutDialog.setTitle(ret.title);
                logoutDialog.setMessage(ret.content);

                logoutDialog.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // userLogout runs before the flag is cleared, so the script's login view
                        // is requested while this dialog is still considered active.
                        userLogout();
                        Func.changeExecuteState(false);
                    }
                });
                // Non-cancelable, so Back cannot dismiss the dialog and bypass the handler that
                // resets mAntiAddictExecuteState.
                logoutDialog.setCancelable(false);
                logoutDialog.show();


                // 上报防沉迷指令执行结果给sdk
                YSDKApi.reportAntiAddictExecute(ret, System.currentTimeMillis());
                break;
            case 1://弹窗
                // 已有防沉迷窗口在执行时不重复弹出
                if (mAntiAddictExecuteState) {
                    return;
                }
                mAntiAddictExecuteState = true;
                //弹出不可取消的防沉迷提醒框
                AlertDialog.Builder tipDialog = new AlertDialog.Builder(sActivityRef.get());
                tipDialog.setTitle(ret.title);
                tipDialog.setMessage(ret.content);

                tipDialog.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only clears the flag; the session continues.
                        Func.changeExecuteState(false);
                    }
                });
                tipDialog.setCancelable(false);
                tipDialog.show();


                // 上报防沉迷指令执行结果给sdk
                YSDKApi.reportAntiAddictExecute(ret, System.currentTimeMillis());
                break;
            // Any other type shows nothing, sends no report and leaves mAntiAddictExecuteState
            // unchanged.
            default:
                break;
        }
    }



    /**
     * 更改防沉迷执行状态
     *
     * @param state 状态
     */
    public static void changeExecuteState(boolean state) {
        // Called with false by each prompt's close handler, which lets executeInstruction show the
        // next instruction.
        mAntiAddictExecuteState = state;
    }

    /**
     * Reached from the anti-addiction prompts and from every non-success login flag in
     * UserCallback.
     */
    public static void userLogout()
    {
        // Ends the YSDK session and returns the game to its login view.
        YSDKApi.logout();
        userLogin();
    }

    /**
     * Does not call YSDKApi itself; it runs Util.enterTxLoginView() in the script, which decides
     * how login restarts.
     */
    public static void userLogin()
    {
        ConchJNI.RunJS("Util.enterTxLoginView()");
    }

    public static void guestLogin()
    {
        // The login result arrives asynchronously through the SDK's login notification; this
        // method does not wait for it.
        Log.d(TAG, "guestLogin");
        YSDKApi.login(ePlatform.Guest);
    }

    public static void wxLogin()
    {
        Log.d(TAG, "wxLogin");
        YSDKApi.login(ePlatform.WX);
    }

    public static void qqLogin()
    {
        Log.d(TAG, "qqLogin");
        YSDKApi.login(ePlatform.QQ);
    }

    /**
     * Starts a login with the SDK's own UI, building the config and callback on first use and
     * reusing the cached ones afterwards.
     */
    public static void txLogin() {

        if (ysdkLoginConfig == null) {
            // Enables phone login and SDK auto-login, keeps anti-addiction active with its dialog,
            // and names MainActivity as the activity for coupon views.
            ysdkLoginConfig = new YsdkLoginConfig.Builder()
                .configPhoneLoginPlatform(true)
                .configCouponViewShownInActivityClassName(MainActivity.class.getName())
                .configYsdkAutoLogin(true)
                .configSkipYsdkAntiAddiction(false)
                .configYsdkAntiAddictionDialog(true)
                .create();
        }
        if (Func.iYsdkLoginCallback == null) {
            // Every exit other than success, except onYsdkLoginFail, runs Util.enterTxLoginView()
            // in the script after a 1000 ms setTimeout, so the login view reopens.
            Func.iYsdkLoginCallback = new IYsdkLoginCallback() {
                @Override
                public void onYsdkLoginSuccess(UserLoginRet ret, IYsdkLoginController iYsdkLoginController) {
                    Log.d(Func.TAG, "onYsdkLoginSuccess");
                    // Tells the login controller that the game has accepted the login.
                    iYsdkLoginController.onGameLoginSuccess();
                }

                @Override
                public boolean onYsdkLoginFail(UserLoginRet ret) {
                    Log.d(Func.TAG, "onYsdkLoginFail");
                    // Failure is only logged; the callback returns false and schedules no return
                    // to the login view.
                    return false;
                }

                @Override
                public void onYsdkLoginKickOut(UserLoginRet ret) {
                    Log.d(Func.TAG, "onYsdkLoginKickOut");
                    ConchJNI.RunJS("setTimeout(function(){Util.enterTxLoginView()}, 1000)");
                }

                @Override
                public void onYsdkLoginUiClose(UserLoginRet ret) {
                    Log.d(Func.TAG, "onYsdkLoginUiClose");
                    // A short toast explains the interruption before the login view is reopened.
                    Toast.makeText(JSBridge.mMainActivity, "登录流程中断", Toast.LENGTH_SHORT).show();
                    ConchJNI.RunJS("setTimeout(function(){Util.enterTxLoginView()}, 1000)");
                }

                @Override
                public void onAntiAddictionLoginLimit(AntiAddictRet ret) {
                    Log.d(Func.TAG, "onAntiAddictionLoginLimit");
                    Toast.makeText(JSBridge.mMainActivity, "防沉迷登录限制", Toast.LENGTH_SHORT).show();
                    ConchJNI.RunJS("setTimeout(function(){Util.enterTxLoginView()}, 1000)");
                }

                @Override
                public void onAntiAddictionTimeLimit(AntiAddictRet ret) {
                    Log.d(Func.TAG, "onAntiAddictionTimeLimit");
                    Toast.makeText(JSBridge.mMainActivity, "防沉迷游戏时长限制", Toast.LENGTH_SHORT).show();
                    ConchJNI.RunJS("setTimeout(function(){Util.enterTxLoginView()}, 1000)");
                }
            };
        }

        YSDKApi.loginWithUi(ysdkLoginConfig, Func.iYsdkLoginCallback);
    }

    /**
     * Always returns "tx".
     */
    public static String getSubType() {
        return "tx";
    }

    /**
     * Handles the SDK's login notifications. Only flag 0 keeps the session, and every other flag
     * ends in userLogout.
     */
    static class UserCallback implements UserListener {
        @Override
        public void OnLoginNotify(UserLoginRet userLoginRet) {
            Log.d(TAG, "YSDKCallback#OnLoginNotify>>>" + userLoginRet.toString());
            Log.d(TAG, "called");
            // Only whether the access and pay tokens are present is logged, never their values.
            Log.d(TAG, "accessToken present: " + (userLoginRet.getAccessToken() != null));
            Log.d(TAG, "payToken present: " + (userLoginRet.getPayToken() != null));
            Log.d(TAG, "ret.flag" + userLoginRet.flag);
            Log.d(TAG, userLoginRet.toString());
            // The flag selects the outcome: 0 continues the session, 3101 and 3103 show a
            // real-name toast, 3105 shows a logged-out toast, and every non-zero flag then calls
            // userLogout.
            switch (userLoginRet.flag) {
                case 0:
                    Log.d(TAG, "eFlag.Succ1");
                    // 2 为游客登录
                    if (userLoginRet.getLoginType() != 2) {
                        // Anti-addiction timing starts only for non-guest logins, so guest
                        // sessions never call setAntiAddictGameStart here.
                        Log.d(TAG, "eFlag.Succ2");
                        YSDKApi.setAntiAddictGameStart();
                    }
                    break;
                case 3101:
                    Log.d(TAG, "eFlag.Login_NotRegisterRealName");
                    Toast.makeText(JSBridge.mMainActivity, "您的账号没有进行实名认证，请实名认证后重试", Toast.LENGTH_LONG).show();
                    Func.userLogout();
                    break;
                case 3103:
                    Log.d(TAG, "eFlag.Login_NeedRegisterRealName");
                    Toast.makeText(JSBridge.mMainActivity, "您的账号没有进行实名认证，请完成实名认证后重试", Toast.LENGTH_LONG).show();
                    Func.userLogout();
                    break;
                case 3105:
                    Log.d(TAG, "eFlag.Login_User_Logout");
                    Toast.makeText(JSBridge.mMainActivity, "您已退出登录", Toast.LENGTH_LONG).show();
                    Func.userLogout();
                    break;
                // Any flag not listed above is treated as a failed login and also logs the user
                // out.
                default:
                    Log.d(TAG, "eFlag.default");
                    Func.userLogout();
            }
        }

        /**
         * Wakeup and relation notifications are accepted and ignored.
         */
        @Override
        public void OnWakeupNotify(WakeupRet wakeupRet) {

        }

        @Override
        public void OnRelationNotify(UserRelationRet userRelationRet) {

        }
    }
}
