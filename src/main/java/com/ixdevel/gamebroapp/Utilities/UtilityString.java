package com.ixdevel.gamebroapp.Utilities;

import java.util.Locale;

public class UtilityString {

    /**
     * The number with two digits after the dot, e.g. 1.5 gives "1.50".
     */
    public static String getTwoCharAfterDatText(double number) {
        return String.format(Locale.US, "%.2f", number);
    }
}
