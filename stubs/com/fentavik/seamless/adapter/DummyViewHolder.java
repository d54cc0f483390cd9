// Stand-in for the ad SDK's DummyViewHolder: an empty list row in place of an ad not loaded yet.
package com.fentavik.seamless.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DummyViewHolder extends RecyclerView.ViewHolder {

    public DummyViewHolder(View itemView) {
        super(itemView);
    }
}
