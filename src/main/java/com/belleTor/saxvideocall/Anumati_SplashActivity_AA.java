/*
 * Splash screen that refills the shared VideoList.videoUrls with 50 clip addresses built from
 * AdConfig.videoBaseUrl. After 3000 ms on this thread's Handler it opens the dashboard and closes
 * itself. The timer does not wait for the list task to finish.
 */
package com.belleTor.saxvideocall;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.helper.config.AdConfig;
import app.data.VideoList;

import java.util.ArrayList;

public class Anumati_SplashActivity_AA extends AppCompatActivity {
    public Integer videoCount;

    public void openDashboardAfterDelay(){

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Anumati_SplashActivity_AA.this, Anumati_DashboardActivity_AA.class));
                finish();
            }
        }, 3000);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anumati_activity_splash);
        videoCount=50;
        VideoList.videoUrls=new ArrayList<>();
        new LoadVideoListTask().execute();
        openDashboardAfterDelay();


    }


    public class LoadVideoListTask extends AsyncTask<Void,Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            VideoList.videoUrls = new ArrayList<String>();
        }

        @Override
        public Void doInBackground(Void... arg0) {

            int i;

            // File names are zero-padded to two digits
            for (i = 1; i <= videoCount; i++) {
                // Numbers 1 to 9 get a leading zero: i = 7 gives base + "07.mp4", and i = 12 gives
                // base + "12.mp4".
                if (i <= 9)
                    VideoList.videoUrls.add(AdConfig.videoBaseUrl+ "0" + i + ".mp4");
                else
                    VideoList.videoUrls.add(AdConfig.videoBaseUrl + i + ".mp4");
            }
            return null;
        }
    }



}
