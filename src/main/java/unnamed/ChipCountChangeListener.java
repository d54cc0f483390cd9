/*
 * Clamps the create-duel chip slider from below on every progress change. The minimum is read from
 * the screen's view model each time.
 */
package unnamed;

import android.widget.SeekBar;

import com.ixdevel.gamebroapp.duello.DuelloCreateActivity;

/**
 * Keeps the chip slider at or above the server's minimum.
 */
public class ChipCountChangeListener implements SeekBar.OnSeekBarChangeListener {
    private final DuelloCreateActivity activity;

    public ChipCountChangeListener(DuelloCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int min = DuelloCreateActivity.getViewModel(activity).getMinChipCount();
        if (progress < min) {
            // Setting the progress calls this listener again with min, which passes the check, so
            // it recurses only once. For example, with min 50, a drag to 30 is set back to 50.
            activity.sbChipCount.setProgress(min);
        }
    }

    /**
     * Touch start and stop need no handling; only the value is clamped.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
