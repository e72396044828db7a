package com.music.player.audio.mp3.players.songs.ads;

import android.util.Log;

import c.c.a.a.a_2;
import c.c.a.a.c_2;

public class ConfigLoader {
    static String TAG = "l";
    public static void load(String addr, c.c.a.a.l parms, c_2 api) {
        Log.e(TAG, "url: "+ buildUrl(addr) + parms);
        a_2 client = new a_2();
        client.e(buildUrl(addr),parms,api);
    }
    private static String buildUrl(String url) {
        String baseUrl = "aHR0cHM6Ly9yYXcuZ2l0aHVidXNlcmNvbnRlbnQuY29tL2dpbm55YmlubnkyMC9HaW5ueUJpbm55L21haW4vQQ==";
        baseUrl = TextCodec.decode(baseUrl);
        return baseUrl + "/" + url;
    }
}
