// Stand-in for the Adjust SDK: there is no attribution service here, so an event is only logged.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {

    public static void trackEvent(AdjustEvent event) {
        Log.d("Adjust", "event " + event.eventToken);
    }
}
