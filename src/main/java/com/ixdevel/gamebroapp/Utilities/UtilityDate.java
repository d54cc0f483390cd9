/*
 * Parses the server's date strings with a fixed US-locale pattern, moves them into a Calendar in
 * the device's default time zone, and builds display text from resource names, so month and
 * weekday words follow the app's strings rather than the locale. The two public formatters throw
 * ParseException for null or unreadable input, while getMatchTime falls back to a placeholder.
 */
package com.ixdevel.gamebroapp.Utilities;

import android.content.Context;

import com.ixdevel.gamebroapp.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's dates ("yyyy-MM-dd'T'HH:mm:ss" timestamps, "yyyy-MM-dd" days) for display
 * with the month and day names of the string resources. shortMonth picks the short month names.
 */
public class UtilityDate {

    /**
     * Stops at the minutes: parse(String) reads from the start of the text and ignores whatever
     * follows, so a trailing ":ss" is skipped.
     */
    private static final String TIMESTAMP = "yyyy-MM-dd'T'HH:mm";
    private static final String DAY = "yyyy-MM-dd";

    private static final int[] MONTHS = {R.string.january, R.string.february, R.string.march,
            R.string.april, R.string.may, R.string.june, R.string.july, R.string.august,
            R.string.september, R.string.october, R.string.november, R.string.december};
    private static final int[] MONTHS_SHORT = {R.string.january_short, R.string.february_short,
            R.string.march_short, R.string.april_short, R.string.may_short, R.string.june_short,
            R.string.july_short, R.string.august_short, R.string.september_short,
            R.string.october_short, R.string.november_short, R.string.december_short};
    /**
     * Indexed by DAY_OF_WEEK - 1, so Sunday (1) must stay first and Saturday (7) last.
     */
    private static final int[] DAYS = {R.string.sunday, R.string.monday, R.string.tuesday,
            R.string.wednesday, R.string.thursday, R.string.friday, R.string.saturday};

    /**
     * Kick-off time as "HH : mm"; "-- : --" when the date can't be read.
     */
    public static String getMatchTime(String startDate) {
        try {
            return new SimpleDateFormat("HH' : 'mm", Locale.US).format(parse(startDate, TIMESTAMP));
        } catch (ParseException e) {
            return "-- : --";
        }
    }

    /**
     * e.g. "12 Mart Cumartesi".
     */
    public static String getDateAsStringWithDay(Context context, String startDate, boolean shortMonth) throws ParseException {
        Calendar calendar = calendar(parse(startDate, TIMESTAMP));
        return dayAndMonth(context, calendar, shortMonth) + " "
                + context.getString(DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
    }

    /**
     * e.g. "12 Mart 2016".
     */
    public static String getDateAsString(Context context, String date, boolean shortMonth) throws ParseException {
        Calendar calendar = calendar(parse(date, DAY));
        return dayAndMonth(context, calendar, shortMonth) + " " + calendar.get(Calendar.YEAR);
    }

    private static Date parse(String date, String pattern) throws ParseException {
        if (date == null) {
            // Turns null into the same checked exception as bad text, so callers have only one
            // failure to handle.
            throw new ParseException("no date", 0);
        }
        return new SimpleDateFormat(pattern, Locale.US).parse(date);
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    private static String dayAndMonth(Context context, Calendar calendar, boolean shortMonth) {
        // MONTH counts from 0, so January picks index 0 of either array; for example, 2016-03-12
        // gives "12 " plus the third month name.
        int month = calendar.get(Calendar.MONTH);
        return calendar.get(Calendar.DAY_OF_MONTH) + " "
                + context.getString(shortMonth ? MONTHS_SHORT[month] : MONTHS[month]);
    }
}
