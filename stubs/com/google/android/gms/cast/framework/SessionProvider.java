// Cast SDK stand-in: a provider of sessions of another kind.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
