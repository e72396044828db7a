/*
 * Checks ConfigLoader.load against the local config server. A served file name reaches onSuccess
 * with the file's bytes, and an unknown one reaches onFailure with 404. Both requests run at once
 * and write to separate array slots, and idleUntil waits until both are filled.
 */
package com.music.player.audio.mp3.players.songs.ads;

import static org.junit.Assert.assertEquals;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.music.player.audio.mp3.players.songs.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import cz.msebera.android.httpclient.Header;
import fi.iki.elonen.SimpleWebServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {

    /**
     * Each handler owns one slot, so replies arriving in either order never overwrite each other.
     */
    private static AsyncHttpResponseHandler into(String[] answers, int index) {
        return new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                answers[index] = new String(responseBody);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Only the status code is recorded, e.g. "failure 404" for missing.json.
                answers[index] = "failure " + statusCode;
            }
        };
    }

    @Test
    public void loadHandsTheServedFileToOnSuccessAndAMissingOneToOnFailure() throws Exception {
        SimpleWebServer server = TestSupport.startConfigServer();
        try {
            String[] answers = new String[2];
            ConfigLoader.load("config.json", new RequestParams(), into(answers, 0));
            ConfigLoader.load("missing.json", new RequestParams(), into(answers, 1));
            TestSupport.idleUntil(() -> answers[0] != null && answers[1] != null);
            assertEquals(new String(Files.readAllBytes(Paths.get("stubs/config/config.json"))), answers[0]);
            assertEquals("failure 404", answers[1]);
        } finally {
            server.stop();
        }
    }
}
