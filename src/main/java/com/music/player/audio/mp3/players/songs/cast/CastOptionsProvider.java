/*
 * Supplies the Cast framework's configuration once this class is registered as its options
 * provider. It sets the receiver application ID from resources. Its media options show a
 * notification with play/pause and stop-casting buttons, and both notification taps and the
 * expanded controller open ExpandedControlsActivity.
 */
package com.music.player.audio.mp3.players.songs.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.MediaIntentReceiver;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.music.player.audio.mp3.players.songs.R;

import java.util.ArrayList;
import java.util.List;

public class CastOptionsProvider implements OptionsProvider {

  @Override
  public CastOptions getCastOptions(Context context) {
    List<String> buttonActions = new ArrayList<>();
    buttonActions.add(MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK);
    buttonActions.add(MediaIntentReceiver.ACTION_STOP_CASTING);

    // Indices into buttonActions that appear in the compact notification view. Here both buttons,
    // 0 and 1, are shown, and each index must be valid for that list.
    int[] compatButtonActionsIndices = new int[]{0, 1};

    NotificationOptions notificationOptions = new NotificationOptions.Builder()
      .setActions(buttonActions, compatButtonActionsIndices)
      .setTargetActivityClassName(ExpandedControlsActivity.class.getName())
      .build();

    CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
      .setNotificationOptions(notificationOptions)
      .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
      .build();

    // R.string.cast_app_id must name the receiver application the framework connects to.
    return new CastOptions.Builder()
      .setReceiverApplicationId(context.getString(R.string.cast_app_id))
      .setCastMediaOptions(mediaOptions)
      .build();
  }

  @Override
  public List<SessionProvider> getAdditionalSessionProviders(Context context) {
    // Null means no session providers beyond the framework's default Cast one.
    return null;
  }
}
