package com.music.player.audio.mp3.players.songs.ads;

import c.b.d.y.c_2;

import java.io.Serializable;

/**
 *
 * <p>Model class for handling admob config</p>
 * */
public class AdmobConfig implements Serializable {

  @c_2("admob_banner")
  private String bannerId;

  @c_2("app_open")
  private String appOpenId;

  @c_2("admob_interstitial")
  private String interstitialId;

  @c_2("admob_native")
  private String nativeId;

  @c_2("admob_interstitial_limit")
  private String interstitialLimit;

  @c_2("app_id")
  private String appId;

  @c_2("status")
  private String status;

  public AdmobConfig() {
  }

  public String getAppId() {
    return appId;
  }

  public String getStatus() {
    return status;
  }

  public String getBannerId() {
    return bannerId;
  }

  public String getInterstitialId() {
    return interstitialId;
  }

  public String getInterstitialLimit() {
    return interstitialLimit;
  }

  public String getNativeId() {
    return nativeId;
  }

  public String getAppOpenId() {
    return appOpenId;
  }
}
