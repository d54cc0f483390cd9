/*
 * State lives in one private SharedPreferences file: a stop flag, a launch counter and the time of
 * the first counted launch. app_launched updates the counter on each call and opens the dialog
 * once both thresholds are met. The dialog's buttons then either write the flag or clear the two
 * counters.
 */
package com.ixdevel.gamebroapp.component;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.UtilityOther;

/**
 * Asks for a store rating once the app has been opened LAUNCHES_UNTIL_PROMPT times over at least
 * DAYS_UNTIL_PROMPT days. "Remind me later" starts the count again; "rate" and "no thanks" end it.
 */
public class AppRater {

    private static final int DAYS_UNTIL_PROMPT = 3;
    private static final int LAUNCHES_UNTIL_PROMPT = 7;
    private static final String PREFS = "apprater";
    private static final String DONT_SHOW_AGAIN = "dontshowagain";
    private static final String LAUNCH_COUNT = "launch_count";
    private static final String FIRST_LAUNCH = "date_firstlaunch";

    public static void app_launched(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
            return;
        }
        // The count is written before the check, so the call that reaches 7 is itself counted.
        long launchCount = prefs.getLong(LAUNCH_COUNT, 0) + 1;
        long firstLaunch = prefs.getLong(FIRST_LAUNCH, 0);
        // 0 means no first launch is stored yet, either because there has been none or because the
        // reminder button reset it.
        if (firstLaunch == 0) {
            firstLaunch = System.currentTimeMillis();
        }
        prefs.edit().putLong(LAUNCH_COUNT, launchCount).putLong(FIRST_LAUNCH, firstLaunch).commit();

        if (launchCount >= LAUNCHES_UNTIL_PROMPT
                && System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000) {
            showRateDialog(context, prefs);
        }
    }

    private static void showRateDialog(final Context context, final SharedPreferences prefs) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.app_rate)
                .setMessage(R.string.msg_app_rate)
                .setPositiveButton(R.string.rate_us, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
                        // The context is cast to Activity here, so app_launched must be given an
                        // Activity whenever the dialog can show.
                        UtilityOther.goStore((Activity) context);
                    }
                })
                .setNeutralButton(R.string.remind_me_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().remove(LAUNCH_COUNT).remove(FIRST_LAUNCH).commit();
                    }
                })
                .setNegativeButton(R.string.no_thanks, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
                    }
                })
                .show();
    }
}
