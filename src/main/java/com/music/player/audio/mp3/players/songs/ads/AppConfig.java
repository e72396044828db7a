/*
 * Gson model for the "app" section of the remote configuration: per-slot network choices, StartApp
 * and Unity settings, and the ad switch. The numeric fields are boxed Integers, so a key missing
 * from the JSON yields null, and parseConfig unboxes most of them directly.
 */
package com.music.player.audio.mp3.players.songs.ads;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *
 * <p>Model class for handling config</p>
 * */
public class AppConfig implements Serializable {

    @SerializedName("startapp")
    private String startAppId;

    @SerializedName("unity")
    private String unityId;

    /**
     * AdManager reads itype and btype; for both, 0 uses both networks, 1 AdMob and 2 Facebook.
     */
    @SerializedName("itype")
    private Integer interstitialType;

    @SerializedName("btype")
    private Integer bannerType;

    @SerializedName("ntype")
    private Integer nativeType;

    @SerializedName("morapp_status")
    private Integer moreAppStatus;

    @SerializedName("strt_status")
    private Integer startAppStatus;

    @SerializedName("unity_status")
    private Integer unityStatus;

    /**
     * parseConfig turns only the value 1 into an enabled flag in AdPrefs; any other number
     * disables ads.
     */
    @SerializedName("adshow")
    private Integer showAds;

    public AppConfig() {
    }

    public Integer getShowAds() {
        return showAds;
    }

    public Integer getBannerType() {
        return bannerType;
    }

    public Integer getInterstitialType() {
        return interstitialType;
    }

    public Integer getMoreAppStatus() {
        return moreAppStatus;
    }

    public Integer getNativeType() {
        return nativeType;
    }

    public String getStartAppId() {
        return startAppId;
    }

    public Integer getStartAppStatus() {
        return startAppStatus;
    }

    public String getUnityId() {
        return unityId;
    }

    public Integer getUnityStatus() {
        return unityStatus;
    }
}
