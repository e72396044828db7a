// Cast SDK stand-in: starts sessions on a stand-in receiver and tells its listeners.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    private final List<SessionManagerListener<Session>> listeners = new ArrayList<>();
    private CastSession currentCastSession;

    public void addSessionManagerListener(SessionManagerListener<Session> listener) {
        listeners.add(listener);
    }

    public CastSession getCurrentCastSession() {
        return currentCastSession;
    }

    void startSession() {
        CastSession session = new CastSession();
        for (SessionManagerListener<Session> listener : listeners) {
            listener.onSessionStarting(session);
        }
        currentCastSession = session;
        for (SessionManagerListener<Session> listener : listeners) {
            // The id is only the session's hash code, not one a receiver gave.
            listener.onSessionStarted(session, String.valueOf(session.hashCode()));
        }
    }
}
