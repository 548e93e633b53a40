// Stand-in for YSDK, the login and anti-addiction service: it keeps the listeners the app
// registers, answers logins on the main looper without asking anyone, and records the
// anti-addiction calls it gets.
package com.tencent.ysdk.api;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.framework.login.IYsdkLoginCallback;
import com.tencent.ysdk.framework.login.YsdkLoginConfig;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.ArrayList;
import java.util.List;

public class YSDKApi {
    public static UserListener userListener;
    public static AntiAddictListener antiAddictListener;
    /** The session of the player logged in, or null. */
    public static UserLoginRet session;
    public static boolean antiAddictGameStarted;
    public static final List<AntiAddictRet> reportedInstructions = new ArrayList<>();

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init() {
        // Nothing to start: this stand-in keeps its state in memory.
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
        antiAddictListener = listener;
    }

    public static void login(ePlatform platform) {
        handler.post(() -> {
            session = UserLoginRet.loggedIn(platform);
            if (userListener != null) {
                userListener.OnLoginNotify(session);
            }
        });
    }

    /** The stand-in has no login UI: the player logs in as a guest, and the game confirms it. */
    public static void loginWithUi(YsdkLoginConfig config, IYsdkLoginCallback callback) {
        handler.post(() -> {
            UserLoginRet ret = UserLoginRet.loggedIn(ePlatform.Guest);
            callback.onYsdkLoginSuccess(ret, () -> session = ret);
        });
    }

    public static void logout() {
        session = null;
        antiAddictGameStarted = false;
    }

    public static void setAntiAddictGameStart() {
        antiAddictGameStarted = true;
    }

    public static void reportAntiAddictExecute(AntiAddictRet ret, long time) {
        reportedInstructions.add(ret);
    }
}
