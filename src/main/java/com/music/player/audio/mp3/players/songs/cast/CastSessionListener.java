package com.music.player.audio.mp3.players.songs.cast;

import com.google.android.gms.cast.framework.r;
import com.google.android.gms.cast.framework.t;

public class CastSessionListener implements t {

  @Override
  public void g(r session, int i) {

  }

  @Override
  public void h(r session, String s) {

  }

  @Override
  public void k(r session, int i) {

  }

  @Override
  public void m(r session, int i) {
  }

  @Override
  public void n(r session) {

  }

  @Override
  public void o(r session) {
  }
}
