// Stand-in for the ad SDK's DashRendererBuilder: the renderer builder for DASH streams (no renderers exist here).
package com.fentavik.seamless.player.org.nexage.sourcekit.player;

import android.content.Context;

import com.google.android.exoplayer.audio.AudioCapabilities;

public class DashRendererBuilder implements SeamlessPlayer.RendererBuilder {

    public DashRendererBuilder(Context context, String userAgent, String url, WidevineTestMediaDrmCallback drmCallback, AudioCapabilities audioCapabilities) {
    }
}
