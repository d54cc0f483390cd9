/*
 * Handles an error, completion and dismissal of a VAST ad alike, by resuming the content video
 * through the player activity.
 */
package unnamed;

import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;
import com.fentavik.seamless.player.org.nexage.sourcekit.vast.VASTPlayer;

/**
 * When a mid-roll VAST ad ends (failed, finished or skipped), the content goes on.
 */
public class VastPlayerListener implements VASTPlayer.VASTPlayerListener {

    private final SeamlessPlayerActivity activity;

    public VastPlayerListener(SeamlessPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void vastError(int error) {
        // The error code is not looked at; a failed ad resumes the content just as a finished one
        // does.
        adEnded();
    }

    @Override
    public void vastComplete() {
        adEnded();
    }

    @Override
    public void vastDismiss() {
        adEnded();
    }

    /**
     * Resumes only when the activity's player exists; with no player, the ad's end does nothing.
     */
    private void adEnded() {
        if (activity.player != null) {
            activity.resumeVideo();
        }
    }
}
