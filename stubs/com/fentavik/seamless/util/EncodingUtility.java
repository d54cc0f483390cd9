// Stand-in for the ad SDK's EncodingUtility: a JSON object as URL-safe Base64 of its UTF-8 text.
package com.fentavik.seamless.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class EncodingUtility {

    public static String getEncodedString(JSONObject object) {
        return Base64.encodeToString(object.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
