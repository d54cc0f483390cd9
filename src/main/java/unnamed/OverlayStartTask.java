package unnamed;

import android.view.View;
import android.webkit.URLUtil;

import com.fentavik.seamless.model.playerv2.Companion;
import com.fentavik.seamless.model.playerv2.Overlay;
import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;

/**
 * Shows an overlay's companion by its kind: an image, a full-page web page (its ad unit is a URL) or a banner ad
 * unit. Paused overlays may show again at each pause; the others show once.
 */
public class OverlayStartTask implements Runnable {

    private final SeamlessPlayerActivity activity;
    private final Companion companion;
    private final Overlay overlay;

    public OverlayStartTask(SeamlessPlayerActivity activity, Companion companion, Overlay overlay) {
        this.activity = activity;
        this.companion = companion;
        this.overlay = overlay;
    }

    @Override
    public void run() {
        if (URLUtil.isNetworkUrl(companion.getAdUnit()) && companion.getImageOverlayMediaURL() == null) {
            activity.displayFullPageOverlay(companion, overlay);
        } else if (!companion.isRequested() || overlay.isPausedOverlay()) {
            companion.setIsRequested(true);
            if (companion.getImageOverlayMediaURL() != null) {
                activity.showImageOverlay(overlay, companion);
            } else {
                activity.overlaySpinner.setVisibility(View.VISIBLE);
                activity.overlayManager.loadBanner(companion);
            }
        }
    }
}
