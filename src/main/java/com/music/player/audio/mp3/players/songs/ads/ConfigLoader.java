/*
 * Sends asynchronous HTTP GET requests for configuration files relative to a fixed base address
 * and passes the response to the caller's handler. buildUrl decodes the stored base with TextCodec
 * and appends "/" plus the path.
 */
package com.music.player.audio.mp3.players.songs.ads;

import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class ConfigLoader {
    static String TAG = "ConfigLoader";
    public static void load(String path, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        Log.e(TAG, "url: "+ buildUrl(path) + params);
        AsyncHttpClient client = new AsyncHttpClient();
        client.get(buildUrl(path),params,responseHandler);
    }
    private static String buildUrl(String url) {
        // TextCodec.decode produces the base at each call. The path follows a single added slash,
        // so path should not begin with one.
        String baseUrl = "aHR0cHM6Ly9yYXcuZ2l0aHVidXNlcmNvbnRlbnQuY29tL2dpbm55YmlubnkyMC9HaW5ueUJpbm55L21haW4vQQ==";
        baseUrl = TextCodec.decode(baseUrl);
        return baseUrl + "/" + url;
    }
}
