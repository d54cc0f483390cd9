/*
 * Plain click listener that fetches the feed detail screen's date picker dialog through a static
 * accessor and shows it on every tap.
 */
package unnamed;

import android.view.View;

import com.ixdevel.gamebroapp.gamebro.activity.MyFeedDetailActivity;

/**
 * Opens the date picker.
 */
public class DateClickListener implements View.OnClickListener {
    private final MyFeedDetailActivity activity;

    public DateClickListener(MyFeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MyFeedDetailActivity.getDatePickerDialog(activity).show();
    }
}
