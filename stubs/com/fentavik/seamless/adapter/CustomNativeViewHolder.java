// Stand-in for the ad SDK's CustomNativeViewHolder: a list row holding a custom native ad.
package com.fentavik.seamless.adapter;

import android.support.v7.widget.RecyclerView;

import com.fentavik.seamless.view.CustomNativeAdView;

public class CustomNativeViewHolder extends RecyclerView.ViewHolder {

    public final CustomNativeAdView view;

    public CustomNativeViewHolder(CustomNativeAdView view) {
        super(view);
        this.view = view;
    }
}
