// Stand-in for the ad SDK's JockeyUtil: links the video player to the JavaScript bridge of its web overlays; the
// bridge stand-in defines no events, so none are set.
package com.fentavik.seamless.util;

import android.content.Context;
import android.webkit.WebView;

import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;
import com.jockeyjs.Jockey;

public class JockeyUtil {

    private static final JockeyUtil INSTANCE = new JockeyUtil();

    private SeamlessPlayerActivity seamlessPlayerActivity;
    private boolean advertisement;

    public static JockeyUtil getInstance() {
        return INSTANCE;
    }

    public void setSeamlessPlayerActivity(SeamlessPlayerActivity activity) {
        seamlessPlayerActivity = activity;
    }

    /** Whether the player shows an ad (VAST) rather than content. */
    public void setAdvertisement(boolean advertisement) {
        this.advertisement = advertisement;
    }

    public void setJockeyEvents(Context context, Jockey jockey, WebView webView) {
    }
}
