package com.music.player.audio.mp3.players.songs.ads;

import c.b.d.y.c_2;

import java.io.Serializable;

/**
 *
 *<p>Model class for handling facebook config</p>
 * */
public class FacebookConfig implements Serializable {

  @c_2("fb_interstitial")
  private String interstitialId;

  @c_2("uflag")
  private String userFlag;

  @c_2("fb_banner")
  private String bannerId;

  @c_2("fb_native")
  private String nativeId;

  @c_2("data4")
  private String data4;

  @c_2("data3")
  private String data3;

  @c_2("data2")
  private String data2;

  @c_2("data1")
  private String data1;

  @c_2("fb_mid_rect")
  private String midRectId;

  @c_2("app_id")
  private String appId;

  @c_2("fb_interstitial_limit")
  private String interstitialLimit;

  @c_2("status")
  private String status;

  public FacebookConfig() {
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

  public String getMidRectId() {
    return midRectId;
  }

  public String getNativeId() {
    return nativeId;
  }

  @Override
  public String toString() {
    return
      "Facebook{" +
        "fb_interstitial = '" + interstitialId + '\'' +
        ",uflag = '" + userFlag + '\'' +
        ",fb_banner = '" + bannerId + '\'' +
        ",fb_native = '" + nativeId + '\'' +
        ",data4 = '" + data4 + '\'' +
        ",data3 = '" + data3 + '\'' +
        ",data2 = '" + data2 + '\'' +
        ",data1 = '" + data1 + '\'' +
        ",fb_mid_rect = '" + midRectId + '\'' +
        ",app_id = '" + appId + '\'' +
        ",fb_interstitial_limit = '" + interstitialLimit + '\'' +
        ",status = '" + status + '\'' +
        "}";
  }
}
