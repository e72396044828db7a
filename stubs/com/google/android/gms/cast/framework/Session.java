// Cast SDK stand-in: a session with a receiver.
package com.google.android.gms.cast.framework;

public abstract class Session {
    public abstract boolean isConnected();
}
