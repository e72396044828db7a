// Stand-in for the app's TextCodec: the config server's address stays hidden and nothing here decodes it. decode()
// answers the address that the setting config.base.url (a system property) names, or the text where it is unset.
package com.music.player.audio.mp3.players.songs.ads;

public class TextCodec {
    public static String decode(String text) {
        return System.getProperty("config.base.url", text);
    }
}
