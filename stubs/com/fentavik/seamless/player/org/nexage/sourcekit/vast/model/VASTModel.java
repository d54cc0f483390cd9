// Stand-in for the ad SDK's VASTModel: a parsed VAST ad (media file, duration "HH:mm:ss", creative ids,
// impression and tracking URLs, click-through). No VAST is fetched here, so none is ever built.
package com.fentavik.seamless.player.org.nexage.sourcekit.vast.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class VASTModel implements Serializable {

    private String pickedMediaFileURL;
    private String duration;
    private List<String> creative;
    private List<String> impressions;
    private HashMap<TRACKING_EVENTS_TYPE, List<String>> trackingUrls;
    private VideoClicks videoClicks;

    public String getPickedMediaFileURL() {
        return pickedMediaFileURL;
    }

    public String getDuration() {
        return duration;
    }

    public List<String> getCreative() {
        return creative;
    }

    public List<String> getImpressions() {
        return impressions;
    }

    public HashMap<TRACKING_EVENTS_TYPE, List<String>> getTrackingUrls() {
        return trackingUrls;
    }

    public VideoClicks getVideoClicks() {
        return videoClicks;
    }
}
