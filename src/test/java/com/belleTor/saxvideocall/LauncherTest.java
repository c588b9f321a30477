/*
 * Tests the launch flow, starting from the package's launcher intent, which must point at
 * Anumati_MainActivity_AA. On a first run the intro shows two pages, and start stores the onetime
 * flag in MyPref before opening the splash. Once that flag is stored, the intro opens the splash
 * at once. A third test checks that the Drawables and Layouts constant classes hold the packaged
 * resource ids.
 */
package com.belleTor.saxvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;


import app.resources.Drawables;
import app.resources.Layouts;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Robolectric gives each test a fresh application, so MyPref starts empty unless a test writes
     * it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private Anumati_MainActivity_AA launch() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Anumati_MainActivity_AA.class.getName(), launcher.getComponent().getClassName());
        // setup drives the activity through create, start and resume, so any redirect it makes is
        // already recorded.
        return Robolectric.buildActivity(Anumati_MainActivity_AA.class, launcher).setup().get();
    }

    @Test
    public void introPagesThenStartStoresOnetimeAndOpensSplash() {
        Anumati_MainActivity_AA intro = launch();
        // No started activity means the intro stays on its first page.
        assertEquals(null, shadowOf(intro).getNextStartedActivity());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.btn_next).getVisibility());
        assertEquals(View.GONE, intro.findViewById(R.id.btn_strt).getVisibility());

        intro.findViewById(R.id.btn_next).performClick();
        ImageView background = intro.findViewById(R.id.img_bg);
        assertEquals(R.drawable.anumati_img_bg2, shadowOf(background.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, intro.findViewById(R.id.btn_next).getVisibility());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.btn_strt).getVisibility());

        intro.findViewById(R.id.btn_strt).performClick();
        // The flag is stored as the string onetime under the same key.
        assertEquals("onetime", context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("onetime", ""));
        assertEquals(Anumati_SplashActivity_AA.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void laterLaunchOpensSplashAtOnce() {
        // commit writes synchronously, so the value is in place before the activity reads it.
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("onetime", "onetime").commit();
        Anumati_MainActivity_AA intro = launch();
        assertEquals(Anumati_SplashActivity_AA.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void drawableAndLayoutConstantsAreThePackagedIds() throws IllegalAccessException {
        for (Class<?> constants : new Class<?>[] {Drawables.class, Layouts.class}) {
            String type = constants == Drawables.class ? "drawable" : "layout";
            for (Field field : constants.getFields()) {
                // getIdentifier looks each field name up as a drawable or layout resource, and a
                // name that isn't found gives 0, which fails the comparison.
                assertEquals(field.getName(), field.getInt(null),
                        context.getResources().getIdentifier(field.getName(), type, context.getPackageName()));
            }
        }
    }
}
