/*
 * Base class for the Robolectric tests. startApp resets the Func and YSDK statics that
 * MainActivity.onCreate does not replace, then builds the activity. idle() runs all work posted to
 * the main looper, and scripts() reads the engine scripts back from the log.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.ysdk.api.YSDKApi;

import java.util.ArrayList;
import java.util.List;

import layaair.game.browser.ConchJNI;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts MainActivity as the app does and clears the static state that earlier tests left.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShellTest {
    MainActivity activity;

    @Before
    public void startApp() {
        Func.isInited = false;
        Func.mTTAdNative = null;
        Func.mAntiAddictExecuteState = false;
        Func.ysdkLoginConfig = null;
        Func.iYsdkLoginCallback = null;
        YSDKApi.logout();
        YSDKApi.reportedInstructions.clear();
        // setup() drives onCreate, which replaces the activity reference, the three containers and
        // the YSDK listeners for this test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The scripts handed to the engine so far. */
    static List<String> scripts() {
        List<String> scripts = new ArrayList<>();
        // Robolectric clears its log between tests, so this list holds only the current test's
        // scripts, in the order they were sent.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ConchJNI.TAG)) {
            scripts.add(item.msg);
        }
        return scripts;
    }
}
