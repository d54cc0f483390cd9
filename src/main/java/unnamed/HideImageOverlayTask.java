/*
 * Ends an image overlay when run. It removes the companion's uuid from the activity's image-view
 * map, then HideBannerTask.removeOverlay detaches the view and its close button and resumes the
 * video if this overlay paused it.
 */
package unnamed;

import android.widget.ImageView;

import com.fentavik.seamless.model.playerv2.Companion;
import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;

public class HideImageOverlayTask implements Runnable {

    private final SeamlessPlayerActivity activity;
    private final ImageView imageView;
    private final Companion companion;

    public HideImageOverlayTask(SeamlessPlayerActivity activity, ImageView imageView, Companion companion) {
        this.activity = activity;
        this.imageView = imageView;
        this.companion = companion;
    }

    @Override
    public void run() {
        activity.overlayImageViews.remove(companion.getUuid());
        HideBannerTask.removeOverlay(activity, imageView, companion);
    }
}
