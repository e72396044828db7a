// Cast SDK stand-in: the expanded controls screen, showing the title of the media loaded on the current session.
package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * Builds only one TextView, left blank when there is no session or no media info, unlike the Cast
 * SDK's screen, which also gives playback controls.
 */
public class ExpandedControllerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        MediaInfo mediaInfo = session == null ? null : session.getRemoteMediaClient().getMediaInfo();
        if (mediaInfo != null) {
            title.setText(mediaInfo.getMetadata().getString(MediaMetadata.KEY_TITLE));
        }
        setContentView(title);
    }
}
