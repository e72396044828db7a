/*
 * Full-screen Cast controller built on the framework's ExpandedControllerActivity, opened from the
 * notification and media options set in CastOptionsProvider. It keeps the system bars visible and
 * adds a media route button to its options menu for picking or leaving a Cast device.
 */
package com.music.player.audio.mp3.players.songs.cast;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.music.player.audio.mp3.players.songs.R;

public class ExpandedControlsActivity extends ExpandedControllerActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the visible-system-UI flag overrides whatever the base
    // activity set.
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.menu_expanded_controller, menu);
    // media_route_menu_item must exist in menu_expanded_controller, inflated just above, for the
    // route button to attach.
    CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
    return true;
  }
}
