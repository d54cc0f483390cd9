/*
 * Runnable that defers innerDisplayFullPageOverlay on the player activity. Its run body matches
 * FullPageOverlayStartTask: it calls that method with the stored companion and then the overlay.
 */
package unnamed;

import com.fentavik.seamless.model.playerv2.Companion;
import com.fentavik.seamless.model.playerv2.Overlay;
import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;

public class FullPageOverlayTask implements Runnable {

    private final SeamlessPlayerActivity activity;
    private final Overlay overlay;
    private final Companion companion;

    public FullPageOverlayTask(SeamlessPlayerActivity activity, Overlay overlay, Companion companion) {
        this.activity = activity;
        this.overlay = overlay;
        this.companion = companion;
    }

    @Override
    public void run() {
        activity.innerDisplayFullPageOverlay(companion, overlay);
    }
}
