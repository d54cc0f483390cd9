/*
 * Holds the picture, fav image and name text of one search row, each resolved once in the
 * constructor and exposed as a public field.
 */
package com.ixdevel.gamebroapp.gamebro.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;

/**
 * Viewholder for Friends league.
 * 
 */
public class FriendsLeagueSearchViewHolder extends RecyclerView.ViewHolder {


    public ImageView ivProfile;
    public ImageView ivFav;
    public TextView tvNameSurname;

    public FriendsLeagueSearchViewHolder(View itemView) {
        super(itemView);

        // The field is named ivProfile but is bound to the ivPicture id.
        ivProfile = (ImageView) itemView.findViewById(R.id.ivPicture);
        ivFav = (ImageView) itemView.findViewById(R.id.ivFav);
        tvNameSurname = (TextView) itemView.findViewById(R.id.tvNameSurname);
    }
}
