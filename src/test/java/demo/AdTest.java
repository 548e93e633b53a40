/*
 * Robolectric tests of Func's ad entry points against the stub ad SDK, each starting from
 * ShellTest's freshly built activity. Init runs when the main looper idles, not during the call,
 * and without an app id every show does nothing. The banner and chaping containers gain and lose
 * their ad views. assertVideoCycle checks that the three full-screen video formats share one
 * cycle: preload, show once, then reload.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Test;

public class AdTest extends ShellTest {

    private static void initAds() {
        // The call returns "micro" at once, and the idle() that follows runs the posted SDK init
        // and the first loads, so every format is preloaded afterwards.
        assertEquals("micro", Func.initAd());
        idle();
    }

    @Test
    public void initAdReturnsAtOnceAndSetsUpEveryFormatOnSuccess() {
        assertEquals("micro", Func.initAd());
        // Still false, because the stub's init only answers through a post to the main looper.
        assertFalse(Func.isInited);
        idle();
        assertTrue(Func.isInited);
        assertTrue(FullVideoFunc.loaded);
        assertTrue(FullChapingFunc.loaded);

        assertEquals(1, Func.mSplashContainer.getChildCount());
        // The test expects the splash view to be gone after three seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, Func.mSplashContainer.getChildCount());
    }

    @Test
    public void withoutAppIdTheSdkFailsAndEveryShowIsIgnored() {
        String appId = Func.appId;
        // An empty app id makes the stub's init fail. The finally block puts the old id back,
        // because Func.appId is static and later tests reuse it.
        Func.appId = "";
        try {
            Func.initAd();
            idle();
        } finally {
            Func.appId = appId;
        }
        assertFalse(Func.isInited);
        Func.showBanner();
        Func.showChaping();
        Func.showVideo();
        Func.showFullVideo();
        Func.showFullChaping();
        idle();
        assertEquals(0, Func.mBannerContainer.getChildCount());
        assertEquals(0, Func.mChapingContainer.getChildCount());
        assertEquals(0, Func.mSplashContainer.getChildCount());
    }

    @Test
    public void bannerShowsOneAdAndHides() {
        initAds();
        Func.showBanner();
        idle();
        assertEquals(1, Func.mBannerContainer.getChildCount());
        Func.hideBanner();
        assertEquals(0, Func.mBannerContainer.getChildCount());

        // A render that lands after hideBanner is dropped.
        Func.showBanner();
        Func.hideBanner();
        idle();
        assertEquals(0, Func.mBannerContainer.getChildCount());

        Func.showBanner();
        idle();
        // Choosing a dislike reason removes the banner at once, with no idle needed.
        BannerFunc.mttAd.dislikeCallback.onSelected(0, "不感兴趣", false);
        assertEquals(0, Func.mBannerContainer.getChildCount());
    }

    @Test
    public void chapingShowsTheAdTellsTheScriptAndHides() {
        initAds();
        Func.showChaping();
        idle();
        assertEquals(1, Func.mChapingContainer.getChildCount());
        assertTrue(scripts().contains("Util.delayHideChaping()"));
        Func.hideChaping();
        assertEquals(0, Func.mChapingContainer.getChildCount());

        Func.showChaping();
        idle();
        // A slot with no code id makes the stub's next load call onError. The test expects that
        // failure to leave the chaping container empty, even though an ad was shown just before.
        ChapingFunc.mAdSlot = new AdSlot.Builder().build();
        Func.showChaping();
        idle();
        assertEquals(0, Func.mChapingContainer.getChildCount());
    }

    @Test
    public void showVideoPlaysThePreloadedAdOnce() throws InterruptedException {
        assertVideoCycle(Func::showVideo, () -> VideoFunc.mttAd);
    }

    @Test
    public void showFullVideoPlaysThePreloadedAdOnce() throws InterruptedException {
        assertVideoCycle(Func::showFullVideo, () -> FullVideoFunc.mttAd);
    }

    @Test
    public void showFullChapingPlaysThePreloadedAdInTheGiftScene() throws InterruptedException {
        TTFullScreenVideoAd played = assertVideoCycle(Func::showFullChaping, () -> FullChapingFunc.mttAd);
        // The full chaping format must show its ad in the gift-bonus scene.
        assertEquals(TTAdConstant.RitScenes.GAME_GIFT_BONUS, played.scene);
    }

    /** Plays the preloaded ad, ignores a second show until the next ad has loaded, and plays that
     * one when shown from another thread. After a load that fails, the next show loads again, and
     * the show after it plays. Returns the ad played first. */
    private static TTFullScreenVideoAd assertVideoCycle(Runnable show, Supplier<TTFullScreenVideoAd> current)
            throws InterruptedException {
        initAds();
        TTFullScreenVideoAd first = current.get();
        show.run();
        // The second show runs before idle, while the reload is still posted, so loaded is false
        // and nothing plays.
        show.run();
        assertEquals(1, first.shows);
        idle();
        TTFullScreenVideoAd next = current.get();
        assertNotSame(first, next);

        // From another thread the show is posted to the main looper, so the ad only plays in the
        // idle() after the join.
        Thread thread = new Thread(show);
        thread.start();
        thread.join();
        assertEquals(0, next.shows);
        idle();
        assertEquals(1, next.shows);
        assertEquals(1, first.shows);

        ConnectivityManager network = (ConnectivityManager) Func.sActivityRef.get()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Offline, this show still plays the ad already loaded, but its reload fails in idle. Then
        // loaded stays false, loadFailed becomes true, and current still returns the ad just
        // played.
        shadowOf(network).setActiveNetworkInfo(null);
        show.run();
        idle();
        TTFullScreenVideoAd lastLoaded = current.get();
        shadowOf(network).setActiveNetworkInfo(online);
        // Back online, this show only reloads, because loadFailed is set. After idle, the next
        // show plays the new ad, which is not lastLoaded and has one show.
        show.run();
        idle();
        show.run();
        assertNotSame(lastLoaded, current.get());
        assertEquals(1, current.get().shows);
        return first;
    }
}
