// Google Mobile Ads stand-in: a banner that loads on the main looper when it
// has an ad unit id, fails without one, and shows as a plain strip with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setBackgroundColor(Color.rgb(52, 168, 83));
        setTextColor(Color.WHITE);
    }

    /**
     * The size is ignored; the strip's fixed text and colours stay.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                adListener.onAdFailedToLoad(new LoadAdError());
            } else {
                adListener.onAdLoaded();
            }
        });
    }
}
