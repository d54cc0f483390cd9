/*
 * Drives the skip button of a SeamlessPlayerActivity while a VAST ad plays. Each tick shows the
 * seconds left on topButton, and finishing turns that button into an enabled skip button whose
 * clicks come back to this same object. A click records a skip tracking event, tells the
 * VASTPlayer listener to dismiss if one is set, releases the player and closes the activity.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import com.fentavik.seamless.lib.R;
import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;
import com.fentavik.seamless.player.org.nexage.sourcekit.vast.VASTPlayer;
import com.fentavik.seamless.player.org.nexage.sourcekit.vast.model.TRACKING_EVENTS_TYPE;

/**
 * VAST playback: counts down to the moment the ad may be skipped on the top button, then makes it a skip button.
 */
public class AdCountdownTimer extends CountDownTimer implements View.OnClickListener {

    private final SeamlessPlayerActivity activity;

    public AdCountdownTimer(SeamlessPlayerActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.topButton != null) {
            // Rounds up to whole seconds: 4001 ms left shows 5, 4000 shows 4, and 1 ms still shows
            // 1.
            activity.topButton.setText(activity.getString(R.string.seamless_skip_in, (millisUntilFinished + 999) / 1000));
        }
    }

    @Override
    public void onFinish() {
        Button skip = activity.topButton;
        if (skip != null) {
            skip.setText(R.string.seamless_skip);
            skip.setEnabled(true);
            skip.setClickable(true);
            skip.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        activity.fireTrackingEvent(TRACKING_EVENTS_TYPE.skip);
        if (VASTPlayer.listener != null) {
            VASTPlayer.listener.vastDismiss();
        }
        activity.releasePlayer();
        activity.finish();
    }
}
