/*
 * Holds one feed row that carries two ad views, looking both up once in the constructor so later
 * binding reaches them without searching the row again.
 */
package com.ixdevel.gamebroapp.gamebro.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;

/**
 * Viewholder for Feed Ad.
 * 
 */
public class FeedAdViewHolder extends RecyclerView.ViewHolder {

    public SeamlessMMAView adView;
    public AdView adViewAdmob;

    public FeedAdViewHolder(View itemView) {
        super(itemView);

        adView = (SeamlessMMAView) itemView.findViewById(R.id.adView);
        // Both lookups always run; if the inflated layout has only one of these ids, the other
        // field is left null.
        adViewAdmob = (AdView) itemView.findViewById(R.id.adViewAdmob);
    }
}
