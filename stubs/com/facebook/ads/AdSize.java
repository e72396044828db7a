// Facebook Audience Network stand-in: banner sizes.
package com.facebook.ads;

public enum AdSize {
    /**
     * Only BANNER_HEIGHT_50 exists here; the SDK's AdSize also offers other sizes.
     */
    BANNER_HEIGHT_50
}
