/*
 * Each run compares the player's position with the ad's duration and fires, in order, every
 * quartile event newly passed. quartilesFired counts the events already sent, so each goes out at
 * most once per task.
 */
package unnamed;

import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;
import com.fentavik.seamless.player.org.nexage.sourcekit.player.SeamlessPlayer;
import com.fentavik.seamless.player.org.nexage.sourcekit.vast.model.TRACKING_EVENTS_TYPE;

/**
 * VAST playback: fires the quartile tracking events as the ad passes a quarter, half and three quarters of its
 * duration (ms).
 */
public class ProgressTask extends java.util.TimerTask {

    private static final TRACKING_EVENTS_TYPE[] QUARTILES = {TRACKING_EVENTS_TYPE.firstQuartile,
            TRACKING_EVENTS_TYPE.midpoint, TRACKING_EVENTS_TYPE.thirdQuartile};

    private final SeamlessPlayerActivity activity;
    private final long totalDuration;
    private int quartilesFired = 0;

    public ProgressTask(SeamlessPlayerActivity activity, long totalDuration) {
        this.activity = activity;
        this.totalDuration = totalDuration;
    }

    @Override
    public void run() {
        SeamlessPlayer player = activity.player;
        // With no player or a non-positive duration there is nothing to measure, so the run
        // returns without firing.
        if (player == null || totalDuration <= 0) {
            return;
        }
        long position = player.getCurrentPosition();
        // Multiplying instead of dividing keeps integer precision. Example: at 10500 ms of a 20000
        // ms ad, 42000 passes 20000 and 40000 but not 60000, so one run fires both first quartile
        // and midpoint.
        while (quartilesFired < QUARTILES.length && position * 4 >= totalDuration * (quartilesFired + 1)) {
            activity.fireTrackingEvent(QUARTILES[quartilesFired++]);
        }
    }
}
