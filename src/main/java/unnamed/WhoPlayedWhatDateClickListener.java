/*
 * Shows the who-played-what screen's date picker dialog, held in that activity's field, when the
 * date view is tapped.
 */
package unnamed;

import android.view.View;

import com.ixdevel.gamebroapp.gamebro.activity.WhoPlayedWhatActivity;

/**
 * Opens the date picker.
 */
public class WhoPlayedWhatDateClickListener implements View.OnClickListener {
    private final WhoPlayedWhatActivity activity;

    public WhoPlayedWhatDateClickListener(WhoPlayedWhatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.datePickerDialog.show();
    }
}
