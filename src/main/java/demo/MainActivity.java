package demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.tencent.ysdk.api.YSDKApi;

import java.lang.ref.WeakReference;

/**
 * The start. Makes itself the Activity that Func and the ad formats use, lays out the three ad
 * containers and hands YSDK the login and anti-addiction listeners.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSBridge.mMainActivity = this;
        Func.sActivityRef = new WeakReference<Activity>(this);

        FrameLayout root = new FrameLayout(this);
        int wrap = FrameLayout.LayoutParams.WRAP_CONTENT;
        Func.mBannerContainer = addContainer(root, wrap, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        Func.mChapingContainer = addContainer(root, wrap, Gravity.CENTER);
        // Added last so the splash covers the rest of the screen.
        Func.mSplashContainer = addContainer(root, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY);
        setContentView(root);

        YSDKApi.setUserListener(new Func.UserCallback());
        YSDKApi.setAntiAddictListener(new Func.AntiAddictionCallback());
    }

    private FrameLayout addContainer(FrameLayout root, int size, int gravity) {
        FrameLayout container = new FrameLayout(this);
        root.addView(container, new FrameLayout.LayoutParams(size, size, gravity));
        return container;
    }
}
