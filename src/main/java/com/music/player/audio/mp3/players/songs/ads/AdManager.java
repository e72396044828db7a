/*
 * Loads and shows AdMob and Facebook banner and interstitial ads using the IDs in AdConfig. The
 * current interstitials and Facebook banner live in static fields shared across calls. showAd
 * counts calls through AdPrefs, tries an interstitial on every third call, and picks the network
 * from AdConfig.interstitialType. A caller can park an Intent in pendingIntent; it starts after an
 * interstitial closes, or at once when no ad is shown. loadBannerWithFallback picks a banner
 * network from AdConfig.bannerType and chains AdFailListener callbacks to try the other. Ads are
 * requested only when isInstalledFromStore passes.
 */
package com.music.player.audio.mp3.players.songs.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class AdManager {

    private static String TAG = "AdManager";
    /**
     * Shared interstitials: showAd reads them, and loadInterstitial and initGoogleAds replace
     * them. googleInterstitial stays null until initGoogleAds runs, and showAd's type-0 time
     * branch calls isLoaded on it without a null check, so initGoogleAds must run first.
     */
    public static com.google.android.gms.ads.InterstitialAd googleInterstitial;
    public static InterstitialAd facebookInterstitial;
    /**
     * Facebook banner most recently placed in a layout, kept so that the next successful load can
     * destroy it.
     */
    public static AdView facebookBanner;

    /**
     * Callback that loadBannerWithFallback uses to chain a second network after the first banner
     * fails.
     */
    public interface AdFailListener {
        void onAdFailed();
    }

    /**
     * Destroys any previous Facebook interstitial, creates a new one and starts loading it.
     * Nothing happens unless the install check and canShowAds pass. Exceptions are swallowed,
     * which can leave facebookInterstitial null or unloaded.
     */
    public static void loadInterstitial(final Context context) {
        try {
            if (!isInstalledFromStore(context) || !canShowAds(context)) {
                return;
            }
            if (facebookInterstitial != null) {
                facebookInterstitial.destroy();
            }
            // Reads AdConfig.facebookInterstitialId at call time, so parseConfig must already have
            // run for the remote ID to apply.
            facebookInterstitial = new InterstitialAd(context, AdConfig.facebookInterstitialId);
            InterstitialAdListener listener = new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "onInterstitialDismissed: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e(TAG, "onAdLoaded: Interstitial");
                    Calendar calendar = Calendar.getInstance();
                    // Stores a time 30 seconds after the load; showAd skips Facebook until the
                    // clock passes it. Calendar is lenient by default, so second 45 plus 30
                    // becomes 75, which rolls over to 15 seconds into the next minute.
                    calendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND) + 30);
                    PrefUtils.putLong(context,"timeSpentInterstitial",calendar.getTimeInMillis());
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e(TAG, "onInterstitialDismissed: ");
                    // Loads a fresh ad for the next showAd, then starts any parked Intent.
                    loadInterstitial(context);
                    startPendingIntent(context);
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = facebookInterstitial.buildLoadAdConfig().withAdListener(listener).build();
            if (!facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.loadAd(loadAdConfig);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces googleInterstitial with a new AdMob interstitial for AdConfig.admobInterstitialId
     * and requests an ad. Each call discards the previous instance, including a loaded one that
     * was never shown. Every request adds AdConfig.googleTestDeviceId as a test device.
     */
    public static void initGoogleAds(final Context context) {
        googleInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        Log.e(TAG, "initAdGoogle: DEBUG " + BuildConfig.DEBUG);
        googleInterstitial.setAdUnitId(AdConfig.admobInterstitialId);
        googleInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdClicked() {
                Log.e(TAG, "onAdClicked: ");
            }

            @Override
            public void onAdClosed() {
                // On close, starts the parked Intent and requests the next ad, so a later showAd
                // can find one loaded.
                startPendingIntent(context);
                googleInterstitial.loadAd(new AdRequest.Builder().addTestDevice(AdConfig.googleTestDeviceId).build());
            }

            @Override
            public void onAdOpened() {
                Log.e(TAG, "onAdOpened: ");
            }

            @Override
            public void onAdLeftApplication() {
                Log.e(TAG, "onAdLeftApplication: ");
            }
        });
        if (!googleInterstitial.isLoaded())
            googleInterstitial.loadAd(new AdRequest.Builder().addTestDevice(AdConfig.googleTestDeviceId).build());
    }

    /**
     * Returns true in all cases, so every canShowAds condition in this class depends only on the
     * checks it is combined with.
     */
    public static boolean canShowAds(Context context) {
        return true;
    }

    /**
     * Passes when the package manager reports one of the listed installers, or when
     * BuildConfig.DEBUG is true. That BuildConfig is the one imported from com.facebook.ads. A
     * null installer, which getInstallerPackageName can return, fails the check.
     */
    public static boolean isInstalledFromStore(Context context) {
        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback", "com.google.android"));
        final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return BuildConfig.DEBUG || installer != null && validInstallers.contains(installer);
    }

    /**
     * Requests an AdMob banner and adds it to container only after it loads. On failure it calls
     * adFailListener and then also requests a Facebook banner itself. A listener that loads
     * Facebook too therefore starts a second request for the same container.
     */
    public static void loadAdmobBanner(Activity activity, LinearLayout container,AdFailListener adFailListener) {
        try {
            if (!isInstalledFromStore(activity)) {
                noAd(activity, container);
                return;
            }
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(AdConfig.admobBannerId);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdConfig.googleTestDeviceId).build();
            adView.loadAd(adRequest);
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    try {
                        // Clears container before adding the view, so repeated loads leave only
                        // the newest banner. Exceptions from these view changes are ignored.
                        container.setVisibility(View.VISIBLE);
                        container.removeAllViews();
                        container.addView(adView);
                    }catch (Exception invalidEx){

                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    adFailListener.onAdFailed();
                    loadFacebookBanner(activity, container,adFailListener);
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Requests a 50dp-high Facebook banner. On error it calls adFailListener and then noAd. On
     * success it swaps the banner into container and keeps it in facebookBanner.
     */
    public static void loadFacebookBanner(final Activity activity, final LinearLayout container,AdFailListener adFailListener) {
        try {
            if (!isInstalledFromStore(activity) || !canShowAds(activity)) {
                noAd(activity, container);
                return;
            }
            final AdView adView = new AdView(activity, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
            AdSettings.addTestDevice(AdConfig.facebookTestDeviceId);
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "onError: mBannerAd " + adError.getErrorMessage() + ".." + adError.getErrorCode());
                    adFailListener.onAdFailed();
                    noAd(activity, container);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    try {
                        container.setVisibility(View.VISIBLE);
                        container.removeAllViews();
                        container.addView(adView);
                    }catch (Exception invalidEx){

                    }
                    // Keeps one live Facebook banner: the earlier one is destroyed once the new
                    // one replaces it in the layout.
                    if (facebookBanner != null) {
                        facebookBanner.destroy();
                    }
                    facebookBanner = adView;
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
            adView.loadAd(loadAdConfig);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts the parked Intent once and clears it, so a later close or showAd cannot launch it
     * again. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
     */
    private static void startPendingIntent(Context context){
        if (pendingIntent != null) {
            pendingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(pendingIntent);
            pendingIntent = null;
        }
    }
    /**
     * Intent the caller wants opened after the ad; set it before calling showAd, and
     * startPendingIntent consumes it.
     */
    public static Intent pendingIntent;
    public static void showAd(Context context) {

        try {
            // A stored 1 becomes 2 and 2 becomes 3. At 3 an ad is attempted and the count resets
            // to 1, so ads are tried on every third call.
            int count = AdPrefs.getAdCount(context);
            Log.e(TAG, "showAd: count1 "+count );
            if (count >= 3) {

                AdPrefs.setAdCount(context, 1);
                // If the install check fails, nothing is shown and control drops through to
                // startPendingIntent below.
                if (isInstalledFromStore(context)) {
                    int interstitialType = AdConfig.interstitialType;
                    if (interstitialType == 0) {
                        // Facebook is used only once 30 seconds have passed since its ad loaded
                        long showAfter = PrefUtils.getLong(context, "timeSpentInterstitial", 0L);
                        // Skips Facebook while now is at or before the stored time, meaning its ad
                        // loaded under 30 seconds ago. It then shows AdMob if loaded; otherwise it
                        // starts the Intent at once and reloads AdMob.
                        if (!canShowAds(context) || System.currentTimeMillis() <= showAfter) {
                            if (!googleInterstitial.isLoaded()) {
                                startPendingIntent(context);
                                initGoogleAds(context);
                                return;
                            }
                            Log.e(TAG, "onInterstitialShow:5 ");
                            showGoogleInterstitial(context);
                            return;
                        }
                        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded() && !facebookInterstitial.isAdInvalidated()) {
                            showFacebookInterstitial(context);
                            return;
                        }
                        // With no ready Facebook ad, a Facebook reload starts and AdMob is tried
                        // instead. If AdMob is not loaded either, it is re-created and execution
                        // falls through to start the Intent immediately.
                        loadInterstitial(context);
                        if (googleInterstitial != null && googleInterstitial.isLoaded()) {
                            showGoogleInterstitial(context);
                            return;
                        }
                        initGoogleAds(context);
                    } else if (interstitialType != 1) {
                        if (canShowAds(context) && AdConfig.interstitialType == 2) {
                            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded() && !facebookInterstitial.isAdInvalidated()) {
                                showFacebookInterstitial(context);
                                return;
                            }
                            loadInterstitial(context);
                        }
                    } else {
                        if (googleInterstitial != null && googleInterstitial.isLoaded()) {
                            showGoogleInterstitial(context);
                            return;
                        }
                        initGoogleAds(context);
                    }
                }

            } else {
                Log.e(TAG, "showAd: count2 "+count );
                AdPrefs.setAdCount(context, count + 1);
            }

            // Reached whenever no interstitial was shown, so the parked Intent opens without
            // waiting for a close event.
            startPendingIntent(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static void noAd(Activity activity, LinearLayout linearLayout) {
        // No fallback is shown when every banner fails
    }

    /**
     * bannerType 0 leads with AdMob or Facebook and falls back to the other through
     * AdFailListener. Types 1 and 2 use one network and only log on failure. Any other value shows
     * no banner.
     */
    public static void loadBannerWithFallback(Activity activity, LinearLayout adLayout) {

        if (AdConfig.bannerType == 0) {
            Random decision = new Random();
            // nextInt(2) yields 0 or 1, so each network leads half the time.
            boolean startAdmob = decision.nextInt(2) != 0;
            if (startAdmob) {
                AdFailListener onAdmobFailed = () -> {
                    Log.e(TAG, AdConfig.bannerType+"onAdFiled: Native Admob" );
                    loadFacebookBanner(activity, adLayout, ()-> {
                        Log.e(TAG, AdConfig.bannerType+"onAdFiled: Native Facebook" );
                        noAd(activity, adLayout);
                    });
                };
                loadAdmobBanner(activity, adLayout, onAdmobFailed);
            } else {
                AdFailListener onFbFailed = () -> {
                    Log.e(TAG, AdConfig.bannerType+"onAdFiled: Native Facebook" );
                    loadAdmobBanner(activity, adLayout, ()-> {
                        Log.e(TAG, AdConfig.bannerType+"onAdFiled: Native Admob" );
                        noAd(activity, adLayout);
                    });
                };
                loadFacebookBanner(activity, adLayout, onFbFailed);
            }
        } else if (AdConfig.bannerType == 1) {
            AdFailListener onAdmobFailed = () -> {
                Log.e(TAG, AdConfig.bannerType+"onAdFiled: Native Admob" );
            };
            loadAdmobBanner(activity, adLayout, onAdmobFailed);
        } else if (AdConfig.bannerType == 2) {
            AdFailListener onFbFailed = () -> {
                Log.e(TAG, AdConfig.bannerType+"onAdFiled: Native Facebook" );
            };
            loadFacebookBanner(activity, adLayout, onFbFailed);
        } else {
            noAd(activity, adLayout);
        }
    }

    /**
     * Shows a progress dialog for one second, then the ad. The no-argument Handler binds to the
     * calling thread's Looper, so call this from a thread that has one, normally the main thread.
     * context must be able to host a dialog, such as an Activity.
     */
    private static void showFacebookInterstitial(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Ads Loading..please wait..");
        progressDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.cancel();
                facebookInterstitial.show();
            }
        },1000);
    }

    /**
     * Same one-second dialog as the Facebook path; googleInterstitial is read only when the
     * delayed task runs.
     */
    private static void showGoogleInterstitial(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Ads Loading..please wait..");
        progressDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.cancel();
                googleInterstitial.show();
            }
        },1000);
    }

}
