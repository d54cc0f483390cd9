package unnamed;

import android.os.CountDownTimer;

import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;

/**
 * VAST playback: the seconds left of the ad, on the bottom button.
 */
public class OverlayCountdownTimer extends CountDownTimer {

    private final SeamlessPlayerActivity activity;

    public OverlayCountdownTimer(SeamlessPlayerActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.bottomButton.setText(String.valueOf((millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        // the ad's end comes from the player (state ended)
    }
}
