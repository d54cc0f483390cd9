/*
 * Closes an overlay shown over the player. A click first detaches the overlay view and its close
 * button. Then, only when the companion pauses playback, is not instant and a player exists, it
 * clears the activity's two overlay-pause flags, re-enables the root view and the top button, and
 * resumes the video.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.fentavik.seamless.model.playerv2.Companion;
import com.fentavik.seamless.model.playerv2.Overlay;
import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;

/**
 * The close button of an overlay: removes the overlay and the button; if the overlay paused the video, it goes on.
 */
public class OverlayCloseClickListener implements View.OnClickListener {

    private final SeamlessPlayerActivity activity;
    private final View overlayView;
    private final Overlay overlay;
    private final ImageButton closeButton;

    public OverlayCloseClickListener(SeamlessPlayerActivity activity, View overlayView, Overlay overlay,
                                     ImageButton closeButton) {
        this.activity = activity;
        this.overlayView = overlayView;
        this.overlay = overlay;
        this.closeButton = closeButton;
    }

    @Override
    public void onClick(View v) {
        // A view with no parent is already detached and is skipped, so a second click finds
        // nothing to remove.
        for (View view : new View[] {overlayView, closeButton}) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        Companion companion = overlay.getCompanion();
        // For any other overlay only the views are removed; the flags and playback stay as they
        // are.
        if (companion.isPausingOverlay() && !companion.isInstant() && activity.player != null) {
            activity.overlayAutoPaused = false;
            activity.pausedOverlayActive = false;
            activity.rootView.setEnabled(true);
            if (activity.topButton != null) {
                activity.topButton.setEnabled(true);
            }
            activity.resumeVideo();
        }
    }
}
