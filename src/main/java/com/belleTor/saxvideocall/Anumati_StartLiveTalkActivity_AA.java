/*
 * Hub screen with a banner ad and six tappable views, all handled by one onClick switch on the
 * view id. Four views open other screens. One shares a store link for this package as plain text
 * through the system chooser, and one opens the store listing directly. The banner uses the same
 * Facebook, AdMob, StartApp fallback as the other screens, and onDestroy releases the Facebook
 * view and, if it was created, the AdMob view. No branch finishes this activity, so it stays
 * beneath whatever it opens.
 */
package com.belleTor.saxvideocall;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.ads.banner.Banner;

import app.ads.helper.config.AdConfig;
import app.ads.helper.config.AdSdkInitializer;

public class Anumati_StartLiveTalkActivity_AA extends AppCompatActivity implements View.OnClickListener {
    public TextView startLiveTalkButton;
    public LinearLayout questionButton, infoButton, fileButton, shareButton, starButton;
    /*ads_banner*/
    public com.google.android.gms.ads.AdView gmsAdView;
    public com.facebook.ads.AdView fbAdView;
    public RelativeLayout adContainer;
    public RelativeLayout fbAdContainer;

    /**
     * Needs setContentView first; all three ad tiers share the R.id.adView container.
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

                // Created only inside this error callback, so gmsAdView stays null when the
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
                        // Reached only after both Facebook and AdMob failed; the StartApp banner
                        // is centred horizontally at its own size.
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
        setContentView(R.layout.anumati_activity_start_live_talk);
        setupAds();
        startLiveTalkButton = findViewById(R.id.tv_startlivetalk);
        startLiveTalkButton.setOnClickListener(this);
        questionButton = findViewById(R.id.ll_que);
        infoButton = findViewById(R.id.ll_info);
        fileButton = findViewById(R.id.ll_file);
        shareButton = findViewById(R.id.ll_sharing);
        starButton = findViewById(R.id.ll_star);
        questionButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        fileButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        starButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Each of the six views given this listener has a case here. Switching on R.id values
        // works because they are compile-time constants in the app module.
        switch (view.getId()) {
            case R.id.tv_startlivetalk:
                startActivity(new Intent(this, Anumati_PlaceCallActivity_AA.class));
                break;
            case R.id.ll_que:
                startActivity(new Intent(this, Anumati_HowToUseActivity_AA.class));
                break;
            case R.id.ll_info:
                startActivity(new Intent(this, Anumati_InfoActivity_AA.class));
                break;
            case R.id.ll_file:
                startActivity(new Intent(this, Anumati_TermsConditionActivity_AA.class));
                break;

            case R.id.ll_sharing:
                // ACTION_SEND with text/plain offers the text to any app that accepts shared text.
                // createChooser asks the user every time instead of using a saved default.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String shareText = "\nLet me recommend you this application\n\n";
                // getPackageName() makes the link point at the running application's own package,
                // not at a fixed id.
                shareText = shareText + "https://play.google.com/store/apps/details?id=" + getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(shareIntent, "Share App using"));
                break;
            case R.id.ll_star:
                // The market scheme opens the store listing for this package name. With no app to
                // take it, the tap does nothing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this screen by default; ExitHelper handles
        // it.
        ExitHelper.handleBackPressed();
    }

    @Override
    public void onDestroy() {
        // fbAdView is always created in setupAds; gmsAdView exists only after a Facebook error.
        fbAdView.destroy();
        if (gmsAdView != null) {
            gmsAdView.destroy();
        }
        super.onDestroy();
    }

}
