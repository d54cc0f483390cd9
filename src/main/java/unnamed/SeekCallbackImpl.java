package unnamed;

import com.fentavik.seamless.model.playerv2.Overlay;
import com.fentavik.seamless.model.playerv2.VideoAd;
import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;

import java.util.ArrayList;

/**
 * After a seek: a mid-roll the seek jumped over plays at once, and a timed overlay whose time the seek landed in is
 * shown.
 */
public class SeekCallbackImpl implements SeekCallback {

    private final SeamlessPlayerActivity activity;

    public SeekCallbackImpl(SeamlessPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeek(long position) {
        int second = (int) (position / 1000);

        // findNearestOverlayIndex counts only the non-null, non-preroll ads
        ArrayList<VideoAd> midrolls = new ArrayList<>();
        if (activity.videoAds != null) {
            for (VideoAd ad : activity.videoAds) {
                if (ad != null && !ad.getAdType().equals("preroll")) {
                    midrolls.add(ad);
                }
            }
        }
        int adIndex = activity.findNearestOverlayIndex(second, activity.videoAds);
        if (adIndex != -1 && midrolls.get(adIndex).getStartTime() <= second) {
            activity.playVastAd(midrolls.get(adIndex), second, true);
        }

        int overlayIndex = activity.findNearestOverlayIndex(second, activity.overlays);
        if (overlayIndex != -1) {
            Overlay overlay = activity.overlays.get(overlayIndex);
            if (!overlay.isPausedOverlay() && overlay.getStartTime() <= second && second < overlay.getEndTime()) {
                activity.onOverlayTimeCheck(-1, overlay, overlay.getCompanion());
            }
        }
    }
}
