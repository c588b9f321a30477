/*
 * Robolectric tests of where ads are placed. Each banner screen must end up with three children in
 * its adView, in this order: a Facebook AdView, an AdMob AdView and a StartApp Banner. The
 * dashboard must hide its adView when the native ad fails.
 */
package com.belleTor.saxvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.startapp.android.publish.ads.banner.Banner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void bannerScreensFallBackFromFacebookToAdMobToStartApp() {
        for (Class<? extends Activity> screen : java.util.List.of(Anumati_LoginActivity_AA.class,
                Anumati_GenderActivity_AA.class, Anumati_HowToUseActivity_AA.class,
                Anumati_StartLiveTalkActivity_AA.class, Anumati_PlaceCallActivity_AA.class)) {
            // The place call's avatar animation restarts itself forever: its frames wait for the clock.
            ShadowChoreographer.setPaused(screen == Anumati_PlaceCallActivity_AA.class);
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // 100 ms of simulated main-looper time lets the posted ad callbacks run before the
            // children are counted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ViewGroup adView = activity.findViewById(R.id.adView);
            // The screen's name is the failure message, which shows which of the five screens
            // broke.
            assertEquals(screen.getSimpleName(), 3, adView.getChildCount());
            assertTrue(adView.getChildAt(0) instanceof com.facebook.ads.AdView);
            assertTrue(adView.getChildAt(1) instanceof com.google.android.gms.ads.AdView);
            assertTrue(adView.getChildAt(2) instanceof Banner);
        }
    }

    @Test
    public void dashboardHidesAdViewWhenTheNativeAdFails() {
        Activity dashboard = Robolectric.buildActivity(Anumati_DashboardActivity_AA.class).setup().get();
        assertEquals(View.GONE, dashboard.findViewById(R.id.adView).getVisibility());
    }
}
