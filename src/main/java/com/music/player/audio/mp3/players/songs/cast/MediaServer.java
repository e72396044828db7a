package com.music.player.audio.mp3.players.songs.cast;

import android.content.Context;
import android.net.Uri;

import com.music.player.audio.mp3.players.songs.util.MusicUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Map;

import f.a.a.a_2;

public class MediaServer extends a_2 {

  private final Context context;
  private Uri songUri, albumArtUri;

  public MediaServer(Context context) {
    super(8080);
    this.context = context;
  }

  @Override
  public o t(String uri, n method, Map<String, String> headers, Map<String, String> parms, Map<String, String> files) {

    if (uri.contains("albumart")) {
      Long requestedAlbumArtId = parseId(parms.get("id"));
      if (requestedAlbumArtId == null) {
        return q("Error");
      }
      albumArtUri = MusicUtils.getAlbumArtUri(requestedAlbumArtId);

      if (null != albumArtUri) {
        InputStream mInputStream = null;
        try {
          mInputStream = context.getContentResolver().openInputStream(albumArtUri);
        } catch (FileNotFoundException e) {
          e.printStackTrace();
        }
        return n(o.d_2.OK, "image/jpg", mInputStream);
      }
    } else if (uri.contains("song")) {
      Long requestedSongId = parseId(parms.get("id"));
      if (requestedSongId == null) {
        return q("Error");
      }
      songUri = MusicUtils.getSongUri(context, requestedSongId);

      if (null != songUri) {
        File initialFile = new File(songUri.getPath());
        InputStream mInputStream = null;
        try {
          mInputStream = new FileInputStream(initialFile);
        } catch (FileNotFoundException e) {
          e.printStackTrace();
        }
        return o(o.d_2.OK, "audio/mp3", mInputStream, initialFile.length());
      }
    }

    return q("Error");
  }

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
