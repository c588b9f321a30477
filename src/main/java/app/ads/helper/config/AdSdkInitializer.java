/*
 * Starts the SDK with the application context, so the caller's context is never the one stored;
 * repeat calls stop early inside Sdk.initialize.
 */
package app.ads.helper.config;

import android.content.Context;

import d.e.Sdk;

/**
 * Called by every ad screen once its first load has started. Initializes the Facebook SDK core,
 * which turns on its crash and error reporting.
 */
public final class AdSdkInitializer {
    public static void initialize(Context context) {
        Sdk.initialize(context.getApplicationContext());
    }
}
