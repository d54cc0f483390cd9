// Stand-in for the ad SDK's HttpTools: VAST tracking pings go to ad servers, which are absent here; a ping is only
// logged, never sent.
package com.fentavik.seamless.player.org.nexage.sourcekit.util;

import android.content.Context;

public class HttpTools {

    public static void httpGetURL(String url, Context context) {
        VASTLog.d("HttpTools", "No ad server: ping not sent: " + url);
    }
}
