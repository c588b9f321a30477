/*
 * Loads the page at AdConfig.infoUrl into the web view once the layout is set. Back presses go to
 * ExitHelper, not to the web view's history, so they never step back through visited pages.
 */
package com.belleTor.saxvideocall;

import android.os.Bundle;
import android.webkit.WebView;

import app.ads.helper.config.AdConfig;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the configured info URL in a web view.
 */
public class Anumati_InfoActivity_AA extends AppCompatActivity {
    public WebView webView;
    @Override
    public void onBackPressed(){
        ExitHelper.handleBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anumati_activity_info);
        webView = findViewById(R.id.webview);
        webView.loadUrl(AdConfig.infoUrl);
    }
}
