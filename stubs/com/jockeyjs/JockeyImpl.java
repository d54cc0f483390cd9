// Stand-in for jockeyjs' JockeyImpl: configures a WebView for the bridge (JavaScript on) and hands it the
// page client; no bridge events are defined here.
package com.jockeyjs;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class JockeyImpl implements Jockey {

    private WebView webView;

    public static Jockey getDefault() {
        return new JockeyImpl();
    }

    @Override
    public void configure(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
    }
}
