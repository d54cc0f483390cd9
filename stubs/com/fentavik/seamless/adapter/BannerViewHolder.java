// Stand-in for the ad SDK's BannerViewHolder: a list row holding a banner (custom_test's root is its frame).
package com.fentavik.seamless.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    public final ViewGroup layout;

    public BannerViewHolder(View itemView) {
        super(itemView);
        layout = (ViewGroup) itemView;
    }
}
