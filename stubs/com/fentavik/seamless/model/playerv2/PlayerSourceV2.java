// Stand-in for the ad SDK's PlayerSourceV2: a video ad reply (video ads, creatives, overlays, accessories, mid-roll
// URLs) or only a fallback interstitial.
package com.fentavik.seamless.model.playerv2;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlayerSourceV2 {

    private String fallbackInterstitial;
    private String posterImageSource;
    private ArrayList<VideoAd> videoAds = new ArrayList<>();
    private JSONObject creatives;
    private ArrayList<VideoAccessory> accessories = new ArrayList<>();
    private ArrayList<Overlay> overlays = new ArrayList<>();
    private HashMap<String, String> midRollUrlMap;

    public PlayerSourceV2() {
    }

    public PlayerSourceV2(String fallbackInterstitial) {
        this.fallbackInterstitial = fallbackInterstitial;
    }

    /** videoAds holds its ads under "ads". */
    public static PlayerSourceV2 fromJson(JSONObject videoAds, JSONObject creatives, JSONArray overlays,
                                          JSONArray accessories, String posterImage, String posterImageSource) {
        PlayerSourceV2 source = new PlayerSourceV2(posterImage);
        source.posterImageSource = posterImageSource;
        source.creatives = creatives;
        JSONArray ads = videoAds == null ? null : videoAds.optJSONArray("ads");
        for (int i = 0; ads != null && i < ads.length(); i++) {
            source.videoAds.add(new VideoAd(ads.optJSONObject(i)));
        }
        for (int i = 0; overlays != null && i < overlays.length(); i++) {
            source.overlays.add(new Overlay(overlays.optJSONObject(i)));
        }
        for (int i = 0; accessories != null && i < accessories.length(); i++) {
            source.accessories.add(new VideoAccessory(accessories.optJSONObject(i)));
        }
        return source;
    }

    /** As fromJson; the operator's location targets would be added here, and that service is not reachable. */
    public static PlayerSourceV2 fromJsonAsync(JSONObject videoAds, JSONObject creatives, JSONArray overlays,
                                               JSONArray accessories, String posterImage, String posterImageSource,
                                               Context context, String slot) {
        return fromJson(videoAds, creatives, overlays, accessories, posterImage, posterImageSource);
    }

    public void setVideoAd(ArrayList<VideoAd> videoAds) {
        this.videoAds = videoAds;
    }

    public void setCreatives(JSONObject creatives) {
        this.creatives = creatives;
    }

    public void setAccessories(ArrayList<VideoAccessory> accessories) {
        this.accessories = accessories;
    }

    public void setOverlays(ArrayList<Overlay> overlays) {
        this.overlays = overlays;
    }

    public void setMidRollUrlMap(HashMap<String, String> midRollUrlMap) {
        this.midRollUrlMap = midRollUrlMap;
    }
}
