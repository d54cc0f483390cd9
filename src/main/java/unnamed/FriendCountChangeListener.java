/*
 * Clamps the friend-count slider from below on each progress change, whether the user or code made
 * it. The minimum is read fresh from the view model every time.
 */
package unnamed;

import android.widget.SeekBar;

import com.ixdevel.gamebroapp.duello.DuelloCreateActivity;

/**
 * Keeps the friend slider at or above the server's minimum.
 */
public class FriendCountChangeListener implements SeekBar.OnSeekBarChangeListener {
    private final DuelloCreateActivity activity;

    public FriendCountChangeListener(DuelloCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int min = DuelloCreateActivity.getViewModel(activity).getMinUserCount();
        if (progress < min) {
            // Setting the progress fires this callback again with min, which passes the check, so
            // the clamp stops; e.g. min 3 and a drag to 1 gives 3.
            activity.sbFriendCount.setProgress(min);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
