/*
 * Shows a gender picker whose choice affects only the screen. Tapping male or female swaps the
 * selected and unselected backgrounds and sets genderSelected, and start opens the live talk
 * screen only after one of them was tapped. The banner in the adView container uses a three-step
 * fallback: a Facebook banner first, an AdMob smart banner if that one errors, and a horizontally
 * centred StartApp banner if AdMob also fails. onDestroy releases the banners this class keeps
 * references to.
 */
package com.belleTor.saxvideocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class Anumati_GenderActivity_AA extends AppCompatActivity implements View.OnClickListener {
    public ImageView maleImage,femaleImage;
    public TextView startButton;
    /**
     * Set to false in onCreate and to true by either image tap, and never reset. Which gender was
     * picked is not stored anywhere.
     */
    public Boolean genderSelected;
    public AdView fbAdView;
    public RelativeLayout adContainer,adLayout;

    /**
     * Stays null unless the Facebook banner reports an error, which is why onDestroy checks it.
     */
    public com.google.android.gms.ads.AdView admobView;


    /**
     * Must run after setContentView, since every step adds views to the adView container.
     */
    public void loadAds() {


        adContainer = findViewById(R.id.adView);


        fbAdView = new AdView(getApplicationContext(), AdConfig.fbBannerId, AdSize.BANNER_HEIGHT_50);
        adContainer.addView(fbAdView);
        fbAdView.loadAd();


        // Only onError and the nested AdMob failure callback act; the other callbacks are empty,
        // so a successful load needs no further handling.
        fbAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // This is the same container as adContainer, and the Facebook view is not removed,
                // so the AdMob banner is added alongside it.
                adLayout = findViewById(R.id.adView);
                admobView = new com.google.android.gms.ads.AdView(getApplicationContext());
                admobView.setAdUnitId(AdConfig.admobBannerId);
                admobView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                adLayout.addView(admobView);

                // Create an ad request.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

                admobView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdFailedToLoad(int i) {

                        // Third step: the StartApp banner is added to the container with no
                        // reference kept, so onDestroy does not release it.
                        RelativeLayout layout = findViewById(R.id.adView);
                        Banner startAppBanner = new Banner(getApplicationContext());
                        RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // The banner is wrap-content sized and centred across the container width.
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
                // The listener is set before this load, so a failure reaches onAdFailedToLoad.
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


        // Runs after the banner loads have already been started.
        AdSdkInitializer.initialize(getApplicationContext());
    }

    @Override
    public void onBackPressed(){
        ExitHelper.handleBackPressed();
    }

    @Override
    public void onDestroy() {
        // fbAdView is always created by loadAds from onCreate, so it needs no null check, unlike
        // admobView.
        fbAdView.destroy();
        if (admobView != null) {
            admobView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
       switch(v.getId()){
           case R.id.img_male:
               maleImage.setBackgroundResource(R.drawable.anumati_img_selected);
               femaleImage.setBackgroundResource(R.drawable.anumati_img_unselected);
               genderSelected=true;
               break;
           case R.id.img_female:
               femaleImage.setBackgroundResource(R.drawable.anumati_img_selected);
               maleImage.setBackgroundResource(R.drawable.anumati_img_unselected);
               genderSelected=true;
               break;
           case R.id.tv_start:
               // onCreate sets the Boolean to false first, so this unboxing always sees a value.
               if(genderSelected) {
                   startActivity(new Intent(Anumati_GenderActivity_AA.this, Anumati_StartLiveTalkActivity_AA.class));
                   // Finishing here means back from the live talk screen does not return to this
                   // picker.
                   finish();
               }
               break;
       }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anumati_activity_gender);

        loadAds();

        maleImage = findViewById(R.id.img_male);
        femaleImage = findViewById(R.id.img_female);
        startButton = findViewById(R.id.tv_start);


        genderSelected = false;
        maleImage.setOnClickListener(this);
        femaleImage.setOnClickListener(this);
        startButton.setOnClickListener(this);
    }
}
