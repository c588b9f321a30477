/*
 * Call screen with ten avatar images and a call button. Their size and positions are computed from
 * the display width, so the layout scales with the screen. Tapping the call button or any avatar
 * opens the video call screen, and this activity does not finish, so it stays beneath that screen.
 * A Tada animation plays on one randomly picked avatar at a time, and each round's end callback
 * starts the next one. The banner uses the same Facebook, then AdMob, then StartApp fallback as
 * the other screens, and onDestroy stops the animation chain and releases the ad views.
 */
package com.belleTor.saxvideocall;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.ads.banner.Banner;

import app.ads.helper.config.AdConfig;
import app.ads.helper.config.AdSdkInitializer;

import java.util.Random;

public class Anumati_PlaceCallActivity_AA extends AppCompatActivity implements View.OnClickListener {
    public int screenWidth;
    public Display display;
    /**
     * Same ten ids as the avatar fields. startAvatarAnimation picks a random index here and looks
     * up the view by its id each round.
     */
    public int[] avatarIds = {R.id.imgOne, R.id.imgTwo, R.id.imgThree, R.id.imgFour, R.id.imgFive, R.id.imgSix, R.id.imgSeven, R.id.imgEight, R.id.imgNine, R.id.imgTen};

    public YoYo.YoYoString avatarAnimation;

    public ImageView callButton, avatarOne, avatarTwo, avatarThree, avatarFour, avatarFive, avatarSix, avatarSeven, avatarEight, avatarNine, avatarTen;

    /*ads_banner*/
    public com.google.android.gms.ads.AdView gmsAdView;
    public com.facebook.ads.AdView fbAdView;
    public RelativeLayout adContainer;
    public RelativeLayout fbAdContainer;

    /**
     * Needs the layout set first; all three ad tiers share the R.id.adView container.
     */
    public void setupAds(){
        fbAdContainer = findViewById(R.id.adView);
        fbAdView = new AdView(getApplicationContext(), AdConfig.fbBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        fbAdContainer.addView(fbAdView);
        fbAdView.loadAd();

        fbAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Facebook banner failed: fall back to AdMob, then to a StartApp banner
                adContainer = findViewById(R.id.adView);

                // Created only inside this error callback, so gmsAdView remains null when the
                // Facebook banner loads.
                gmsAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
                gmsAdView.setAdUnitId(AdConfig.admobBannerId);
                gmsAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                adContainer.addView(gmsAdView);

                final AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

                gmsAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        // Reached only after both Facebook and AdMob failed.
                        RelativeLayout container = findViewById(R.id.adView);
                        Banner startAppBanner = new Banner(getApplicationContext());
                        RelativeLayout.LayoutParams bannerParameters =
                                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        container.addView(startAppBanner, bannerParameters);
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdLeftApplication() {

                    }
                });
                gmsAdView.loadAd(adRequest);
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        AdSdkInitializer.initialize(getApplicationContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anumati_activity_place_call);
        setupAds();

        display = getWindowManager().getDefaultDisplay();
        // Pixel width of the default display. Every size and margin below is a percentage of this
        // one value, so the arrangement keeps its shape on any screen width.
        screenWidth = display.getWidth();

        callButton = findViewById(R.id.callButton);
        avatarOne = findViewById(R.id.imgOne);
        avatarTwo = findViewById(R.id.imgTwo);
        avatarThree = findViewById(R.id.imgThree);
        avatarFour = findViewById(R.id.imgFour);
        avatarFive = findViewById(R.id.imgFive);
        avatarSix = findViewById(R.id.imgSix);
        avatarSeven = findViewById(R.id.imgSeven);
        avatarEight = findViewById(R.id.imgEight);
        avatarNine = findViewById(R.id.imgNine);
        avatarTen = findViewById(R.id.imgTen);

        avatarOne.setOnClickListener(this);
        avatarTwo.setOnClickListener(this);
        avatarThree.setOnClickListener(this);
        avatarFour.setOnClickListener(this);
        avatarFive.setOnClickListener(this);
        avatarSix.setOnClickListener(this);
        avatarSeven.setOnClickListener(this);
        avatarEight.setOnClickListener(this);
        avatarNine.setOnClickListener(this);
        avatarTen.setOnClickListener(this);

        // Layout setting
        RelativeLayout.LayoutParams params;
        // Integer division truncates. On a 1080 px wide screen the avatar side is 13*1080/100 =
        // 14040/100 = 140 px, not 140.4.
        int width = 13 * screenWidth / 100;

        params = new RelativeLayout.LayoutParams(width, width);
        // With no alignment rules, the margins offset each avatar from the top-left corner of its
        // RelativeLayout parent. Both margins are percentages of the width, not the height, so
        // vertical placement also scales with width. For 1080 px: left = 34*1080/100 = 367 and top
        // = 62*1080/100 = 669.
        params.setMargins(34 * screenWidth / 100, 62 * screenWidth / 100, 0, 0);
        avatarOne.setLayoutParams(params);

        params = new RelativeLayout.LayoutParams(width, width);
        params.setMargins(20 * screenWidth / 100, 58 * screenWidth / 100, 0, 0);
        avatarTwo.setLayoutParams(params);

        params = new RelativeLayout.LayoutParams(width, width);
        params.setMargins(11 * screenWidth / 100, 47 * screenWidth / 100, 0, 0);
        avatarThree.setLayoutParams(params);

        params = new RelativeLayout.LayoutParams(width, width);
        params.setMargins(9 * screenWidth / 100, 33 * screenWidth / 100, 0, 0);
        avatarFour.setLayoutParams(params);

        params = new RelativeLayout.LayoutParams(width, width);
        params.setMargins(14 * screenWidth / 100, 19 * screenWidth / 100, 0, 0);
        avatarFive.setLayoutParams(params);

        params = new RelativeLayout.LayoutParams(width, width);
        params.setMargins(25 * screenWidth / 100, 10 * screenWidth / 100, 0, 0);
        avatarSix.setLayoutParams(params);

        params = new RelativeLayout.LayoutParams(width, width);
        params.setMargins(39 * screenWidth / 100, 9 * screenWidth / 100, 0, 0);
        avatarSeven.setLayoutParams(params);

        params = new RelativeLayout.LayoutParams(width, width);
        params.setMargins(52 * screenWidth / 100, 14 * screenWidth / 100, 0, 0);
        avatarEight.setLayoutParams(params);

        params = new RelativeLayout.LayoutParams(width, width);
        params.setMargins(60 * screenWidth / 100, 25 * screenWidth / 100, 0, 0);
        avatarNine.setLayoutParams(params);

        params = new RelativeLayout.LayoutParams(width, width);
        params.setMargins(62 * screenWidth / 100, 39 * screenWidth / 100, 0, 0);
        // The ten top-left corners, as (left%, top%), run from (34,62) through (9,33) and (39,9)
        // to (62,39). Each lies about 26 to 28 percent of the width from a point near (36,36), so
        // together they trace an open ring.
        avatarTen.setLayoutParams(params);

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same destination as every avatar tap. This activity is not finished, so it stays
                // in the back stack.
                startActivity(new Intent(Anumati_PlaceCallActivity_AA.this, Anumati_StartVideoCallActivity_AA.class));
            }
        });

        startAvatarAnimation();
    }

    @Override
    public void onClick(View view) {
        // Only the ten avatars are registered with this listener, and every case starts the same
        // activity. An id not listed here falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.imgOne:
                startActivity(new Intent(Anumati_PlaceCallActivity_AA.this, Anumati_StartVideoCallActivity_AA.class));
                break;

            case R.id.imgTwo:
                startActivity(new Intent(Anumati_PlaceCallActivity_AA.this, Anumati_StartVideoCallActivity_AA.class));
                break;

            case R.id.imgThree:
                startActivity(new Intent(Anumati_PlaceCallActivity_AA.this, Anumati_StartVideoCallActivity_AA.class));
                break;

            case R.id.imgFour:
                startActivity(new Intent(Anumati_PlaceCallActivity_AA.this, Anumati_StartVideoCallActivity_AA.class));
                break;

            case R.id.imgFive:
                startActivity(new Intent(Anumati_PlaceCallActivity_AA.this, Anumati_StartVideoCallActivity_AA.class));
                break;

            case R.id.imgSix:
                startActivity(new Intent(Anumati_PlaceCallActivity_AA.this, Anumati_StartVideoCallActivity_AA.class));
                break;

            case R.id.imgSeven:
                startActivity(new Intent(Anumati_PlaceCallActivity_AA.this, Anumati_StartVideoCallActivity_AA.class));
                break;

            case R.id.imgEight:
                startActivity(new Intent(Anumati_PlaceCallActivity_AA.this, Anumati_StartVideoCallActivity_AA.class));
                break;

            case R.id.imgNine:
                startActivity(new Intent(Anumati_PlaceCallActivity_AA.this, Anumati_StartVideoCallActivity_AA.class));
                break;

            case R.id.imgTen:
                startActivity(new Intent(Anumati_PlaceCallActivity_AA.this, Anumati_StartVideoCallActivity_AA.class));
                break;
        }
    }

    /**
     * Plays Tada on one avatar for 700 ms and repeats it three times. onEnd then calls this method
     * again with a new random pick, so the animation runs until onDestroy stops it.
     */
    public void startAvatarAnimation() {
        // A new Random is made on each call, and nextInt over the ten ids returns 0 to 9
        // uniformly, so the same avatar can be picked twice in a row.
        avatarAnimation = YoYo.with(Techniques.Tada).duration(700).repeat(3).onEnd(new YoYo.AnimatorCallback() {

            @Override
            public void call(Animator animator) {
                // Any end callback that arrives after the activity is destroyed starts no new
                // round, which ends the chain.
                if (!isDestroyed()) {
                    startAvatarAnimation();
                }
            }

        }).playOn(findViewById(avatarIds[new Random().nextInt(avatarIds.length)]));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this screen by default; ExitHelper handles
        // it.
        ExitHelper.handleBackPressed();
    }

    @Override
    public void onDestroy() {
        // avatarAnimation was set by the startAvatarAnimation call in onCreate, so it is non-null
        // here.
        avatarAnimation.stop();
        // fbAdView is always created in setupAds; gmsAdView exists only after a Facebook error.
        fbAdView.destroy();
        if (gmsAdView != null) {
            gmsAdView.destroy();
        }
        super.onDestroy();
    }
}
