/*
 * Turns the picked day into two date strings and stores both on the feed detail screen. It then
 * requests that day's match-result picks for the signed-in profile.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.enums.BetType;
import com.ixdevel.gamebroapp.gamebro.activity.MyFeedDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * A picked day: my picks of that day are loaded again, starting the three-request chain.
 */
public class DateSetListener implements DatePickerDialog.OnDateSetListener {
    private final MyFeedDetailActivity activity;

    public DateSetListener(MyFeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar picked = Calendar.getInstance();
        // The picker's month is zero-based like Calendar's, so it is passed on unchanged. The time
        // of day stays at now, and the formats drop it.
        picked.set(year, month, dayOfMonth);
        // The value returned by setApiDate is the yyyy-MM-dd string that gets sent in the request.
        String apiDate = MyFeedDetailActivity.setApiDate(activity, new SimpleDateFormat("yyyy-MM-dd").format(picked.getTime()));
        MyFeedDetailActivity.setDisplayDate(activity, new SimpleDateFormat("dd.MM.yyyy").format(picked.getTime()));
        // Passes the match-result bet type code and the screen's own connection helper.
        GamebroHelper.gamebroFeedDetail(activity.getDefaultProfile().getId(), apiDate, BetType.MacSonucu.getCode(), true, false, activity.gameBroConnectionHelper);
    }
}
