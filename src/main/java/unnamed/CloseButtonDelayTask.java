/*
 * Runnable that asks the player screen to add a close button over a web view for the given overlay
 * and companion. Its arguments are captured at construction, so it can be posted and run later.
 */
package unnamed;

import android.webkit.WebView;

import com.fentavik.seamless.model.playerv2.Companion;
import com.fentavik.seamless.model.playerv2.Overlay;
import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;

public class CloseButtonDelayTask implements Runnable {

    private final SeamlessPlayerActivity activity;
    private final WebView webView;
    private final Overlay overlay;
    private final Companion companion;

    public CloseButtonDelayTask(SeamlessPlayerActivity activity, WebView webView, Overlay overlay, Companion companion) {
        this.activity = activity;
        this.webView = webView;
        this.overlay = overlay;
        this.companion = companion;
    }

    @Override
    public void run() {
        activity.addCloseButton(webView, overlay, companion);
    }
}
