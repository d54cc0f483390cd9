// Stand-in for the ad SDK's MoPubBrowser: opens a link in the device's browser.
package com.fentavik.seamless.mopub.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MoPubBrowser {

    public static void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
