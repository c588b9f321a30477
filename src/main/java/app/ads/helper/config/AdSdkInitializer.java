package app.ads.helper.config;

import android.content.Context;

import d.e.k;

/**
 * Called by every ad screen once its first load has started. Initializes the Facebook SDK core,
 * which turns on its crash and error reporting.
 */
public final class AdSdkInitializer {
    public static void initialize(Context context) {
        k.a(context.getApplicationContext());
    }
}
