// Stand-in for the Facebook Audience Network SDK (no ad network is reached here): only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A banner. With no ad network here a load answers "no fill", posted to the main looper as a
 * network's answer arrives later.
 */
public class AdView extends View implements Ad {
    private AdListener listener;

    /**
     * Placement id and size are ignored here; the SDK's banner uses them to request the ad.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** A destroyed banner reports nothing more to its listener. */
    public void destroy() {
        listener = null;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(AdView.this, AdError.NO_FILL);
                }
            }
        });
    }
}
