/*
 * Shared test helpers. idleUntil pumps the main looper while other threads answer, fetch reads a
 * URL fully, and startConfigServer serves stubs/config. FakeMediaStore is registered under the
 * "media" authority, so the app's MediaStore queries reach it. install() must run before the code
 * under test queries, because it both writes the files and registers the provider; query and
 * openFile find those files through the static dir.
 */
package com.music.player.audio.mp3.players.songs;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.Audio.Media;

import org.robolectric.Robolectric;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import fi.iki.elonen.SimpleWebServer;

/** What the tests and the launch stand in with: MediaStore, the config server, the store as installer. */
public class TestSupport {

  /** Runs the main looper until done holds (10 s at most), for answers that come from other threads. */
  public static void idleUntil(BooleanSupplier done) throws InterruptedException {
    // Makes at most 200 passes of 50 ms each. On timeout it simply returns, and the caller's
    // assertions report the failure.
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
  }

  public static byte[] fetch(String url) throws IOException {
    try (InputStream in = new URL(url).openStream()) {
      return in.readAllBytes();
    }
  }

  /** stubs/config served on 127.0.0.1:8081, where the build's config.base.url points. */
  public static SimpleWebServer startConfigServer() throws IOException {
    // The last argument turns off SimpleWebServer's request logging.
    SimpleWebServer server = new SimpleWebServer("127.0.0.1", 8081, new File("stubs/config"), true);
    server.start();
    return server;
  }

  public static void installFromStore(Context context) {
    // com.android.vending is the Play Store's package; AdManagerTest shows that ads are skipped
    // for other installers.
    context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");
  }

  /** MediaStore holding songs 1 to 3 (short WAV files made here) of albums 11 to 13, with their art. */
  public static class FakeMediaStore extends ContentProvider {
    /**
     * Set by install and used by song, query and openFile; each install creates a fresh temp
     * directory.
     */
    public static File dir;

    public static void install() throws IOException {
      dir = Files.createTempDirectory("media").toFile();
      for (int n = 1; n <= 3; n++) {
        byte[] tone = new byte[800]; // 0.1 s, 8 kHz, 8-bit mono
        for (int i = 0; i < tone.length; i++) {
          // Unsigned 8-bit samples rise in steps of n from 128, so the three files differ byte for
          // byte; song 2, for example, cycles 128, 130, …, 142.
          tone[i] = (byte) (128 + n * (i % 8));
        }
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(tone), new AudioFormat(8000, 8, 1, false, false),
            tone.length), AudioFileFormat.Type.WAVE, song(n));
        Files.write(new File(dir, "art" + (10 + n)).toPath(), ("cover of album " + (10 + n)).getBytes());
      }
      // "media" is MediaStore's authority, so both EXTERNAL_CONTENT_URI and the albumart Uris land
      // here.
      Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    public static File song(int n) {
      return new File(dir, "song" + n + ".wav");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
      MatrixCursor cursor = new MatrixCursor(projection);
      for (int n = 1; n <= 3; n++) {
        // The selection text is ignored. No args lists all three songs; otherwise only the id in
        // args[0] is returned, so id 99 gives an empty cursor.
        if (args == null || args[0].equals(String.valueOf(n))) {
          // RowBuilder.add skips columns that are not in the projection. One row builder therefore
          // serves both MainActivity's seven columns and getSongUri's DATA-only query.
          cursor.newRow().add(Media._ID, n).add(Media.TITLE, "Song " + n).add(Media.ARTIST, "Artist " + n)
              .add(Media.ALBUM, "Album " + n).add(Media.ALBUM_ID, 10 + n).add(Media.TRACK, n)
              .add(Media.DURATION, 100).add(Media.DATA, song(n).getPath());
        }
      }
      return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      // Album art Uris end in the album id, so .../albumart/12 opens art12.
      return ParcelFileDescriptor.open(new File(dir, "art" + uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }
}
