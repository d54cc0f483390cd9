/*
 * Caches the root layout, picture, name, point and count views of one winner row, found once in
 * the constructor; FriendsLeagueViewHolder uses these five ids too and adds five more.
 */
package com.ixdevel.gamebroapp.gamebro.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;

/**
 * Viewholder for Winner.
 * 
 */
public class WinnerViewHolder extends RecyclerView.ViewHolder {


    public RelativeLayout item_winner;
    public ImageView ivPicture;
    public TextView tvNameSurname;
    public TextView tvPoint;
    public TextView tvCount;

    public WinnerViewHolder(View itemView) {
        super(itemView);

        // The root field takes the item_winner id as its name, and binding code reaches the row's
        // layout through it.
        item_winner = (RelativeLayout) itemView.findViewById(R.id.item_winner);
        ivPicture = (ImageView) itemView.findViewById(R.id.ivPicture);
        tvNameSurname = (TextView) itemView.findViewById(R.id.tvNameSurname);
        tvPoint = (TextView) itemView.findViewById(R.id.tvPoint);
        tvCount = (TextView) itemView.findViewById(R.id.tvCount);
    }
}
