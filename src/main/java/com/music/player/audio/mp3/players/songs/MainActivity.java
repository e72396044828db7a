/*
 * Lists the device's audio from MediaStore and, when a song is tapped, casts it if a Cast session
 * is connected and then hands control to AdManager.showAd. onCreate fetches the ad config
 * asynchronously, starts the local MediaServer that cast URLs point at, and registers a session
 * listener. onDestroy stops that server, so the start and stop must stay paired. The songs list
 * and the adapter's titles are filled in the same loop, so one list position indexes both.
 */
package com.music.player.audio.mp3.players.songs;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.music.player.audio.mp3.players.songs.ads.AdConfig;
import com.music.player.audio.mp3.players.songs.ads.AdManager;
import com.music.player.audio.mp3.players.songs.ads.ConfigLoader;
import com.music.player.audio.mp3.players.songs.cast.CastMediaLoader;
import com.music.player.audio.mp3.players.songs.cast.CastSessionListener;
import com.music.player.audio.mp3.players.songs.cast.ExpandedControlsActivity;
import com.music.player.audio.mp3.players.songs.cast.MediaServer;
import com.music.player.audio.mp3.players.songs.data.model.Song;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import cz.msebera.android.httpclient.Header;

public class MainActivity extends Activity {

  private MediaServer mediaServer;
  private final List<Song> songs = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    LinearLayout adLayout = findViewById(R.id.ad_layout);
    // The reply arrives asynchronously, so the ads are set up only after onCreate has returned and
    // the song list is already built.
    ConfigLoader.load("config.json", new RequestParams(), new AsyncHttpResponseHandler() {
      @Override
      public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
          AdConfig.parseConfig(MainActivity.this, new JSONObject(new String(responseBody)));
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      // A failed fetch leaves whatever AdConfig already holds; onFinish still runs after it.
      @Override
      public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
      }

      // loopj calls onFinish after either onSuccess or onFailure, so the ads are always
      // initialised, and after the config, if any, was parsed.
      @Override
      public void onFinish() {
        AdManager.initGoogleAds(MainActivity.this);
        AdManager.loadInterstitial(MainActivity.this);
        AdManager.loadBannerWithFallback(MainActivity.this, adLayout);
      }
    });

    mediaServer = new MediaServer(this);
    // A start failure is only printed; onCreate carries on and the song list is still built.
    try {
      mediaServer.start();
    } catch (IOException e) {
      e.printStackTrace();
    }
    CastContext.getSharedInstance(this).getSessionManager().addSessionManagerListener(new CastSessionListener());

    List<String> titles = new ArrayList<>();
    // The order matters: the loop below reads these columns by index 0 to 6.
    String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.TRACK, MediaStore.Audio.Media.DURATION};
    // Rows are sorted by title. A null cursor is allowed by try-with-resources and turned into an
    // empty list by the while test.
    try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, null, null,
        MediaStore.Audio.Media.TITLE)) {
      while (cursor != null && cursor.moveToNext()) {
        Song song = new Song();
        song.id = cursor.getLong(0);
        song.albumId = cursor.getLong(1);
        song.title = cursor.getString(2);
        song.artistName = cursor.getString(3);
        song.albumName = cursor.getString(4);
        song.trackNumber = cursor.getInt(5);
        song.duration = cursor.getLong(6);
        songs.add(song);
        // Kept at the same index as songs, so the click handler can map a list position back to
        // its Song.
        titles.add(song.title + " - " + song.artistName);
      }
    }
    ListView songList = findViewById(R.id.song_list);
    songList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    songList.setOnItemClickListener((parent, view, position, id) -> onSongClick(songs.get(position)));
  }

  private void onSongClick(Song song) {
    // Looked up at tap time, so a session started after launch is used.
    CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
    if (session != null && session.isConnected()) {
      CastMediaLoader.loadRemoteMedia(session, song);
      // Set only when casting; the tests expect showAd to start it, either at once or after an
      // interstitial.
      AdManager.pendingIntent = new Intent(this, ExpandedControlsActivity.class);
    }
    // Runs on every tap, whether or not a song was cast.
    AdManager.showAd(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_expanded_controller, menu);
    // Binds the menu's media_route_menu_item to the Cast route chooser.
    CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
    return true;
  }

  @Override
  protected void onDestroy() {
    mediaServer.stop();
    super.onDestroy();
  }
}
