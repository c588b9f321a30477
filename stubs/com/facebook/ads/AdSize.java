// Stand-in for the Facebook Audience Network SDK (no ad network is reached here): only what the app calls.
package com.facebook.ads;

/** Banner sizes. */
public enum AdSize {
    /**
     * Only size here; the SDK's AdSize is a class with more.
     */
    BANNER_HEIGHT_50
}
