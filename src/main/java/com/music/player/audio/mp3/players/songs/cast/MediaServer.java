/*
 * Embedded HTTP server on port 8080 that streams album art and song files from this device to a
 * Cast receiver. serve matches the request path, parses the numeric id query parameter and
 * resolves it to a URI through MusicUtils, then returns the bytes. A bad id, an unknown item or an
 * unopenable file yields an "Error" body. It answers only after being started, and the port must
 * match the URLs CastMediaLoader builds.
 */
package com.music.player.audio.mp3.players.songs.cast;

import android.content.Context;
import android.net.Uri;

import com.music.player.audio.mp3.players.songs.util.MusicUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

public class MediaServer extends NanoHTTPD {

  private final Context context;

  public MediaServer(Context context) {
    super(8080);
    this.context = context;
  }

  @Override
  public Response serve(String uri, Method method, Map<String, String> headers, Map<String, String> parms, Map<String, String> files) {

    // A substring match on the path, so any URI containing "albumart" takes this branch.
    if (uri.contains("albumart")) {
      Long requestedAlbumArtId = parseId(parms.get("id"));
      if (requestedAlbumArtId == null) {
        return newFixedLengthResponse("Error");
      }
      Uri albumArtUri = MusicUtils.getAlbumArtUri(requestedAlbumArtId);

      // A null art URI skips this block and falls through to the generic Error response at the
      // end.
      if (null != albumArtUri) {
        InputStream inputStream = null;
        try {
          inputStream = context.getContentResolver().openInputStream(albumArtUri);
        } catch (FileNotFoundException e) {
          e.printStackTrace();
          return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Error");
        }
        // Sent chunked because the content stream's length is not known; NanoHTTPD reads the
        // stream as it sends.
        return newChunkedResponse(Response.Status.OK, "image/jpg", inputStream);
      }
    } else if (uri.contains("song")) {
      Long requestedSongId = parseId(parms.get("id"));
      if (requestedSongId == null) {
        return newFixedLengthResponse("Error");
      }
      Uri songUri = MusicUtils.getSongUri(context, requestedSongId);

      if (null != songUri) {
        // Opens the song by the filesystem path taken from the URI, so the URI must carry a real
        // file path; the file's length becomes the response length.
        File initialFile = new File(songUri.getPath());
        InputStream inputStream = null;
        try {
          inputStream = new FileInputStream(initialFile);
        } catch (FileNotFoundException e) {
          e.printStackTrace();
          return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Error");
        }
        return newFixedLengthResponse(Response.Status.OK, "audio/mp3", inputStream, initialFile.length());
      }
    }

    // Also reached for paths matching neither route and for ids without a URI; this one-argument
    // form replies with status 200.
    return newFixedLengthResponse("Error");
  }

  /**
   * Returns null for a missing or non-numeric id, so serve answers Error instead of throwing; for
   * example " 42 " trims to 42 while "abc" gives null.
   */
  private static Long parseId(String id) {
    if (id == null) {
      return null;
    }
    try {
      return Long.parseLong(id.trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
