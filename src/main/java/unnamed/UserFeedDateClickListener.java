/*
 * Shows the user feed detail screen's date picker dialog, held in that activity's field, when the
 * date view is tapped.
 */
package unnamed;

import android.view.View;

import com.ixdevel.gamebroapp.gamebro.activity.UserFeedDetailActivity;

/**
 * Opens the date picker.
 */
public class UserFeedDateClickListener implements View.OnClickListener {
    private final UserFeedDetailActivity activity;

    public UserFeedDateClickListener(UserFeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.datePickerDialog.show();
    }
}
