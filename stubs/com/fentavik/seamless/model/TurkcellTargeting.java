// Stand-in for the ad SDK's operator location targeting: the operator's location service is not reachable here,
// so it adds no targets.
package com.fentavik.seamless.model;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;

public class TurkcellTargeting {

    private static final TurkcellTargeting INSTANCE = new TurkcellTargeting();

    public static TurkcellTargeting sharedInstance() {
        return INSTANCE;
    }

    /** @return the location targets for the slot, or null when there are none */
    public JSONArray fetchTurkcellLBS(List<Target> targets, Context context, String slot) {
        return null;
    }
}
