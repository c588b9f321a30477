// Stand-in for the Google Mobile Ads SDK (no ad network is reached here): only what the app calls.
package com.google.android.gms.ads;

/** Banner sizes. */
public enum AdSize {
    /**
     * An enum here; the SDK's AdSize is a class.
     */
    SMART_BANNER
}
