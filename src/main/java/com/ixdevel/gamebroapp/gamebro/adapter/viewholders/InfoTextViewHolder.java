/*
 * Holds an info text and a text and image pair under the sorry ids for one row, resolved once in
 * the constructor; any id absent from the inflated layout leaves its field null.
 */
package com.ixdevel.gamebroapp.gamebro.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;

/**
 * Viewholder for infotext.
 * 
 */
public class InfoTextViewHolder extends RecyclerView.ViewHolder {

    public TextView tvInfo;
    public TextView tvSorry;
    public ImageView ivSorry;

    public InfoTextViewHolder(View itemView) {
        super(itemView);

        tvInfo = (TextView) itemView.findViewById(R.id.tvInfo);
        tvSorry = (TextView) itemView.findViewById(R.id.tvSorry);
        ivSorry = (ImageView) itemView.findViewById(R.id.ivSorry);

    }
}
