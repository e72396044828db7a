// Cast SDK stand-in: does the host's part, reading the
// manifest's options provider and keeping its options and the session manager.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;

public class CastContext {
    private static CastContext sharedInstance;

    private final CastOptions castOptions;
    private final SessionManager sessionManager = new SessionManager();

    private CastContext(CastOptions castOptions) {
        this.castOptions = castOptions;
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            try {
                String provider = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                        .getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
                OptionsProvider optionsProvider = (OptionsProvider) Class.forName(provider).getDeclaredConstructor().newInstance();
                // Only getCastOptions is asked for; getAdditionalSessionProviders is never called,
                // unlike the Cast framework, which also collects the provider's extra session
                // providers.
                sharedInstance = new CastContext(optionsProvider.getCastOptions(context.getApplicationContext()));
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
                throw new IllegalStateException("No OptionsProvider in the manifest", e);
            }
        }
        return sharedInstance;
    }

    public CastOptions getCastOptions() {
        return castOptions;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
