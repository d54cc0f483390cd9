/*
 * Formats the day chosen in the date picker into the activity's API date string, then requests who
 * played what on that day.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.enums.BetType;
import com.ixdevel.gamebroapp.gamebro.activity.WhoPlayedWhatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * A picked day: who played what on that day is loaded again, starting the three-request chain.
 */
public class WhoPlayedWhatDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final WhoPlayedWhatActivity activity;

    public WhoPlayedWhatDateSetListener(WhoPlayedWhatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar picked = Calendar.getInstance();
        // The month comes zero-based from DatePicker, as Calendar.set expects, and the time of day
        // stays that of now.
        picked.set(year, month, dayOfMonth);
        // Despite its name, the field holds whichever day was picked. For example, month index 2,
        // day 5 gives the date part 03-05.
        activity.tomorrowApi = new SimpleDateFormat("yyyy-MM-dd").format(picked.getTime());
        // Requests the BetType.MacSonucu page first, for the day just stored, through the
        // activity's connection helper.
        GamebroHelper.gamebroWhoPlayedWhat(BetType.MacSonucu.getCode(), activity.tomorrowApi, true, false, activity.gameBroConnectionHelper);
    }
}
