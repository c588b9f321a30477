// Stand-in for the Google Mobile Ads SDK (no ad network is reached here): only what the app calls.
package com.google.android.gms.ads;

/** Told how a banner's load ends and what the user does with it; does nothing by default. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
