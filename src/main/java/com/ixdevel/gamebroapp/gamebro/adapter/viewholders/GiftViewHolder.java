/*
 * Holds the single image and text view of one row, looked up once when the holder is created, so
 * rebinding the holder reuses them.
 */
package com.ixdevel.gamebroapp.gamebro.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;

/**
 * Viewholder for Gift.
 * 
 */
public class GiftViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView textView;

    public GiftViewHolder(View itemView) {
        super(itemView);

        imageView = (ImageView) itemView.findViewById(R.id.imageView);
        textView = (TextView) itemView.findViewById(R.id.textView);
    }
}
