// Stand-in for the LayaAir engine, the host that runs the game script: it logs each script it is
// given instead of running it.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static final String TAG = "ConchJNI";

    public static void RunJS(String script) {
        Log.i(TAG, script);
    }
}
