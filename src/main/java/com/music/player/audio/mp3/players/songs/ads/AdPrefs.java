/*
 * Keeps the ad settings in the private "ads" preferences file through PrefUtils.prefs. adCount
 * reads 1 until it is first written, which AdManagerTest treats as the start of its three-call
 * cycle.
 */
package com.music.player.audio.mp3.players.songs.ads;

import android.content.Context;

import static com.music.player.audio.mp3.players.songs.ads.PrefUtils.prefs;

public class AdPrefs {
    public static void setShowAds(Context context, boolean showAds) {
        prefs(context).edit().putBoolean("showAds", showAds).apply();
    }

    public static int getAdCount(Context context) {
        return prefs(context).getInt("adCount", 1);
    }

    public static void setAdCount(Context context, int count) {
        prefs(context).edit().putInt("adCount", count).apply();
    }
}
