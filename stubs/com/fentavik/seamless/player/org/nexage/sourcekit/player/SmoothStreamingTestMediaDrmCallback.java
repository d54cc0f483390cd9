// Stand-in for the ad SDK's SmoothStreamingTestMediaDrmCallback: the DRM key callback of a PlayReady stream.
package com.fentavik.seamless.player.org.nexage.sourcekit.player;

public class SmoothStreamingTestMediaDrmCallback {
}
