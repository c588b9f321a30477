// Stand-in for the Google Mobile Ads SDK (no ad network is reached here): only what the app calls.
package com.google.android.gms.ads;

/** A banner request. */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        /**
         * Drops the id; the SDK's builder keeps it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
