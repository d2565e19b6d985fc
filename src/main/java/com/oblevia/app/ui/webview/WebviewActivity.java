/*
 * Shows a web page whose address comes from the starting intent's url extra. The WebView settings
 * enable JavaScript and DOM storage, allow pinch zoom without on-screen controls, and fit wide
 * pages to the screen. The page is loaded once, at the end of onCreate.
 */
package com.oblevia.app.ui.webview;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.oblevia.app.R;

public class WebviewActivity extends AppCompatActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // This is null when the starting intent has no url extra.
        String url = intent.getStringExtra("url");


        setContentView(R.layout.activity_webview);

        webView = findViewById(R.id.wv_webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Uses a cached copy whenever one exists, even an expired one, and goes to the network
        // only when there is none. Pages can therefore show stale content.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Blocks the page from loading file and content URIs.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Replaces the whole default user agent string instead of appending to it, so servers do
        // not see the usual WebView identifier.
        webSettings.setUserAgentString("MyAppWebView/1.0");
        // Lets secure pages load some insecure subresources, as the WebView's compatibility mode
        // decides.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Consume long clicks so no context menu appears
        webView.setOnLongClickListener(view -> true);

        webView.loadUrl(url);
    }
}
