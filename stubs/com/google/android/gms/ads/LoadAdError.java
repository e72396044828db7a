// Google Mobile Ads stand-in: why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError {
}
