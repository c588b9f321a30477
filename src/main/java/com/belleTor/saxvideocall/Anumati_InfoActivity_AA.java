package com.belleTor.saxvideocall;

import android.os.Bundle;
import android.webkit.WebView;

import app.ads.helper.config.AdConfig;

import c.b.k.l;

/**
 * Starts loading the configured info URL, then finishes in onCreate, so this screen closes
 * immediately.
 */
public class Anumati_InfoActivity_AA extends l {
    public WebView webView;
    @Override
    public void onBackPressed(){
        ExitHelper.handleBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anumati_activity_info);
        webView = (WebView) findViewById(R.id.webview);
        webView.loadUrl(AdConfig.infoUrl);
        finish();
    }
}
