// Stand-in for the Facebook Audience Network SDK (no ad network is reached here): only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A native ad. With no ad network here a load answers "no fill", posted to the main looper as a
 * network's answer arrives later.
 */
public class NativeAd implements Ad {
    private NativeAdListener listener;

    /**
     * Context and placement id are ignored here; the SDK loads for that placement.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NativeAd.this, AdError.NO_FILL);
                }
            }
        });
    }
}
