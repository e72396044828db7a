/*
 * Gson model for the "facebook" section of the remote configuration. AdConfig.parseConfig reads
 * status, the banner, interstitial, native and mid-rect IDs, and the interstitial limit. userFlag,
 * data1 to data4 and appId are filled by Gson but have no getters, so they surface only in
 * toString. All fields are Strings, so the limit needs parsing and missing keys leave nulls.
 */
package com.music.player.audio.mp3.players.songs.ads;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *
 *<p>Model class for handling facebook config</p>
 * */
public class FacebookConfig implements Serializable {

  @SerializedName("fb_interstitial")
  private String interstitialId;

  @SerializedName("uflag")
  private String userFlag;

  @SerializedName("fb_banner")
  private String bannerId;

  @SerializedName("fb_native")
  private String nativeId;

  @SerializedName("data4")
  private String data4;

  @SerializedName("data3")
  private String data3;

  @SerializedName("data2")
  private String data2;

  @SerializedName("data1")
  private String data1;

  @SerializedName("fb_mid_rect")
  private String midRectId;

  @SerializedName("app_id")
  private String appId;

  /**
   * Kept as text; parseConfig converts it with Integer.parseInt, which throws for null or
   * non-numeric values.
   */
  @SerializedName("fb_interstitial_limit")
  private String interstitialLimit;

  /**
   * Only "1" makes parseConfig copy the Facebook IDs; a null here throws in parseConfig's equals
   * call.
   */
  @SerializedName("status")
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

  /**
   * Labels follow the JSON keys rather than the field names, so logged output can be matched
   * against the raw configuration.
   */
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
