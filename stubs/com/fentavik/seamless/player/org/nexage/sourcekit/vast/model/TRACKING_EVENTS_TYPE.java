// Stand-in for the ad SDK's VAST TRACKING_EVENTS_TYPE: the VAST tracking events the player fires.
package com.fentavik.seamless.player.org.nexage.sourcekit.vast.model;

public enum TRACKING_EVENTS_TYPE {
    firstQuartile, midpoint, thirdQuartile, complete, skip
}
