/*
 * Picasso calls onSuccess or onError once the overlay image has finished loading. Both hide the
 * overlay spinner; only success adds the close button and can pause playback.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.fentavik.seamless.model.playerv2.Companion;
import com.fentavik.seamless.model.playerv2.Overlay;
import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;
import com.squareup.picasso.Callback;

/**
 * Once the image overlay has loaded: its close button, and a pause when the companion pauses the video.
 */
public class ImageOverlayPicassoCallback implements Callback {

    private final SeamlessPlayerActivity activity;
    private final Companion companion;
    private final ImageView imageView;
    private final Overlay overlay;

    public ImageOverlayPicassoCallback(SeamlessPlayerActivity activity, Companion companion, ImageView imageView,
                                       Overlay overlay) {
        this.activity = activity;
        this.companion = companion;
        this.imageView = imageView;
        this.overlay = overlay;
    }

    @Override
    public void onSuccess() {
        // The close button is added only once the image is in place, and only if the companion
        // enables it.
        if (companion.isCloseButtonEnabled()) {
            activity.addCloseButton(imageView, overlay, companion);
        }
        // This is the same pausing-and-not-instant test that HideBannerTask.removeOverlay checks,
        // among its other conditions, before it resumes the video.
        if (companion.isPausingOverlay() && !companion.isInstant()) {
            activity.pauseForOverlay(overlay);
        }
        activity.overlaySpinner.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        // On a failed load only the spinner goes away; no close button is added and playback is
        // not paused.
        activity.overlaySpinner.setVisibility(View.GONE);
    }
}
