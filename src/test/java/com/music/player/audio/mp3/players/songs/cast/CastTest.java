/*
 * Tests the casting path. MediaServer serves songs and album art from FakeMediaStore on port 8080
 * and answers "Error" for anything else. CastMediaLoader builds MediaInfo from a Song and this
 * device's address. The test also covers the CastContext options from the app's options provider
 * and the route item in ExpandedControlsActivity's menu.
 */
package com.music.player.audio.mp3.players.songs.cast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.MediaIntentReceiver;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.music.player.audio.mp3.players.songs.R;
import com.music.player.audio.mp3.players.songs.TestSupport;
import com.music.player.audio.mp3.players.songs.data.model.Song;
import com.music.player.audio.mp3.players.songs.util.MusicUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CastTest {
  /**
   * The port MediaServer answers on in these tests.
   */
  private static final String LOCAL = "http://127.0.0.1:8080";

  @Test
  public void mediaServerAnswersSongsAndAlbumArtAndErrorForBadIds() throws Exception {
    TestSupport.FakeMediaStore.install();
    MediaServer server = new MediaServer(RuntimeEnvironment.getApplication());
    server.start();
    try {
      HttpURLConnection song = (HttpURLConnection) new URL(LOCAL + "/song?id=1").openConnection();
      assertEquals("audio/mp3", song.getContentType());
      // The bytes must match the WAV file written for song 1.
      assertArrayEquals(Files.readAllBytes(TestSupport.FakeMediaStore.song(1).toPath()), song.getInputStream().readAllBytes());
      // Album 12's art file, read through FakeMediaStore.openFile.
      assertEquals("cover of album 12", new String(TestSupport.fetch(LOCAL + "/albumart?id=12")));
      // A missing id, a non-numeric id, an unknown id, a non-numeric art id and an unknown path
      // must each give the body "Error". bad is the assertion message, so a failure names the
      // path.
      for (String bad : new String[]{"/song", "/song?id=abc", "/song?id=99", "/albumart?id=x", "/other?id=1"}) {
        assertEquals(bad, "Error", new String(TestSupport.fetch(LOCAL + bad)));
      }
    } finally {
      server.stop();
    }
  }

  @Test
  public void loadRemoteMediaLoadsTheSongsAddressAndMetadataOnTheSession() throws Exception {
    Song song = new Song();
    song.id = 7;
    song.albumId = 3;
    song.title = "Title";
    song.artistName = "Artist";
    song.albumName = "Album";
    song.trackNumber = 4;
    song.duration = 123456;
    CastSession session = new CastSession();
    CastMediaLoader.loadRemoteMedia(session, song);
    String address = MusicUtils.getIpAddress(true);
    if (!address.isEmpty()) {
      assertFalse(InetAddress.getByName(address).isLoopbackAddress());
    }
    MediaInfo info = session.getRemoteMediaClient().getMediaInfo();
    MediaMetadata metadata = info.getMetadata();
    String server = "http://" + address + ":8080";
    // Song fields map one to one: id 7 to /song?id=7, albumId 3 to /albumart?id=3, duration to
    // stream duration, and the track number into the metadata.
    assertEquals(Arrays.asList(server + "/song?id=7", "audio/mpeg", MediaInfo.STREAM_TYPE_BUFFERED, 123456L, "Title",
            "Artist", "Album", 4, server + "/albumart?id=3"),
        Arrays.asList(info.getContentId(), info.getContentType(), info.getStreamType(), info.getStreamDuration(),
            metadata.getString(MediaMetadata.KEY_TITLE), metadata.getString(MediaMetadata.KEY_ARTIST),
            metadata.getString(MediaMetadata.KEY_ALBUM_TITLE), metadata.getInt(MediaMetadata.KEY_TRACK_NUMBER),
            metadata.getImages().get(0).getUrl().toString()));
  }

  @Test
  public void castContextTakesItsOptionsFromCastOptionsProvider() {
    // Reading the options back checks what CastOptionsProvider configured.
    CastOptions options = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getCastOptions();
    assertEquals("CC1AD845", options.getReceiverApplicationId());
    NotificationOptions notification = options.getCastMediaOptions().getNotificationOptions();
    assertEquals(Arrays.asList(MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK, MediaIntentReceiver.ACTION_STOP_CASTING),
        notification.getActions());
    // Both actions, at indices 0 and 1, appear in the compact notification.
    assertArrayEquals(new int[]{0, 1}, notification.getCompatActionIndices());
    // Tapping the notification and opening the expanded controller both lead to
    // ExpandedControlsActivity.
    assertEquals(ExpandedControlsActivity.class.getName(), notification.getTargetActivityClassName());
    assertEquals(ExpandedControlsActivity.class.getName(),
        options.getCastMediaOptions().getExpandedControllerActivityClassName());
  }

  @Test
  public void expandedControlsOpenWithTheMediaRouteItem() {
    ExpandedControlsActivity activity = Robolectric.buildActivity(ExpandedControlsActivity.class).setup().get();
    RoboMenu menu = new RoboMenu(activity);
    activity.onCreateOptionsMenu(menu);
    // This is the same item id that MainActivity binds its route button to.
    assertNotNull(menu.findItem(R.id.media_route_menu_item));
  }
}
