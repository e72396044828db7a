/*
 * Gson model for the "admob" section of the remote configuration; AdConfig.parseConfig reads its
 * getters after checking status. Every field is a String, including the interstitial limit, which
 * parseConfig converts with Integer.parseInt. Any key absent from the JSON leaves its field null.
 */
package com.music.player.audio.mp3.players.songs.ads;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *
 * <p>Model class for handling admob config</p>
 * */
public class AdmobConfig implements Serializable {

  @SerializedName("admob_banner")
  private String bannerId;

  @SerializedName("app_open")
  private String appOpenId;

  @SerializedName("admob_interstitial")
  private String interstitialId;

  @SerializedName("admob_native")
  private String nativeId;

  @SerializedName("admob_interstitial_limit")
  private String interstitialLimit;

  @SerializedName("app_id")
  private String appId;

  /**
   * parseConfig compares this to "1" to decide whether these IDs replace the initial ones; a null
   * value throws there.
   */
  @SerializedName("status")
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
