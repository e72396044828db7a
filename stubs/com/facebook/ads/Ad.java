// Facebook Audience Network stand-in: what an ad is to its listener.
package com.facebook.ads;

public interface Ad {
}
