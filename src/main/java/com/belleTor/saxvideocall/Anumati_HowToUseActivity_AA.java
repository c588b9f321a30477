/*
 * Shows the how-to-use layout with a close button that finishes the activity, while a back press
 * is handed to ExitHelper instead. The adView container gets a banner through a three-step
 * fallback: a Facebook banner, then an AdMob smart banner on its error, then a horizontally
 * centred StartApp banner if AdMob fails. onDestroy releases the Facebook banner and the AdMob
 * banner when one was created.
 */
package com.belleTor.saxvideocall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ads.helper.config.AdConfig;
import app.ads.helper.config.AdSdkInitializer;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.ads.banner.Banner;

public class Anumati_HowToUseActivity_AA extends AppCompatActivity {
    public ImageView closeButton;
    public AdView fbAdView;
    public RelativeLayout adContainer,adLayout;

    /**
     * Null until the Facebook banner errors, which is why onDestroy checks it before calling
     * destroy.
     */
    public com.google.android.gms.ads.AdView admobView;


    /**
     * Called from onCreate right after setContentView, because the container lookup needs the
     * inflated layout.
     */
    public void loadAds() {


        adContainer = findViewById(R.id.adView);


        fbAdView = new AdView(getApplicationContext(), AdConfig.fbBannerId, AdSize.BANNER_HEIGHT_50);
        adContainer.addView(fbAdView);
        fbAdView.loadAd();


        fbAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // This reuses the same container, and the errored Facebook view stays in it next
                // to the new AdMob banner.
                adLayout = findViewById(R.id.adView);
                admobView = new com.google.android.gms.ads.AdView(getApplicationContext());
                admobView.setAdUnitId(AdConfig.admobBannerId);
                admobView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                adLayout.addView(admobView);

                // Create an ad request.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

                // Of these callbacks, only the failure callback does anything, adding the last
                // fallback banner.
                admobView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdFailedToLoad(int i) {

                        // The StartApp banner is not stored in a field, so nothing in onDestroy
                        // releases it.
                        RelativeLayout layout = findViewById(R.id.adView);
                        Banner startAppBanner = new Banner(getApplicationContext());
                        RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        layout.addView(startAppBanner, bannerParameters);

                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdLoaded() {

                    }
                });
                // The load starts only after the listener is attached, so its failure is not
                // missed.
                admobView.loadAd(adRequest);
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


        // The SDK helper is initialized after the loads have been started.
        AdSdkInitializer.initialize(getApplicationContext());
    }

    @Override
    public void onBackPressed(){
        ExitHelper.handleBackPressed();
    }

    @Override
    public void onDestroy() {
        // Created unconditionally in loadAds during onCreate, so it is destroyed without a null
        // check.
        fbAdView.destroy();
        if (admobView != null) {
            admobView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anumati_activity_how_to_use);
        loadAds();
        closeButton=findViewById(R.id.img_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the screen ends the activity directly, without going through ExitHelper
                // as the back press does.
                finish();
            }
        });
    }

}
