// Stand-in for jockeyjs' Jockey: the JavaScript bridge of a WebView.
package com.jockeyjs;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public interface Jockey {

    void configure(WebView webView);

    void setWebViewClient(WebViewClient client);
}
