// Stand-in for the ad SDK's BaseNativeAd: the network-specific part of a native ad.
package com.fentavik.seamless.mopub.nativeads;

public abstract class BaseNativeAd {
}
