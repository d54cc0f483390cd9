/*
 * Caches the views of one row: the root layout under the item_winner id, a picture, name, point
 * and count text, two linear layouts, a remove label, and two images under the passive and active
 * ids. All are resolved once in the constructor and kept as public fields with no getters, so
 * binding code reads and changes them directly.
 */
package com.ixdevel.gamebroapp.gamebro.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;

/**
 * Viewholder for Friends league.
 * 
 */
public class FriendsLeagueViewHolder extends RecyclerView.ViewHolder {


    public RelativeLayout item_winner;
    public ImageView ivPicture;
    public TextView tvNameSurname;
    public TextView tvPoint;
    public TextView tvCount;
    public LinearLayout llPoint;
    public LinearLayout llFav;
    public TextView tvRemove;
    public ImageView ivPassive;
    public ImageView ivActive;

    public FriendsLeagueViewHolder(View itemView) {
        super(itemView);

        // The first five lookups use the same ids as WinnerViewHolder; the last five are found
        // only in this holder.
        item_winner = (RelativeLayout) itemView.findViewById(R.id.item_winner);
        ivPicture = (ImageView) itemView.findViewById(R.id.ivPicture);
        tvNameSurname = (TextView) itemView.findViewById(R.id.tvNameSurname);
        tvPoint = (TextView) itemView.findViewById(R.id.tvPoint);
        tvCount = (TextView) itemView.findViewById(R.id.tvCount);
        llPoint = (LinearLayout) itemView.findViewById(R.id.llPoint);
        llFav = (LinearLayout) itemView.findViewById(R.id.llFav);
        tvRemove = (TextView) itemView.findViewById(R.id.tvRemove);
        ivPassive = (ImageView) itemView.findViewById(R.id.ivPassive);
        ivActive = (ImageView) itemView.findViewById(R.id.ivActive);
    }
}
