// Stand-in for the Facebook Audience Network SDK (no ad network is reached here): only what the app calls.
package com.facebook.ads;

/** Told how an ad's load ends and what the user does with it. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
