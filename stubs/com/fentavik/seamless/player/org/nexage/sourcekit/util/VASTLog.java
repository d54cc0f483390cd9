// Stand-in for the ad SDK's VASTLog: the VAST player's log.
package com.fentavik.seamless.player.org.nexage.sourcekit.util;

import android.util.Log;

public class VASTLog {

    public static void d(String tag, String message) {
        Log.d("VAST_" + tag, message);
    }

    public static void i(String tag, String message) {
        Log.i("VAST_" + tag, message);
    }
}
