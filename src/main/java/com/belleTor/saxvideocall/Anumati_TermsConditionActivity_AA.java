/*
 * Static terms screen built from its layout alone, with no content set in code; back kills the
 * process instead of returning to the previous screen.
 */
package com.belleTor.saxvideocall;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's terms, the string resource terms, through its layout.
 */
public class Anumati_TermsConditionActivity_AA extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        ExitHelper.handleBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anumati_activity_terms_condition);
    }
}
