// Stand-in for the ad SDK's BannerManagerListener: banner load, failure and click callbacks.
package com.fentavik.seamless.listener;

import android.widget.FrameLayout;

import com.fentavik.seamless.mopub.mobileads.MoPubView;

public interface BannerManagerListener {

    void onBannerLoad(FrameLayout bannerView);

    void onBannerFailed(FrameLayout bannerView, String error);

    void onBannerClicked(MoPubView moPubView, String redirectUrl);
}
