// Stand-in for the ad SDK's VAST VideoClicks: a VAST ad's click-through URL and click tracking URLs.
package com.fentavik.seamless.player.org.nexage.sourcekit.vast.model;

import java.io.Serializable;
import java.util.List;

public class VideoClicks implements Serializable {

    private String clickThrough;
    private List<String> clickTracking;

    public String getClickThrough() {
        return clickThrough;
    }

    public List<String> getClickTracking() {
        return clickTracking;
    }
}
