/*
 * Caches the views of one plain result row: scores, names and images for two teams plus a category
 * and a date text, looked up once when the holder is built. Unlike the other Results holders, it
 * has no result, point or share views.
 */
package com.ixdevel.gamebroapp.gamebro.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;

/**
 * Viewholder for result items.
 * 
 */
public class ResultsViewHolder extends RecyclerView.ViewHolder {

    public TextView tvScore1;
    public TextView tvScore2;
    public TextView tvTeam1;
    public TextView tvTeam2;
    public TextView tvCategory;
    public TextView tvDate;
    public ImageView ivTeam1;
    public ImageView ivTeam2;

    public ResultsViewHolder(View itemView) {
        super(itemView);

        tvScore1 = (TextView) itemView.findViewById(R.id.tvScore1);
        tvScore2 = (TextView) itemView.findViewById(R.id.tvScore2);
        tvTeam1 = (TextView) itemView.findViewById(R.id.tvTeam1);
        tvTeam2 = (TextView) itemView.findViewById(R.id.tvTeam2);
        // Category and date use the same id names as the three WhoPlayedWhat holders.
        tvCategory = (TextView) itemView.findViewById(R.id.tvCategory);
        tvDate = (TextView) itemView.findViewById(R.id.tvDate);
        ivTeam1 = (ImageView) itemView.findViewById(R.id.ivTeam1);
        ivTeam2 = (ImageView) itemView.findViewById(R.id.ivTeam2);
    }
}
