// Stand-in for the ad SDK's WidevineTestMediaDrmCallback: the DRM key callback of a Widevine-protected stream.
package com.fentavik.seamless.player.org.nexage.sourcekit.player;

public class WidevineTestMediaDrmCallback {

    public WidevineTestMediaDrmCallback(String contentId) {
    }
}
