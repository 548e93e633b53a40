/*
 * Tests Func's YSDK login paths and anti-addiction handling against the YSDK stub, through the
 * listeners MainActivity registers. They cover which logins start the game timer and how a failure
 * flag logs out with a toast and sends the script back to the login view. txLogin's callback is
 * kept across calls and answers each interrupted end in its own way. Each instruction becomes a
 * dialog or a web popup, and the test follows what closing it does. The scripts the engine
 * receives are read through ShellTest.scripts.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.PopupWindow;
import android.webkit.WebView;

import com.tencent.tmgp.paopaolong.R;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.login.IYsdkLoginCallback;
import com.tencent.ysdk.framework.login.YsdkLoginConfig;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ShellTest {
    /**
     * These are the exact scripts Func hands the engine. The delayed form waits 1000 ms inside the
     * script before it opens the login view.
     */
    private static final String LOGIN_VIEW = "Util.enterTxLoginView()";
    private static final String DELAYED_LOGIN_VIEW = "setTimeout(function(){Util.enterTxLoginView()}, 1000)";

    @Test
    public void ysdkLoginLogsInAsGuestWithoutTheGameTimer() {
        Func.ysdkLogin();
        idle();
        assertNotNull(YSDKApi.session);
        assertEquals(2, YSDKApi.session.getLoginType());
        assertFalse(YSDKApi.antiAddictGameStarted);
    }

    @Test
    public void qqAndWxLoginsStartTheGameTimer() {
        Func.qqLogin();
        idle();
        assertTrue(YSDKApi.antiAddictGameStarted);

        YSDKApi.logout();
        Func.wxLogin();
        idle();
        assertTrue(YSDKApi.antiAddictGameStarted);
    }

    @Test
    public void failedLoginFlagsLogOutWithTheirToast() {
        assertLoggedOutBy(3101, "您的账号没有进行实名认证，请实名认证后重试");
        assertLoggedOutBy(3103, "您的账号没有进行实名认证，请完成实名认证后重试");
        assertLoggedOutBy(3105, "您已退出登录");
        // Flag 1004 must log out without a toast of its own: the latest text stays the one flag
        // 3105 left, and the toast count does not grow.
        int toasts = ShadowToast.shownToastCount();
        assertLoggedOutBy(1004, ShadowToast.getTextOfLatestToast());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    private static void assertLoggedOutBy(int flag, String toast) {
        Func.qqLogin();
        idle();
        int loginViews = scripts().size();
        // The flag goes straight to the user listener that MainActivity registered, as the SDK
        // would deliver it after a login.
        YSDKApi.userListener.OnLoginNotify(new UserLoginRet(flag, 1));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(YSDKApi.session);
        assertFalse(YSDKApi.antiAddictGameStarted);
        // The script count is taken before the notification, so this checks that the first script
        // sent after it is the login view.
        assertEquals(LOGIN_VIEW, scripts().get(loginViews));
    }

    @Test
    public void userLoginOpensTheScriptsLoginView() {
        Func.userLogin();
        assertTrue(scripts().contains(LOGIN_VIEW));
    }

    @Test
    public void txLoginConfirmsSuccessAndSendsEveryOtherEndBackToTheLoginView() {
        Func.txLogin();
        idle();
        assertNotNull(YSDKApi.session);
        YsdkLoginConfig config = Func.ysdkLoginConfig;
        IYsdkLoginCallback callback = Func.iYsdkLoginCallback;
        // A second txLogin reuses the config and callback from the first call instead of building
        // new ones.
        Func.txLogin();
        assertSame(config, Func.ysdkLoginConfig);
        assertSame(callback, Func.iYsdkLoginCallback);

        UserLoginRet ret = new UserLoginRet(0, 1);
        // Each of the four interrupted ends tested here, kick-out, UI close, login limit and time
        // limit, queues the delayed login view once, which gives the count of 4 checked below.
        callback.onYsdkLoginKickOut(ret);
        callback.onYsdkLoginUiClose(ret);
        assertEquals("登录流程中断", ShadowToast.getTextOfLatestToast());
        callback.onAntiAddictionLoginLimit(new AntiAddictRet());
        assertEquals("防沉迷登录限制", ShadowToast.getTextOfLatestToast());
        callback.onAntiAddictionTimeLimit(new AntiAddictRet());
        assertEquals("防沉迷游戏时长限制", ShadowToast.getTextOfLatestToast());
        assertEquals(4, scripts().stream().filter(DELAYED_LOGIN_VIEW::equals).count());
    }

    private static AntiAddictRet instruction(int ret, int type, int modal) {
        AntiAddictRet instruction = new AntiAddictRet();
        instruction.ret = ret;
        instruction.type = type;
        instruction.modal = modal;
        instruction.ruleFamily = "xg_work_tip";
        instruction.title = "健康游戏提示";
        instruction.content = "今日游戏时间已到";
        instruction.url = "http://localhost/anti-addiction";
        return instruction;
    }

    private static void shownDialog(AntiAddictRet instruction) {
        int reported = YSDKApi.reportedInstructions.size();
        YSDKApi.antiAddictListener.onTimeLimitNotify(instruction);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so only its button closes it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(instruction.content, shadowOf(dialog).getMessage());
        // Showing the dialog reports the instruction to YSDK exactly once.
        assertEquals(reported + 1, YSDKApi.reportedInstructions.size());
        // While it is open, another instruction is dropped and not reported.
        YSDKApi.antiAddictListener.onLoginLimitNotify(instruction(0, 1, 0));
        assertEquals(reported + 1, YSDKApi.reportedInstructions.size());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tipDialogClosesOnItsButton() {
        Func.qqLogin();
        idle();
        shownDialog(instruction(0, 1, 0));
        assertNotNull(YSDKApi.session);
        // Once closed, the next instruction is shown again.
        shownDialog(instruction(0, 1, 0));
    }

    @Test
    public void logoutDialogLogsOutOnItsButton() {
        Func.qqLogin();
        idle();
        shownDialog(instruction(0, 2, 0));
        assertNull(YSDKApi.session);
        assertTrue(scripts().contains(LOGIN_VIEW));
    }

    private void closeWebPopup(int modal) {
        AntiAddictRet instruction = instruction(0, 3, modal);
        YSDKApi.antiAddictListener.onTimeLimitNotify(instruction);
        // The popup is read from the application's shadow, because a PopupWindow is not an
        // AlertDialog and ShadowAlertDialog would not return it.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        WebView webView = popup.getContentView().findViewById(R.id.pop_window_webview);
        assertEquals(instruction.url, shadowOf(webView).getLastLoadedUrl());
        assertSame(instruction, YSDKApi.reportedInstructions.get(YSDKApi.reportedInstructions.size() - 1));
        // The close view in the popup dismisses it. With modal 1 it also logs out, as the next
        // test shows.
        popup.getContentView().findViewById(R.id.pop_window_close).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void webPopupLogsOutOnCloseOnlyWhenModal() {
        Func.qqLogin();
        idle();
        closeWebPopup(0);
        assertNotNull(YSDKApi.session);
        closeWebPopup(1);
        assertNull(YSDKApi.session);
    }

    @Test
    public void failedOrUnknownInstructionsShowNothing() {
        // A nonzero ret and the unknown type 7 are both ignored: no dialog, no popup, no report,
        // and mAntiAddictExecuteState stays false.
        YSDKApi.antiAddictListener.onTimeLimitNotify(instruction(1, 1, 0));
        YSDKApi.antiAddictListener.onLoginLimitNotify(instruction(0, 7, 0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(activity.getApplication()).getLatestPopupWindow());
        assertTrue(YSDKApi.reportedInstructions.isEmpty());
        assertFalse(Func.mAntiAddictExecuteState);
    }
}
