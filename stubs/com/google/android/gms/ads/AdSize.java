// Google Mobile Ads stand-in: banner sizes.
package com.google.android.gms.ads;

public enum AdSize {
    BANNER
}
