/*
 * Shows a native ad inside a given container. Once the ad loads, onAdLoaded renders the same
 * NativeAd that was passed to the constructor into the container. On any load error the container
 * is set to GONE, so it takes no space on the screen. Clicks and impressions are ignored.
 */
package app.ads.helper;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Listener of a native ad: a loaded ad is shown in the container, a failed one hides it.
 */
public class NativeAdHandler implements NativeAdListener {
    public final Activity activity;
    public final NativeAd nativeAd;
    public final RelativeLayout container;

    public NativeAdHandler(Activity activity, NativeAd nativeAd, RelativeLayout container) {
        this.activity = activity;
        this.nativeAd = nativeAd;
        this.container = container;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Renders the stored nativeAd rather than the ad argument, and each call adds one more
        // child view to the container.
        container.addView(NativeAdView.render(activity, nativeAd));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        container.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
