// Stand-in for the ad SDK's MaiaBox: the title box of a card carousel ({"name", "media", "url"}).
package com.fentavik.seamless.model;

import org.json.JSONObject;

public class MaiaBox {

    private final String name;
    private final String media;
    private final String url;

    private MaiaBox(JSONObject json) {
        name = json.optString("name", null);
        media = json.optString("media", null);
        url = json.optString("url", null);
    }

    public static MaiaBox fromJson(JSONObject json) {
        return json == null ? null : new MaiaBox(json);
    }

    public String getName() {
        return name;
    }

    public String getMedia() {
        return media;
    }

    public String getUrl() {
        return url;
    }
}
