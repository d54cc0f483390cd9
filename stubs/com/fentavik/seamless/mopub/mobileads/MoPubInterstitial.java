// Stand-in for the ad SDK's MoPubInterstitial: there is no ad server here, so an interstitial is never ready.
package com.fentavik.seamless.mopub.mobileads;

public class MoPubInterstitial {

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    public boolean isReady() {
        return false;
    }

    /** @return whether an ad was shown */
    public boolean show() {
        return false;
    }
}
