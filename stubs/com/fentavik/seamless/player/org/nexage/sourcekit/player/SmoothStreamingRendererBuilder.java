// Stand-in for the ad SDK's SmoothStreamingRendererBuilder: the renderer builder for SmoothStreaming streams (no renderers exist here).
package com.fentavik.seamless.player.org.nexage.sourcekit.player;

import android.content.Context;

public class SmoothStreamingRendererBuilder implements SeamlessPlayer.RendererBuilder {

    public SmoothStreamingRendererBuilder(Context context, String userAgent, String url, SmoothStreamingTestMediaDrmCallback drmCallback) {
    }
}
