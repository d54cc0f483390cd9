// Stand-in for the ad SDK's MoPubErrorCode: why an ad failed.
package com.fentavik.seamless.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
