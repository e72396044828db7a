// Facebook Audience Network stand-in: a released SDK, never a debug build.
package com.facebook.ads;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
