/*
 * Robolectric tests that walk every content screen. They cover the splash filling VideoList and
 * opening the dashboard, the dashboard's navigation and permission answers, and the login and
 * gender checks. They also cover the hub's six actions, the place call's avatar layout and
 * animation, the plain content screens, and back ending the process. Screens are built with setup
 * and started activities are read from the shadow. The place call always runs with the
 * choreographer paused, because its animation never settles.
 */
package com.belleTor.saxvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import app.ads.helper.config.AdConfig;
import app.data.VideoList;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static <T extends Activity> T open(Class<T> screen) {
        // setup runs create, start and resume, so the returned screen is showing and its listeners
        // are set.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The place call's avatar animation restarts itself forever: its frames wait for the clock. */
    private static Anumati_PlaceCallActivity_AA openPlaceCall() {
        ShadowChoreographer.setPaused(true);
        return open(Anumati_PlaceCallActivity_AA.class);
    }

    private static Intent started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start,
        // or null when there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertStarted(Activity activity, Class<?> screen) {
        assertEquals(screen.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void splashFillsTheVideoListAndOpensTheDashboardAfterThreeSeconds() throws InterruptedException {
        Anumati_SplashActivity_AA splash = open(Anumati_SplashActivity_AA.class);
        // Waits in real time, up to ten seconds, for the list to reach 50 URLs instead of idling
        // the looper.
        for (long end = System.currentTimeMillis() + 10_000;
                VideoList.videoUrls.size() < 50 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        List<String> expected = new ArrayList<>();
        for (int i = 1; i <= 50; i++) {
            // %02d pads to two digits, so i = 1 gives 01.mp4 and i = 50 gives 50.mp4.
            expected.add(AdConfig.videoBaseUrl + String.format("%02d.mp4", i));
        }
        assertEquals(expected, VideoList.videoUrls);

        // Nothing may start before the three-second delay, which idleFor then moves through on the
        // main looper's clock.
        assertNull(started(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertStarted(splash, Anumati_DashboardActivity_AA.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void dashboardOpensLoginAndStoreAndAnswersThePermissionRequest() {
        Anumati_DashboardActivity_AA dashboard = open(Anumati_DashboardActivity_AA.class);
        // Opening the dashboard must already have asked for permissions with request code 1.
        assertEquals(1, shadowOf(dashboard).getLastRequestedPermission().requestCode);

        dashboard.findViewById(R.id.img_start).performClick();
        assertStarted(dashboard, Anumati_LoginActivity_AA.class);
        dashboard.findViewById(R.id.img_rate).performClick();
        assertEquals("market://details?id=com.belleTor.saxvideocall", started(dashboard).getDataString());

        // Calls the result callback directly with the dashboard's own permission array, then
        // checks the toast for a granted result and for a denied one.
        dashboard.onRequestPermissionsResult(1, dashboard.permissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission is granted.", ShadowToast.getTextOfLatestToast());
        dashboard.onRequestPermissionsResult(1, dashboard.permissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission is denied !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginNeedsBothNames() {
        Anumati_LoginActivity_AA login = open(Anumati_LoginActivity_AA.class);
        EditText first = login.findViewById(R.id.edt_first);
        EditText second = login.findViewById(R.id.edt_second);
        View submit = login.findViewById(R.id.tv_login);

        // An empty form flags only the first field, so the second name is checked only once the
        // first is present.
        submit.performClick();
        assertEquals("Enter First Name", String.valueOf(first.getError()));
        assertNull(second.getError());
        first.setText("Ann");
        submit.performClick();
        assertEquals("Enter Second Name", String.valueOf(second.getError()));
        // No screen may open while a name is missing.
        assertNull(started(login));

        second.setText("Lee");
        submit.performClick();
        assertStarted(login, Anumati_GenderActivity_AA.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void genderStartsTheHubOnlyAfterAChoice() {
        // Each choice gets a fresh screen, so the first click on start always happens with nothing
        // chosen.
        for (int choice : new int[] {R.id.img_male, R.id.img_female}) {
            Anumati_GenderActivity_AA gender = open(Anumati_GenderActivity_AA.class);
            gender.findViewById(R.id.tv_start).performClick();
            assertNull(started(gender));
            gender.findViewById(choice).performClick();
            gender.findViewById(R.id.tv_start).performClick();
            assertStarted(gender, Anumati_StartLiveTalkActivity_AA.class);
            assertTrue(gender.isFinishing());
        }
    }

    @Test
    public void hubOpensItsSixActions() {
        Anumati_StartLiveTalkActivity_AA hub = open(Anumati_StartLiveTalkActivity_AA.class);
        hub.findViewById(R.id.tv_startlivetalk).performClick();
        assertStarted(hub, Anumati_PlaceCallActivity_AA.class);
        hub.findViewById(R.id.ll_que).performClick();
        assertStarted(hub, Anumati_HowToUseActivity_AA.class);
        hub.findViewById(R.id.ll_info).performClick();
        assertStarted(hub, Anumati_InfoActivity_AA.class);
        hub.findViewById(R.id.ll_file).performClick();
        assertStarted(hub, Anumati_TermsConditionActivity_AA.class);

        // The share is wrapped in a chooser, so its subject and text are read from the inner
        // intent.
        hub.findViewById(R.id.ll_sharing).performClick();
        Intent chooser = started(hub);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(hub.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.belleTor.saxvideocall"));

        hub.findViewById(R.id.ll_star).performClick();
        assertEquals("market://details?id=com.belleTor.saxvideocall", started(hub).getDataString());

        // With activity checking on, starting an intent that nothing resolves throws, so this
        // second click passes only if the screen copes without a store app.
        shadowOf(hub.getApplication()).checkActivities(true);
        hub.findViewById(R.id.ll_star).performClick();
    }

    @Test
    public void placeCallLaysOutTheAvatarsByScreenWidthAndOpensTheCall() {
        Anumati_PlaceCallActivity_AA placeCall = openPlaceCall();
        // Sizes are integer percentages of the display width; with w = 480 the size is 13 * 480 /
        // 100 = 62, and a margin of 34 gives 163.
        int w = placeCall.getWindowManager().getDefaultDisplay().getWidth();
        // Each pair holds the left and top margin, in percent of the width, for the avatar at the
        // same index.
        int[][] margins = {{34, 62}, {20, 58}, {11, 47}, {9, 33}, {14, 19}, {25, 10}, {39, 9}, {52, 14}, {60, 25}, {62, 39}};
        for (int i = 0; i < 10; i++) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    placeCall.findViewById(placeCall.avatarIds[i]).getLayoutParams();
            assertEquals(13 * w / 100, params.width);
            assertEquals(13 * w / 100, params.height);
            assertEquals(margins[i][0] * w / 100, params.leftMargin);
            assertEquals(margins[i][1] * w / 100, params.topMargin);
        }
        // Every avatar and the call button must open the video call screen.
        for (int id : placeCall.avatarIds) {
            placeCall.findViewById(id).performClick();
            assertStarted(placeCall, Anumati_StartVideoCallActivity_AA.class);
        }
        placeCall.findViewById(R.id.callButton).performClick();
        assertStarted(placeCall, Anumati_StartVideoCallActivity_AA.class);
    }

    @Test
    public void placeCallAnimationLandsOnEveryAvatarAndStopsAtDestroy() {
        // With the choreographer paused, animation frames follow the looper time that the test
        // idles.
        ShadowChoreographer.setPaused(true);
        ActivityController<Anumati_PlaceCallActivity_AA> screen =
                Robolectric.buildActivity(Anumati_PlaceCallActivity_AA.class).setup();
        Anumati_PlaceCallActivity_AA placeCall = screen.get();
        Set<Integer> animated = new HashSet<>();
        // Each Tada round lasts 2.8 s; 150 rounds miss one of ten avatars with odds below 1e-5.
        for (int step = 0; step < 150 * 28 && animated.size() < 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (int id : placeCall.avatarIds) {
                View avatar = placeCall.findViewById(id);
                // A rotation or scale away from its rest value means that avatar is mid-animation
                // at this sample.
                if (avatar.getRotation() != 0f || avatar.getScaleX() != 1f) {
                    animated.add(id);
                }
            }
        }
        assertEquals(10, animated.size());

        // After destroy, three seconds of idled time must show every avatar at rest, so no
        // animation keeps running or starts again.
        screen.pause().stop().destroy();
        for (int step = 0; step < 30; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (int id : placeCall.avatarIds) {
                View avatar = placeCall.findViewById(id);
                assertTrue(avatar.getRotation() == 0f && avatar.getScaleX() == 1f);
            }
        }
    }

    @Test
    public void howToUseInfoTermsAndVideoCallShowTheirContent() {
        Anumati_HowToUseActivity_AA howToUse = open(Anumati_HowToUseActivity_AA.class);
        howToUse.findViewById(R.id.img_close).performClick();
        assertTrue(howToUse.isFinishing());

        Anumati_InfoActivity_AA info = open(Anumati_InfoActivity_AA.class);
        // The info screen must load the configured page URL and stay open.
        assertEquals(AdConfig.infoUrl, shadowOf((WebView) info.findViewById(R.id.webview)).getLastLoadedUrl());
        assertFalse(info.isFinishing());

        Anumati_TermsConditionActivity_AA terms = open(Anumati_TermsConditionActivity_AA.class);
        assertEquals(terms.getString(R.string.terms), ((TextView) terms.findViewById(R.id.tv_terms)).getText().toString());

        // The list is set directly, because the call screen picks from it and needs at least one
        // entry.
        VideoList.videoUrls = new ArrayList<>(List.of("https://v.example/01.mp4", "https://v.example/02.mp4"));
        Anumati_StartVideoCallActivity_AA call = open(Anumati_StartVideoCallActivity_AA.class);
        VideoView video = call.findViewById(R.id.videoView);
        // The pick is random, so the test checks only that the URL is in the list.
        assertTrue(VideoList.videoUrls.contains(shadowOf(video).getVideoURIString()));
    }

    @Test
    public void backOnAContentScreenEndsTheProcess() {
        // One URL is enough for the video call screen, which is in the list below.
        VideoList.videoUrls = new ArrayList<>(List.of("https://v.example/01.mp4"));
        for (Class<? extends Activity> screen : List.of(Anumati_DashboardActivity_AA.class,
                Anumati_LoginActivity_AA.class, Anumati_GenderActivity_AA.class,
                Anumati_StartLiveTalkActivity_AA.class, Anumati_PlaceCallActivity_AA.class,
                Anumati_HowToUseActivity_AA.class, Anumati_InfoActivity_AA.class,
                Anumati_TermsConditionActivity_AA.class, Anumati_StartVideoCallActivity_AA.class)) {
            // Killed pids are cleared for each screen, so each check sees only that screen's back
            // press.
            ShadowProcess.clearKilledProcesses();
            ShadowChoreographer.setPaused(screen == Anumati_PlaceCallActivity_AA.class);
            // Back is called directly, and every screen must leave the current process recorded as
            // killed.
            open(screen).onBackPressed();
            assertTrue(screen.getSimpleName(), ShadowProcess.wasKilled(Process.myPid()));
        }
    }
}
