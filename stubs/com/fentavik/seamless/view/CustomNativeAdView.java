// Stand-in for the ad SDK's CustomNativeAdView: the frame a custom native ad is drawn in (the app's layout).
package com.fentavik.seamless.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.fentavik.seamless.CustomViewBinder;
import com.fentavik.seamless.instream.core.InstreamAdModel;
import com.fentavik.seamless.mopub.nativeads.NativeAd;
import com.fentavik.seamless.util.ViewImpressionObserver;

public class CustomNativeAdView extends FrameLayout {

    public CustomNativeAdView(Context context) {
        super(context);
    }

    /** Binds the model's native ad, if one was served, to this frame. */
    public void loadMoPubNative(Context context, InstreamAdModel model, ViewImpressionObserver observer,
                                CustomViewBinder binder) {
        if (model.getAdvertisement() instanceof NativeAd) {
            NativeAd ad = (NativeAd) model.getAdvertisement();
            ad.prepare(this);
            observer.observe(ad, this);
        }
    }
}
