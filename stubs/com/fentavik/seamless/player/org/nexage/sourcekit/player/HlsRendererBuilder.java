// Stand-in for the ad SDK's HlsRendererBuilder: the renderer builder for HLS streams (no renderers exist here).
package com.fentavik.seamless.player.org.nexage.sourcekit.player;

import android.content.Context;

import com.google.android.exoplayer.audio.AudioCapabilities;

public class HlsRendererBuilder implements SeamlessPlayer.RendererBuilder {

    public HlsRendererBuilder(Context context, String userAgent, String url, AudioCapabilities audioCapabilities) {
    }
}
