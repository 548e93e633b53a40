/*
 * Tests what happens at startup and after it. They check the activity references and the three
 * containers MainActivity lays out, and that the permission request asks for the whole set.
 * isNetworkConnected must follow the active network. wrongNetwork, called off the main thread,
 * must show a dialog that cannot be cancelled and whose button restarts the app. restart itself
 * relaunches MainActivity in a new task and kills the current process.
 */
package demo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Process;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

public class StartTest extends ShellTest {

    @Test
    public void startHoldsTheActivityAndTheThreeContainers() {
        assertSame(activity, JSBridge.mMainActivity);
        assertSame(activity, Func.sActivityRef.get());
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        // Size and gravity are read from each container's own layout params, as addContainer set
        // them.
        assertContainer(root, Func.mSplashContainer, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY);
        assertContainer(root, Func.mBannerContainer, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        assertContainer(root, Func.mChapingContainer, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    private static void assertContainer(ViewGroup root, FrameLayout container, int size, int gravity) {
        // Each container must be a direct child of the FrameLayout that was set as content.
        assertSame(root, container.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        assertEquals(size, params.width);
        assertEquals(size, params.height);
        assertEquals(gravity, params.gravity);
    }

    @Test
    public void requestAllPermissionsAsksForTheWholeSetOnlyWhenOneIsMissing() {
        // When every permission in Func.Permissions is granted, no request is made.
        shadowOf(activity.getApplication()).grantPermissions(Func.Permissions);
        Func.requestAllPermissions();
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // Denying one permission, VIBRATE here, makes the request ask for the whole array in its
        // order, not only the missing one.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.VIBRATE);
        Func.requestAllPermissions();
        assertArrayEquals(Func.Permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void isNetworkConnectedFollowsTheActiveNetwork() {
        // Robolectric starts with a connected active network, so the check is true until that
        // network is removed.
        assertTrue(Func.isNetworkConnected());
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(Func.isNetworkConnected());
    }

    @Test
    public void wrongNetworkFromAnotherThreadShowsADialogThatRestarts() throws InterruptedException {
        // The call is made off the main thread. The dialog only exists after idle(), which shows
        // that it is posted to the main looper.
        Thread thread = new Thread(Func::wrongNetwork);
        thread.start();
        thread.join();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertRestarted();
    }

    @Test
    public void restartRelaunchesWithoutAsking() {
        Func.restart();
        // restart shows no dialog of its own.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertRestarted();
    }

    private void assertRestarted() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The relaunch must carry FLAG_ACTIVITY_NEW_TASK, and this process's pid must be killed.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
