/*
 * Receives Cast session lifecycle callbacks (starting, started, start failure, suspension, ending
 * and ended) and does nothing with any of them. Registering it leaves playback unaffected; any
 * reaction to session changes has to be written into these methods.
 */
package com.music.player.audio.mp3.players.songs.cast;

import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

public class CastSessionListener implements SessionManagerListener<Session> {

  @Override
  public void onSessionEnded(Session session, int error) {

  }

  @Override
  public void onSessionStarted(Session session, String sessionId) {

  }

  @Override
  public void onSessionStartFailed(Session session, int error) {

  }

  @Override
  public void onSessionSuspended(Session session, int reason) {
  }

  @Override
  public void onSessionStarting(Session session) {

  }

  @Override
  public void onSessionEnding(Session session) {
  }
}
