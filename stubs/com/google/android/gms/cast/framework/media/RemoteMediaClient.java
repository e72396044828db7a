// Cast SDK stand-in: the receiver's player, keeping what was loaded.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;

public class RemoteMediaClient {
    private MediaInfo mediaInfo;

    public void load(MediaInfo mediaInfo, boolean autoplay, long playPosition) {
        // Autoplay and position are ignored.
        this.mediaInfo = mediaInfo;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }
}
