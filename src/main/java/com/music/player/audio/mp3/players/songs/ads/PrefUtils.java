/*
 * Gives the ads code one private SharedPreferences file named "ads", with long getters and setters
 * over it. apply() writes to disk asynchronously, but later reads see the new value at once.
 */
package com.music.player.audio.mp3.players.songs.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils {
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ads", Context.MODE_PRIVATE);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }
}
