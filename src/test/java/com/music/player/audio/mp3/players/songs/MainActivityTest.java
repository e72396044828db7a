/*
 * Drives a whole launch under Robolectric with a local config server, the FakeMediaStore songs and
 * a store installer. It checks the three listed songs, the banner id parsed from the served config
 * and the visible banner. It then picks a route, taps a song and checks the cast URL, the bytes
 * MediaServer returns for it and the activity started afterwards.
 */
package com.music.player.audio.mp3.players.songs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.music.player.audio.mp3.players.songs.ads.AdConfig;
import com.music.player.audio.mp3.players.songs.cast.ExpandedControlsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import java.net.URL;
import java.nio.file.Files;

import fi.iki.elonen.SimpleWebServer;

/** The app's launch; README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void launchLoadsConfigShowsBannerAndCastsATappedSong() throws Exception {
    // Cleared first, so the assertion below proves the id came from the served config.
    AdConfig.facebookBannerId = "";
    SimpleWebServer configServer = TestSupport.startConfigServer();
    TestSupport.FakeMediaStore.install();
    // Banners load only for a store install, as AdManagerTest shows.
    TestSupport.installFromStore(org.robolectric.RuntimeEnvironment.getApplication());
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    try {
      LinearLayout adLayout = activity.findViewById(R.id.ad_layout);
      // The config arrives on another thread; waiting for a banner child waits until onFinish has
      // run.
      TestSupport.idleUntil(() -> adLayout.getChildCount() > 0);
      ListView songList = activity.findViewById(R.id.song_list);
      for (int i = 0; i < songList.getCount(); i++) {
        System.out.println("song listed: " + songList.getItemAtPosition(i));
      }
      System.out.println("banner " + (adLayout.getVisibility() == View.VISIBLE ? "shown: " : "hidden: ")
          + (adLayout.getChildCount() > 0 ? adLayout.getChildAt(0).getClass().getName() : "none"));
      assertEquals(3, songList.getCount());
      assertEquals("100000000000000_100000000000001", AdConfig.facebookBannerId);
      assertEquals(View.VISIBLE, adLayout.getVisibility());

      RoboMenu menu = new RoboMenu(activity);
      activity.onCreateOptionsMenu(menu);
      ((RoboMenuItem) menu.findItem(R.id.media_route_menu_item)).click();
      // FakeMediaStore returns songs 1 to 3 in that order, so position 1 is song 2.
      songList.performItemClick(null, 1, 0);
      CastSession session = CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
      String songUrl = session.getRemoteMediaClient().getMediaInfo().getContentId();
      System.out.println("casting: " + songUrl);
      String path = new URL(songUrl).getFile();
      assertEquals("/song?id=2", path);
      // MediaServer must serve exactly the WAV file written for song 2.
      assertArrayEquals(Files.readAllBytes(TestSupport.FakeMediaStore.song(2).toPath()),
          TestSupport.fetch("http://127.0.0.1:8080" + path));
      assertEquals(ExpandedControlsActivity.class.getName(),
          shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    } finally {
      // Destroying the activity stops MediaServer, which frees port 8080 for other tests.
      controller.destroy();
      configServer.stop();
    }
  }
}
