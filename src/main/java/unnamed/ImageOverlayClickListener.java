/*
 * Click handler for an image overlay. It reads the companion's click-through URL when the click
 * happens and opens it in MoPubBrowser only if the activity's isValidUrl accepts it.
 */
package unnamed;

import android.view.View;

import com.fentavik.seamless.model.playerv2.Companion;
import com.fentavik.seamless.model.playerv2.Overlay;
import com.fentavik.seamless.mopub.common.MoPubBrowser;
import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;

/**
 * A click on an image overlay opens its click-through link.
 */
public class ImageOverlayClickListener implements View.OnClickListener {

    private final SeamlessPlayerActivity activity;
    private final Companion companion;

    public ImageOverlayClickListener(SeamlessPlayerActivity activity, Overlay overlay, Companion companion) {
        this.activity = activity;
        this.companion = companion;
    }

    @Override
    public void onClick(View v) {
        String url = companion.getClickThroughURL();
        // A URL that fails this check makes the click do nothing, with no fallback.
        if (activity.isValidUrl(url)) {
            MoPubBrowser.open(activity, url);
        }
    }
}
