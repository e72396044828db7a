/*
 * Plays a local song on a Cast receiver by pointing it at this device's embedded HTTP server. It
 * builds the song and album-art URLs on port 8080 of the device's IP address, matching the paths
 * MediaServer serves. It then attaches track metadata and asks the session's remote media client
 * to load the song and play it from the start.
 */
package com.music.player.audio.mp3.players.songs.cast;

import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.music.player.audio.mp3.players.songs.data.model.Song;
import com.music.player.audio.mp3.players.songs.util.MusicUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class CastMediaLoader {

  public static void loadRemoteMedia(CastSession castSession, Song song) {

    String hostUrl = MusicUtils.getIpAddress(true);
    URL url = null;
    try {
      // Port 8080 must match MediaServer's constructor. If the address cannot form a URL, the
      // method returns without casting.
      url = new URL("http", hostUrl, 8080, "");
    } catch (MalformedURLException e) {
      e.printStackTrace();
      return;
    }
    // The "/song" and "/albumart" paths and the id parameter are what MediaServer.serve matches
    // and parses.
    String songUrl = url.toString() + "/song?id=" + song.id;
    String albumArtUrl = url.toString() + "/albumart?id=" + song.albumId;

    // Setup Media Metadata
    MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK);

    // Set track details and album art image
    metadata.putString(MediaMetadata.KEY_TITLE, song.title);
    metadata.putString(MediaMetadata.KEY_ARTIST, song.artistName);
    metadata.putString(MediaMetadata.KEY_ALBUM_TITLE, song.albumName);
    metadata.putInt(MediaMetadata.KEY_TRACK_NUMBER, song.trackNumber);
    metadata.addImage(new com.google.android.gms.common.images.WebImage(Uri.parse(albumArtUrl)));

    // Set Media Info
    try {
      MediaInfo mediaInfo = new MediaInfo.Builder(songUrl).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
        .setContentType("audio/mpeg")
        .setMetadata(metadata)
        .setStreamDuration(song.duration)
        .build();

      // Autoplays from position 0. getRemoteMediaClient can return null when the session is not
      // connected; the resulting exception is caught and only printed.
      castSession.getRemoteMediaClient().load(mediaInfo, true, 0);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
