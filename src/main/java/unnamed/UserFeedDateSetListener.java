/*
 * Turns the day chosen in the date picker into the activity's tomorrow flag and its API date
 * string, then requests that day's feed detail for the shown user.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.enums.BetType;
import com.ixdevel.gamebroapp.gamebro.activity.UserFeedDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * A picked day: the user's picks of that day are loaded again, starting the three-request chain.
 */
public class UserFeedDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final UserFeedDetailActivity activity;

    public UserFeedDateSetListener(UserFeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar picked = Calendar.getInstance();
        // The month comes zero-based from DatePicker, which is what Calendar.set expects. The time
        // of day stays that of now.
        picked.set(year, month, dayOfMonth);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // True only when the picked day is tomorrow. It compares the year and the day of year with
        // those of now plus one day, so on a year's last day only the next year's first day
        // matches.
        activity.feedIsTomorrow = tomorrow.get(Calendar.YEAR) == year && tomorrow.get(Calendar.DAY_OF_YEAR) == picked.get(Calendar.DAY_OF_YEAR);
        // The pattern yyyy-MM-dd turns month index 2, day 5 into the date part 03-05, because
        // Calendar months start at 0.
        activity.feedDateApi = new SimpleDateFormat("yyyy-MM-dd").format(picked.getTime());
        // Requests the BetType.MacSonucu page first, for the user and day just stored, through the
        // activity's connection helper.
        GamebroHelper.gamebroFeedDetail(activity.user.getId(), activity.feedDateApi, BetType.MacSonucu.getCode(), true, false, activity.gameBroConnectionHelper);
    }
}
