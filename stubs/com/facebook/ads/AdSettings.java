// Facebook Audience Network stand-in: no ads are served, so test devices change nothing.
package com.facebook.ads;

public class AdSettings {
    /**
     * Does nothing here; the Audience Network SDK records the hash so that device gets test ads.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
