// Facebook Audience Network stand-in: a banner that loads on the main
// looper when it has a placement id, fails without one, and shows as a plain strip with the word "Ad".
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setText("Ad");
        setBackgroundColor(Color.rgb(66, 103, 178));
        setTextColor(Color.WHITE);
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    /**
     * Answers on the next main-looper pass without any network request: a null or empty id gives
     * error 1001, any other id loads. The SDK requests a real ad instead.
     */
    public void loadAd(AdViewLoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                config.listener.onError(this, new AdError(1001, "No fill"));
            } else {
                config.listener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
    }

    /** The load config and its builder in one. */
    public static class AdViewLoadConfig {
        private AdListener listener;

        public AdViewLoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
