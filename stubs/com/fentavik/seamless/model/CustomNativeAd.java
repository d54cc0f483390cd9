// Stand-in for the ad SDK's CustomNativeAd: a native ad drawn with the app's own layout.
package com.fentavik.seamless.model;

import com.fentavik.seamless.CustomViewBinder;

public class CustomNativeAd {

    private CustomViewBinder customViewBinder;

    public CustomViewBinder getCustomViewBinder() {
        return customViewBinder;
    }
}
