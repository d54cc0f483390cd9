// Stand-in for the ad SDK's MopubNativeParser: reads a native ad's fields from an ad reply's JSON body ("title",
// "text", "ctatext", "iconimage", "mainimage", "starrating"; any other key is an extra).
package com.fentavik.seamless.util;

import com.fentavik.seamless.mopub.network.AdResponse;

import org.json.JSONObject;

public class MopubNativeParser {

    private final JSONObject body;

    public MopubNativeParser(AdResponse adResponse) {
        JSONObject json = adResponse == null ? null : adResponse.getJsonBody();
        body = json == null ? new JSONObject() : json;
    }

    public String getTitle() {
        return body.optString("title", null);
    }

    public String getText() {
        return body.optString("text", null);
    }

    public String getCallToAction() {
        return body.optString("ctatext", null);
    }

    public String getIconImageUrl() {
        return body.optString("iconimage", null);
    }

    public String getMainImageUrl() {
        return body.optString("mainimage", null);
    }

    public Double getStarRating() {
        return body.has("starrating") ? body.optDouble("starrating") : null;
    }

    public Object getExtra(String key) {
        return body.opt(key);
    }
}
