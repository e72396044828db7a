// Cast SDK stand-in: choosing the media route item starts a session on the stand-in receiver.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

public class CastButtonFactory {
    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        item.setOnMenuItemClickListener(menuItem -> {
            // Starts a session at once; no device chooser appears.
            CastContext.getSharedInstance(context).getSessionManager().startSession();
            return true;
        });
        return item;
    }
}
