// Stand-in for the Facebook Audience Network SDK (no ad network is reached here): only what the app calls.
package com.facebook.ads;

/** The listener a NativeAd takes. */
public interface NativeAdListener extends AdListener {
}
