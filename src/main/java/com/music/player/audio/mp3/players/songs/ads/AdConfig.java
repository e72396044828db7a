/*
 * Holds ad network IDs, per-slot network choices and limits as mutable static fields that the rest
 * of the ads package reads, and overwrites them from a remote JSON configuration. parseConfig
 * expects "app", "admob" and "facebook" sub-objects. It maps each one through Gson into its model
 * class and copies values into the statics. It copies a section only when that section is present
 * and, for the two networks, only when its status is "1". Until parseConfig runs, or while a
 * section is disabled, the initial values below stay in force, so parse before loading any ad.
 */
package com.music.player.audio.mp3.players.songs.ads;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig {
    public static String facebookBannerId = "";
    public static String facebookInterstitialId = "";
    public static String facebookNativeId = "";
    public static String facebookMidRectId = "";
    /**
     * Replaced from the Facebook section's text limit; keeps 8 while that section's status is not
     * "1".
     */
    public static int facebookInterstitialLimit = 8;
    public static String admobAppId = "";
    public static String admobAppOpenId = "";
    public static String admobBannerId = "ca-app-pub-3940256099942544/6300978111";
    public static String admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";

    public static String admobNativeId = "ca-app-pub-3940256099942544/2247696110";

    public static int admobInterstitialLimit = 8;
    public static String startAppId = "YOUR_STARTAPP_APP_ID";
    public static int startAppStatus = 0;

    /**
     * Network choice per ad slot. AdManager reads bannerType and interstitialType: 0 uses both
     * networks, 1 uses AdMob only and 2 uses Facebook only.
     */
    public static int bannerType = 0;
    public static int interstitialType = 0;
    public static int nativeType = 0;
    public static int moreAppStatus = 0;

    public static String unityId = "YOUR_UNITY_GAME_ID";
    public static int unityStatus = 0;
    public static Boolean adsEnabled = true;
    public static boolean showAds = true;

    public static String googleTestDeviceId = "YOUR_ADMOB_TEST_DEVICE_ID";
    public static String facebookTestDeviceId = "YOUR_FACEBOOK_TEST_DEVICE_ID";

    /**
     * <p>parsing json string to appConfig Model class object</p>
     *
     * @param jsonObject is the json object containing all required data
     */
    public static void parseConfig(Activity activity, JSONObject jsonObject) {
        try {
            // getJSONObject throws JSONException if any of the three keys is missing. That happens
            // before any assignment, so a partial document leaves every static unchanged.
            JSONObject appJson = jsonObject.getJSONObject("app");
            JSONObject admobJson = jsonObject.getJSONObject("admob");
            JSONObject fbJson = jsonObject.getJSONObject("facebook");

            Log.e("TAG", "onSuccess: " + appJson);

            Gson gson = new Gson();
            AppConfig appConfig = gson.fromJson(appJson.toString(), AppConfig.class);
            AdmobConfig admobConfig = gson.fromJson(admobJson.toString(), AdmobConfig.class);
            FacebookConfig fbConfig = gson.fromJson(fbJson.toString(), FacebookConfig.class);

            if (appConfig != null) {
                // These getters return Integer. A key missing from the JSON leaves null, and
                // unboxing it here throws NullPointerException, which the JSONException handler
                // does not catch.
                interstitialType = appConfig.getInterstitialType();
                bannerType = appConfig.getBannerType();
                nativeType = appConfig.getNativeType();
                moreAppStatus = appConfig.getMoreAppStatus();

                // The status is taken only together with a non-null ID, so a config without
                // "startapp" keeps both the earlier ID and the earlier status.
                if (appConfig.getStartAppId() != null) {
                    startAppId = appConfig.getStartAppId();
                    startAppStatus = appConfig.getStartAppStatus();
                }

                if (appConfig.getUnityId() != null){
                    unityId = appConfig.getUnityId();
                    unityStatus = appConfig.getUnityStatus();
                }

                // Only an "adshow" value of exactly 1 enables ads in AdPrefs; 0, 2 or any other
                // number stores false.
                if (appConfig.getShowAds() == 1) {
                    AdPrefs.setShowAds(activity, true);
                }else {
                    AdPrefs.setShowAds(activity, false);
                }
            }
            if (fbConfig != null) {
                // status is compared as the string "1"; any other value keeps the earlier Facebook
                // IDs. Integer.parseInt below throws NumberFormatException for a non-numeric
                // limit, after the IDs above have already been replaced.
                if (fbConfig.getStatus().equals("1")) {
                    facebookBannerId = fbConfig.getBannerId();
                    facebookInterstitialId = fbConfig.getInterstitialId();
                    facebookNativeId = fbConfig.getNativeId();
                    facebookMidRectId = fbConfig.getMidRectId();
                    facebookInterstitialLimit = Integer.parseInt(fbConfig.getInterstitialLimit());
                }
            }

            if (admobConfig != null) {
                // Same rule as Facebook: only status "1" replaces the initial AdMob IDs, and a
                // non-numeric limit throws after the IDs are set.
                if (admobConfig.getStatus().equals("1")) {

                    admobAppId = admobConfig.getAppId();
                    admobAppOpenId = admobConfig.getAppOpenId();
                    admobBannerId = admobConfig.getBannerId();
                    admobInterstitialId = admobConfig.getInterstitialId();
                    admobNativeId = admobConfig.getNativeId();
                    admobInterstitialLimit = Integer.parseInt(admobConfig.getInterstitialLimit());

                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
