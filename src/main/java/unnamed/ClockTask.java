/*
 * Timer task that reads the player position in whole seconds on each run and hands it to the
 * player screen's overlay and video-ad checks. It reads the screen's player, overlay list and ad
 * list fresh on each run, so changes the screen makes take effect on the next tick.
 */
package unnamed;

import android.webkit.URLUtil;

import com.fentavik.seamless.model.playerv2.Companion;
import com.fentavik.seamless.model.playerv2.Overlay;
import com.fentavik.seamless.model.playerv2.VideoAd;
import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;
import com.fentavik.seamless.player.org.nexage.sourcekit.player.SeamlessPlayer;

/**
 * Once a second while the video plays: shows the overlays whose start second it is, removes those past their end,
 * and plays the video ads whose start second it is. Paused overlays follow the pause state instead.
 */
public class ClockTask extends java.util.TimerTask {

    private final SeamlessPlayerActivity activity;

    public ClockTask(SeamlessPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SeamlessPlayer player = activity.player;
        // A missing player, or one not set to play, skips the tick, so a paused video neither
        // shows nor hides anything here.
        if (player == null || !player.getPlayWhenReady()) {
            return;
        }
        // Integer division drops the milliseconds, so 12999 ms gives second 12.
        long second = player.getCurrentPosition() / 1000;
        if (activity.overlays != null) {
            for (Overlay overlay : activity.overlays) {
                check(second, overlay);
                // A sub-overlay gets the same checks as its parent, but only one level deep.
                if (overlay.getSubOverlay() != null) {
                    check(second, overlay.getSubOverlay());
                }
            }
        }
        if (activity.videoAds != null) {
            for (VideoAd ad : activity.videoAds) {
                // Every listed ad is passed the current second on every tick.
                activity.playVastAd(ad, second, false);
            }
        }
    }

    private void check(long second, Overlay overlay) {
        Companion companion = overlay.getCompanion();
        // Overlays without a companion, and paused overlays, are skipped here.
        if (companion == null || overlay.isPausedOverlay()) {
            return;
        }
        // A network-URL ad unit with no image overlay URL is handled as a full-page overlay.
        // Anything else goes through the general time check.
        if (URLUtil.isNetworkUrl(companion.getAdUnit()) && companion.getImageOverlayMediaURL() == null) {
            activity.showFullPageOverlayAtStart(second, overlay, companion);
        } else {
            activity.onOverlayTimeCheck(second, overlay, companion);
        }
        // All three end checks run for every checked overlay, whatever its kind.
        activity.hideBannerAtEnd(second, overlay, companion);
        activity.hideFullPageOverlayAtEnd(second, overlay, companion);
        activity.hideImageOverlayAtEnd(second, overlay, companion);
    }
}
