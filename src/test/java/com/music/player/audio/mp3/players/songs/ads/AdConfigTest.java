/*
 * Checks AdConfig.parseConfig against the served stubs/config/config.json, edited in memory. It
 * covers the fields set from each section and the showAds flag stored in the "ads" preferences. It
 * also checks that a network section whose status is not "1" leaves that network's ids untouched.
 */
package com.music.player.audio.mp3.players.songs.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private JSONObject servedConfig() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/config/config.json"))));
    }

    private boolean storedShowAds() {
        // Reads the same file and key that AdPrefs.setShowAds writes; the default is false when
        // nothing is stored.
        return activity.getSharedPreferences("ads", Context.MODE_PRIVATE).getBoolean("showAds", false);
    }

    @Test
    public void parseConfigSetsTheFieldsOfEachSectionAndStoresAdShow() throws Exception {
        JSONObject config = servedConfig();
        config.getJSONObject("app").put("btype", 2).put("itype", 1);
        // Given as a string; the assertion below shows it becomes the int 5.
        config.getJSONObject("admob").put("admob_interstitial_limit", "5");
        AdConfig.parseConfig(activity, config);
        assertEquals(2, AdConfig.bannerType);
        assertEquals(1, AdConfig.interstitialType);
        assertEquals("100000000000000_100000000000001", AdConfig.facebookBannerId);
        assertEquals("100000000000000_100000000000002", AdConfig.facebookInterstitialId);
        assertEquals("ca-app-pub-3940256099942544/1033173712", AdConfig.admobInterstitialId);
        assertEquals(5, AdConfig.admobInterstitialLimit);
        assertTrue(storedShowAds());

        // adshow 0 must store false, after the served value stored true.
        config.getJSONObject("app").put("adshow", 0);
        AdConfig.parseConfig(activity, config);
        assertFalse(storedShowAds());
    }

    @Test
    public void aNetworkWhoseStatusIsNotOneKeepsItsIds() throws Exception {
        // Preset so an untouched field can be told apart from one the config overwrote.
        AdConfig.facebookBannerId = "kept-facebook";
        AdConfig.admobBannerId = "kept-admob";
        JSONObject config = servedConfig();
        config.getJSONObject("facebook").put("status", "0");
        config.getJSONObject("admob").put("status", "0");
        AdConfig.parseConfig(activity, config);
        assertEquals("kept-facebook", AdConfig.facebookBannerId);
        assertEquals("kept-admob", AdConfig.admobBannerId);
    }
}
