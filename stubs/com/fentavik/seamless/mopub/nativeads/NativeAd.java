// Stand-in for the ad SDK's NativeAd: a served native ad (none are served here: there is no ad server).
package com.fentavik.seamless.mopub.nativeads;

import android.view.View;

import com.fentavik.seamless.mopub.network.AdResponse;

public class NativeAd {

    private BaseNativeAd baseNativeAd;
    private AdResponse adResponse;

    public BaseNativeAd getBaseNativeAd() {
        return baseNativeAd;
    }

    public AdResponse getAdResponse() {
        return adResponse;
    }

    /** Readies the view that shows this ad; impressions and clicks go to the ad server, which is absent here. */
    public void prepare(View view) {
    }

    /** Records a click on the ad's view; with no ad server there is nothing to record. */
    public void handleClick(View view) {
    }

    public void destroy() {
        baseNativeAd = null;
        adResponse = null;
    }
}
