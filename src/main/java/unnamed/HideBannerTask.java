package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.fentavik.seamless.model.playerv2.Companion;
import com.fentavik.seamless.mopub.mobileads.MoPubView;
import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;

/**
 * Removes a banner overlay at its end time, with its close button, and lets the video go on if it paused it.
 */
public class HideBannerTask implements Runnable {

    private final SeamlessPlayerActivity activity;
    private final MoPubView banner;
    private final Companion companion;

    public HideBannerTask(SeamlessPlayerActivity activity, MoPubView banner, Companion companion) {
        this.activity = activity;
        this.banner = banner;
        this.companion = companion;
    }

    @Override
    public void run() {
        activity.overlayManager.destroyBanner(banner);
        removeOverlay(activity, banner, companion);
    }

    /** Removes an overlay view and its close button; resumes the video if this companion paused it. */
    static void removeOverlay(SeamlessPlayerActivity activity, View overlayView, Companion companion) {
        ViewGroup parent = (ViewGroup) overlayView.getParent();
        if (parent != null) {
            View closeButton = parent.findViewWithTag(companion.getUuid() + "closeOverlay");
            if (closeButton != null) {
                parent.removeView(closeButton);
            }
            parent.removeView(overlayView);
        }
        if (companion.isPausingOverlay() && !companion.isInstant() && activity.overlayAutoPaused
                && activity.player != null) {
            activity.overlayAutoPaused = false;
            activity.rootView.setEnabled(true);
            if (activity.topButton != null) {
                activity.topButton.setEnabled(true);
            }
            activity.resumeVideo();
        }
    }
}
