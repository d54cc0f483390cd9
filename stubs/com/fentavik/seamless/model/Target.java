// Stand-in for the ad SDK's Target: one targeting rule of an ad reply ({"type": ..., "value": ...}).
package com.fentavik.seamless.model;

import org.json.JSONObject;

public class Target {

    private final String type;
    private final String value;

    private Target(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public static Target fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        return new Target(json.optString("type", null), json.optString("value", null));
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
