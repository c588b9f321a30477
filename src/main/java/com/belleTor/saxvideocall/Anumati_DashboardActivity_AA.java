/*
 * Shows the dashboard screen: it loads a native ad into the adView container, asks at start-up for
 * storage and camera permissions if any is missing, and sends the start tap to the login screen
 * and the rate tap to the store page. onCreate fixes the order: the layout comes first because
 * loadAds and the click wiring look views up by id, then the ads, then the permission check. Its
 * request code 1 is what onRequestPermissionsResult matches before it shows a toast with the
 * outcome.
 */
package com.belleTor.saxvideocall;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ads.helper.NativeAdHandler;
import app.ads.helper.config.AdConfig;
import app.ads.helper.config.AdSdkInitializer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;

public class Anumati_DashboardActivity_AA extends AppCompatActivity implements View.OnClickListener {
    /**
     * Both are bound in onCreate after setContentView, and onClick tells taps apart by view id,
     * not by these fields.
     */
    public ImageView startImage,rateImage;
    public static AdView fbAdView;
    public static RelativeLayout adContainer;

    /**
     * The permissions are checked in this order, and the whole array is requested again when any
     * entry is missing.
     */
    public String permissions[]={Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Builds a native ad for the configured id and makes NativeAdHandler, given this activity and
     * the adView container, its listener before loadAd, so load events reach the handler. It must
     * run after setContentView, or the container lookup finds nothing.
     */
    public void loadAds() {

        final RelativeLayout nativeAdContainer = findViewById(R.id.adView);

        final NativeAd nativeAd = new NativeAd(getApplicationContext(), AdConfig.nativeAdId);


        nativeAd.setAdListener(new NativeAdHandler(this, nativeAd, nativeAdContainer));


        nativeAd.loadAd();

        AdSdkInitializer.initialize(getApplicationContext());

    }

    @Override
    public void onBackPressed(){
        // Back is not handled by finishing this activity; the static ExitHelper handler decides.
        ExitHelper.handleBackPressed();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.img_start:
                // This activity is not finished, so back from the login screen returns here.
                startActivity(new Intent(this,Anumati_LoginActivity_AA.class));
                break;

            case R.id.img_rate:
                // With no app to take the market scheme, the tap does nothing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                }
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anumati_activity_dashboard);

        loadAds();
        // Must match the value that onRequestPermissionsResult tests for.
        int request_code=1;
        boolean allGranted = true;
        // Below API 23, allGranted stays true and nothing is requested. Otherwise the loop stops at
        // the first permission that is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions != null) {
            for (String permission : permissions) {
                // Each pass overwrites the flag, so it ends true only if every permission passed.
                // For example, if storage is granted and camera is denied, the loop ends false on
                // the camera entry.
                allGranted=ContextCompat.checkSelfPermission(this,permission)== PackageManager.PERMISSION_GRANTED;
                if (!allGranted){
                    break;
                }
            }
        }
        if (!allGranted){
            // This asks for all three permissions, even those already granted. The answer arrives
            // later in onRequestPermissionsResult while onCreate carries on.
            ActivityCompat.requestPermissions(this,permissions,request_code);
        }
        startImage= findViewById(R.id.img_start);
        rateImage=findViewById(R.id.img_rate);
        startImage.setOnClickListener(this);
        rateImage.setOnClickListener(this);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
       if (requestCode==1){
           // Granted only when every requested permission is.
           boolean granted = grantResults.length>0;
           // An empty result array, as with an interrupted request, starts the flag false and so
           // counts as denied. For {GRANTED, DENIED, GRANTED}, the flag turns false at the second
           // entry and stays false.
           for (int result : grantResults) {
               granted = granted && result==PackageManager.PERMISSION_GRANTED;
           }
           if (granted){
               Toast.makeText(Anumati_DashboardActivity_AA.this,"Permission is granted.",Toast.LENGTH_SHORT).show();

           }else{
               Toast.makeText(Anumati_DashboardActivity_AA.this,"Permission is denied !", Toast.LENGTH_SHORT).show();

           }
       }
    }

}
