// Stand-in for the Facebook Audience Network SDK (no ad network is reached here): only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Makes the view that shows a loaded native ad; here a plain, empty view. */
public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
