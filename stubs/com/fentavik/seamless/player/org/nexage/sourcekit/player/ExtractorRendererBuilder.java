// Stand-in for the ad SDK's ExtractorRendererBuilder: the renderer builder for plain media files (no renderers exist here).
package com.fentavik.seamless.player.org.nexage.sourcekit.player;

import android.content.Context;
import android.net.Uri;

public class ExtractorRendererBuilder implements SeamlessPlayer.RendererBuilder {

    public ExtractorRendererBuilder(Context context, String userAgent, Uri uri) {
    }
}
