/*
 * Decides on each launch whether to show the intro or skip it, using the "onetime" string in the
 * private "MyPref" preferences file. The next button changes the page in place by swapping the
 * background image and which button is visible. The start button writes the flag before it
 * navigates.
 */
package com.belleTor.saxvideocall;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Intro screen with two pages. Pressing start once stores "onetime", and later launches open the
 * splash screen straight from onCreate and close the intro.
 */
public class Anumati_MainActivity_AA extends AppCompatActivity {
    public ImageView startButton, nextButton,backgroundImage;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public String OneTimeFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anumati_activity_main);
        nextButton = findViewById(R.id.btn_next);
        startButton = findViewById(R.id.btn_strt);
        backgroundImage = findViewById(R.id.img_bg);

        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // With the "" default, a first launch or cleared app data never matches, so the intro is
        // shown.
        OneTimeFlag = prefs.getString("onetime", ""); // getting String

        if (OneTimeFlag.equals("onetime")) {
            startActivity(new Intent(Anumati_MainActivity_AA.this,Anumati_SplashActivity_AA.class));
            // finish() does not return from onCreate, so the listener setup below still runs
            // before the activity closes.
            finish();
        }

        /*----on_click----*/
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundImage.setImageResource(R.drawable.anumati_img_bg2);
                nextButton.setVisibility(View.GONE);
                startButton.setVisibility(View.VISIBLE);
            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefsEditor = prefs.edit();
                prefsEditor.putString("onetime", "onetime");
                // apply() writes to disk in the background, so the tap is not blocked before the
                // splash screen opens.
                prefsEditor.apply();
                startActivity(new Intent(Anumati_MainActivity_AA.this,Anumati_SplashActivity_AA.class));
                finish();
            }
        });

    }
}
