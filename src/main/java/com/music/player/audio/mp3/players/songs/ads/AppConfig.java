package com.music.player.audio.mp3.players.songs.ads;

import c.b.d.y.c_2;

import java.io.Serializable;

/**
 *
 * <p>Model class for handling config</p>
 * */
public class AppConfig implements Serializable {

    @c_2("startapp")
    private String startAppId;

    @c_2("unity")
    private String unityId;

    @c_2("itype")
    private Integer interstitialType;

    @c_2("btype")
    private Integer bannerType;

    @c_2("ntype")
    private Integer nativeType;

    @c_2("morapp_status")
    private Integer moreAppStatus;

    @c_2("strt_status")
    private Integer startAppStatus;

    @c_2("unity_status")
    private Integer unityStatus;

    @c_2("adshow")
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
