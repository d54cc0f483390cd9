/*
 * Toggles the media controller on finger down and reports a click on finger up; returning true
 * consumes every touch event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.fentavik.seamless.player.org.nexage.sourcekit.SeamlessPlayerActivity;

/**
 * Content playback: a touch shows or hides the media controller.
 */
public class RootTouchListener implements View.OnTouchListener {

    private final SeamlessPlayerActivity activity;

    public RootTouchListener(SeamlessPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.toggleControls();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Calling performClick on release keeps click listeners and accessibility clicks
            // working even though the touch is consumed.
            view.performClick();
        }
        return true;
    }
}
