/*
 * Wraps a banner ad in a FrameLayout with scrollbars turned off. It forwards load, failure and
 * click events to an optional BannerManagerListener and holds the ad's width, height and a Google
 * AdListener for other code to read and set. Events that arrive with no listener set are dropped,
 * except a load, which prints a line to standard output.
 */
package com.fentavik.seamless.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.fentavik.seamless.listener.BannerManagerListener;
import com.fentavik.seamless.mopub.mobileads.MoPubView;

public class SeamlessMMAView extends FrameLayout {

    Context context;
    private BannerManagerListener bannerManagerListener;

    int adWidth;

    int adHeight;
    private AdListener adListener;


    /**
     * Delegates with null attributes, so both constructors store the context and turn off
     * scrollbars.
     */
    public SeamlessMMAView(Context context) {
        this(context, null);
    }

    public SeamlessMMAView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }

    public void adLoaded(){
        if (bannerManagerListener != null) {
            bannerManagerListener.onBannerLoad(this);
        }else {
            System.out.println("SeamlessMMAView.adLoaded");
        }


    }

    /**
     * Failures always report the fixed reason "Ad Failed", with no detail from the ad network.
     */
    public void adFailed(){
        if (bannerManagerListener != null) {
            bannerManagerListener.onBannerFailed(this, "Ad Failed");
        }

    }


    /**
     * Forwards the MoPubView it was given rather than this container, so click handlers receive
     * the inner banner view and its URL.
     */
    public void adClicked(MoPubView view, String url){
        if (bannerManagerListener != null) {
            bannerManagerListener.onBannerClicked(view, url);
        }
    }



    public BannerManagerListener getBannerManagerListener() {
        return bannerManagerListener;
    }

    public void setBannerManagerListener(BannerManagerListener bannerManagerListener) {
        this.bannerManagerListener = bannerManagerListener;
    }

    public AdListener getgListener() {
        return adListener;
    }

    public void setgListener(AdListener gListener) {
        this.adListener = gListener;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public void setAdWidth(int adWidth) {
        this.adWidth = adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public void setAdHeight(int adHeight) {
        this.adHeight = adHeight;
    }

}
