// Stand-in for the ad SDK's JSONUtilities: null-safe JSON reads that give the passed default when a value is missing.
package com.fentavik.seamless.instream.backbone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JSONUtilities {

    public static JSONObject parseObject(String json, JSONObject fallback) {
        if (json == null) {
            return fallback;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return fallback;
        }
    }

    public static JSONObject getObjectObject(JSONObject object, String key, JSONObject fallback) {
        JSONObject value = object == null ? null : object.optJSONObject(key);
        return value == null ? fallback : value;
    }

    public static JSONArray getObjectArray(JSONObject object, String key, JSONArray fallback) {
        JSONArray value = object == null ? null : object.optJSONArray(key);
        return value == null ? fallback : value;
    }

    public static String getObjectString(JSONObject object, String key, String fallback) {
        if (object == null || object.isNull(key)) {
            return fallback;
        }
        return object.optString(key, fallback);
    }

    public static Integer getObjectInteger(JSONObject object, String key, Integer fallback) {
        if (object == null || object.isNull(key)) {
            return fallback;
        }
        try {
            return object.getInt(key);
        } catch (JSONException e) {
            return fallback;
        }
    }

    public static JSONObject getArrayObject(JSONArray array, int index, JSONObject fallback) {
        JSONObject value = array == null ? null : array.optJSONObject(index);
        return value == null ? fallback : value;
    }
}
