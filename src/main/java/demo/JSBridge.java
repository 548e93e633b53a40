package demo;

import android.app.Activity;

/**
 * Holds the running Activity for the ad and login code. MainActivity sets it in onCreate.
 */
public class JSBridge {
    public static Activity mMainActivity;
}
