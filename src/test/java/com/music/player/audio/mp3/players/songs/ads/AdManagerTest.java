/*
 * Exercises AdManager: which network each bannerType loads and when it falls back, and that
 * nothing loads for a non-store install. It also covers how interstitials preload, and how showAd
 * shows one on every third call and delays the pending intent until that ad is done. setUp resets
 * the static AdConfig and AdManager fields because every test writes them. Each test idles the
 * main looper because the ad loads answer by posting to it.
 */
package com.music.player.audio.mp3.players.songs.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;
import com.music.player.audio.mp3.players.songs.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Reused across bannerAfterLoad calls, so it is cleared each time.
     */
    private final LinearLayout container = new LinearLayout(activity);

    @Before
    public void setUp() {
        TestSupport.installFromStore(activity);
        AdConfig.facebookBannerId = "fb-banner";
        AdConfig.facebookInterstitialId = "fb-interstitial";
        AdConfig.admobBannerId = "admob-banner";
        AdConfig.admobInterstitialId = "admob-interstitial";
        AdManager.facebookInterstitial = null;
    }

    private View bannerAfterLoad(int bannerType) {
        container.removeAllViews();
        // Hidden first, so VISIBLE afterwards can only mean a banner loaded.
        container.setVisibility(View.GONE);
        AdConfig.bannerType = bannerType;
        AdManager.loadBannerWithFallback(activity, container);
        // Runs the load callbacks that were posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return container.getVisibility() == View.VISIBLE ? container.getChildAt(0) : null;
    }

    private void preloadInterstitials() {
        AdManager.loadInterstitial(activity);
        AdManager.initGoogleAds(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the pending intent started at once, then whether it did within the next second. */
    private String showAd() {
        AdManager.pendingIntent = new Intent(activity, Activity.class);
        AdManager.showAd(activity);
        // Read before idling; an intent that has already started means no interstitial was put in
        // front of it.
        String atOnce = shadowOf(activity).getNextStartedActivity() == null ? "waits" : "at once";
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return atOnce + (shadowOf(activity).getNextStartedActivity() == null ? "" : ", started");
    }

    @Test
    public void bannerTypeChoosesTheNetworkAndTypeZeroFallsBackToTheOther() {
        assertTrue(bannerAfterLoad(1) instanceof com.google.android.gms.ads.AdView);
        assertTrue(bannerAfterLoad(2) instanceof com.facebook.ads.AdView);
        // With no Facebook id, Facebook's banner fails, so type 0 must end on Google whichever
        // network it tried first.
        AdConfig.facebookBannerId = "";
        for (int i = 0; i < 8; i++) { // either network may go first
            assertTrue(bannerAfterLoad(0) instanceof com.google.android.gms.ads.AdView);
        }
    }

    @Test
    public void nothingShowsWhenEveryBannerFailsOrTheAppIsNotFromTheStore() {
        AdConfig.facebookBannerId = "";
        AdConfig.admobBannerId = "";
        // With both ids empty, both loads fail and the container stays hidden and empty.
        assertNull(bannerAfterLoad(0));
        assertEquals(0, container.getChildCount());

        AdConfig.facebookBannerId = "fb-banner";
        AdConfig.admobBannerId = "admob-banner";
        // Any installer other than the store blocks every banner and the Facebook interstitial.
        activity.getPackageManager().setInstallerPackageName(activity.getPackageName(), "com.android.packageinstaller");
        assertNull(bannerAfterLoad(1));
        assertNull(bannerAfterLoad(2));
        AdManager.loadInterstitial(activity);
        assertNull(AdManager.facebookInterstitial);
    }

    @Test
    public void interstitialsPreloadAndFacebooksIsHeldBackThirtySeconds() {
        long before = Calendar.getInstance().getTimeInMillis();
        preloadInterstitials();
        long after = Calendar.getInstance().getTimeInMillis();
        assertTrue(AdManager.facebookInterstitial.isAdLoaded());
        assertTrue(AdManager.googleInterstitial.isLoaded());
        long showAfter = PrefUtils.getLong(activity, "timeSpentInterstitial", 0L);
        // The stored time is load time plus 30 s, bounded by the clock readings taken before and
        // after.
        assertTrue(showAfter >= before + 30_000 && showAfter <= after + 30_000);
    }

    @Test
    public void everyThirdShowAdShowsTheNamedNetworksInterstitialAndThePendingIntentWaitsForIt() {
        preloadInterstitials();
        InterstitialAd facebook = AdManager.facebookInterstitial;
        AdConfig.interstitialType = 1;
        // adCount starts at 1, so calls 1 and 2 only start the intent. Call 3 shows an
        // interstitial, and the intent follows within the second.
        assertEquals("at once", showAd());
        assertEquals("at once", showAd());
        assertEquals("waits, started", showAd());
        // After the third call the count wraps back to 1.
        assertEquals(1, AdPrefs.getAdCount(activity));
        // Type 1 showed Google's ad, so Facebook's stays loaded.
        assertTrue(facebook.isAdLoaded());

        AdConfig.interstitialType = 2;
        // A count of 3 makes the next call the interstitial one.
        AdPrefs.setAdCount(activity, 3);
        assertEquals("waits, started", showAd());
        // Type 2 showed Facebook's ad, which is used up.
        assertFalse(facebook.isAdLoaded());
        AdManager.facebookInterstitial = null;
        AdPrefs.setAdCount(activity, 3);
        // With no Facebook ad there is nothing to show, so the intent starts at once and a new
        // Facebook ad is loaded.
        assertEquals("at once", showAd());
        assertTrue(AdManager.facebookInterstitial.isAdLoaded());
    }

    @Test
    public void typeZeroShowsGoogleUntilFacebooksThirtySecondsHavePassed() {
        preloadInterstitials();
        InterstitialAd facebook = AdManager.facebookInterstitial;
        AdConfig.interstitialType = 0;
        // Long.MAX_VALUE puts Facebook's release time out of reach, so Google's ad is shown
        // instead.
        PrefUtils.putLong(activity, "timeSpentInterstitial", Long.MAX_VALUE);
        AdPrefs.setAdCount(activity, 3);
        assertEquals("waits, started", showAd());
        assertTrue(facebook.isAdLoaded());

        // 0 is already past, so Facebook's ad is shown.
        PrefUtils.putLong(activity, "timeSpentInterstitial", 0L);
        AdPrefs.setAdCount(activity, 3);
        assertEquals("waits, started", showAd());
        assertFalse(facebook.isAdLoaded());
    }
}
