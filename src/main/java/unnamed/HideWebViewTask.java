/*
 * Ends a WebView overlay when run. It removes the companion's uuid from overlayWebViews, detaches
 * the view and its close button through HideBannerTask.removeOverlay, and then destroys the
 * WebView.
 */
package unnamed;

import android.webkit.WebView;

import com.fentavik.seamless.model.playerv2.Companion;
import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;

public class HideWebViewTask implements Runnable {

    private final SeamlessPlayerActivity activity;
    private final WebView webView;
    private final Companion companion;

    public HideWebViewTask(SeamlessPlayerActivity activity, WebView webView, Companion companion) {
        this.activity = activity;
        this.webView = webView;
        this.companion = companion;
    }

    @Override
    public void run() {
        activity.overlayWebViews.remove(companion.getUuid());
        HideBannerTask.removeOverlay(activity, webView, companion);
        // The WebView is destroyed only after removeOverlay has taken it off its parent, because
        // Android expects a WebView to be detached before destroy().
        webView.destroy();
    }
}
