// Stand-in for the ad SDK's PlayerSource: a video ad reply (source, targeting, accessories, poster) or only a
// fallback interstitial.
package com.fentavik.seamless.model;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlayerSource {

    private final JSONObject source;
    private final JSONArray targeting;
    private final JSONArray accessories;
    private final String posterImage;
    private final String posterImageSource;

    private PlayerSource(JSONObject source, JSONArray targeting, JSONArray accessories, String posterImage,
                         String posterImageSource) {
        this.source = source;
        this.targeting = targeting;
        this.accessories = accessories;
        this.posterImage = posterImage;
        this.posterImageSource = posterImageSource;
    }

    public static PlayerSource failFallback(String fallbackInterstitial) {
        return new PlayerSource(null, null, null, fallbackInterstitial, null);
    }

    public static PlayerSource fromJson(JSONObject source, JSONArray targeting, JSONArray accessories,
                                        String posterImage, String posterImageSource) {
        return new PlayerSource(source, targeting, accessories, posterImage, posterImageSource);
    }

    /** As fromJson; the operator's location targets would be added here, and that service is not reachable. */
    public static PlayerSource fromJsonAsync(JSONObject source, JSONArray targeting, JSONArray accessories,
                                             Context context, String posterImage, String posterImageSource,
                                             String slot) {
        return fromJson(source, targeting, accessories, posterImage, posterImageSource);
    }
}
