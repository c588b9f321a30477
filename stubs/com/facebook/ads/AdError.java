// Stand-in for the Facebook Audience Network SDK (no ad network is reached here): only what the app calls.
package com.facebook.ads;

/** Why a load failed. */
public class AdError {
    /**
     * Carries no code or message here, unlike the SDK's AdError.
     */
    public static final AdError NO_FILL = new AdError();
}
