/*
 * Helpers that turn MediaStore ids into content and file Uris, and that find this device's network
 * address, which CastTest expects in cast URLs.
 */
package com.music.player.audio.mp3.players.songs.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class MusicUtils {

  public static String getIpAddress(boolean useIPv4) {
    try {
      for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
        for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
          // instanceof binds tighter than ==, so this keeps addresses whose family matches
          // useIPv4. The first non-loopback match wins.
          if (!address.isLoopbackAddress() && address instanceof Inet4Address == useIPv4) {
            String host = address.getHostAddress();
            // IPv6 text can carry a zone, as in fe80::1%wlan0; splitting on % keeps fe80::1.
            return useIPv4 ? host : host.split("%")[0];
          }
        }
      }
    } catch (SocketException e) {
      e.printStackTrace();
    }
    // Empty when no address matches or listing the interfaces throws.
    return "";
  }

  public static Uri getAlbumArtUri(long albumId) {
    return ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId);
  }

  public static Uri getSongUri(Context context, long id) {
    try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        new String[]{MediaStore.Audio.Media.DATA}, MediaStore.Audio.Media._ID + "=?", new String[]{String.valueOf(id)}, null)) {
      // Reads the DATA path of the row with this _ID; when there is no such row, the method
      // returns null.
      if (cursor != null && cursor.moveToFirst()) {
        return Uri.fromFile(new File(cursor.getString(0)));
      }
    }
    return null;
  }
}
