/*
 * Login screen that shows a banner ad and, once both name fields hold text, opens the gender
 * screen and closes itself. setupAds first asks for a Facebook banner in the R.id.adView
 * container. Only if that reports an error is an AdMob banner built in the same container, and
 * only if AdMob also fails is a StartApp banner added. gmsAdView therefore stays null unless the
 * first fallback ran. The entered names are neither saved nor put into the Intent; only the
 * validation result decides whether navigation happens.
 */
package com.belleTor.saxvideocall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

public class Anumati_LoginActivity_AA extends AppCompatActivity {
    public EditText edt_first,edt_second;
    public TextView tv_login;

    /*ads_banner*/
    public com.google.android.gms.ads.AdView gmsAdView;
    public com.facebook.ads.AdView fbAdView;
    public RelativeLayout adContainer;
    public RelativeLayout fbAdContainer;

    /**
     * Must run after setContentView, because every tier looks up R.id.adView in the inflated
     * layout. Each fallback view is added beside whatever the container already holds; nothing is
     * removed. AdSdkInitializer.initialize runs last, after the Facebook request has already been
     * sent.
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

                gmsAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
                gmsAdView.setAdUnitId(AdConfig.admobBannerId);
                gmsAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                adContainer.addView(gmsAdView);

                // addTestDevice marks one device for AdMob test ads; on every other device this is
                // an ordinary request.
                final AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

                gmsAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        // Third tier, reached only after both Facebook and AdMob failed. The
                        // StartApp banner is sized to its content and centred horizontally in the
                        // shared container.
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
        // Must precede setupAds, which needs the R.id.adView container from this layout.
        setContentView(R.layout.anumati_activity_login);
        setupAds();

        edt_first = findViewById(R.id.edt_first);
        edt_second = findViewById(R.id.edt_second);
        tv_login = findViewById(R.id.tv_login);

        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When this is false, validateInputs has already set an error on one field, so the
                // screen stays open for correction.
                if(validateInputs()){
                    startActivity(new Intent(Anumati_LoginActivity_AA.this, Anumati_GenderActivity_AA.class));
                    finish();
                }
            }
        });

    }

    /**
     * Returns true only when both fields hold at least one character. The checks run in order and
     * stop at the first empty field, so with both empty only edt_first shows an error.
     * TextUtils.isEmpty tests length only, so a name of two spaces passes.
     */
    public boolean validateInputs() {
        String firstName = edt_first.getText().toString();
        String secondName = edt_second.getText().toString();

        if (TextUtils.isEmpty(firstName)) {
            edt_first.setError("Enter First Name");
            return false;
        }
        if (TextUtils.isEmpty(secondName)) {
            edt_second.setError("Enter Second Name");
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish of this screen does not run;
        // the whole back action is left to ExitHelper.
        ExitHelper.handleBackPressed();
    }

    @Override
    public void onDestroy() {
        // fbAdView is always created by setupAds during onCreate. gmsAdView exists only if the
        // Facebook banner reported an error, hence the null check.
        fbAdView.destroy();
        if (gmsAdView != null) {
            gmsAdView.destroy();
        }
        super.onDestroy();
    }
}
