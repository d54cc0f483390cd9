/*
 * Caches the views of one row that shows a match with Home, Draw and Away percentages: scores,
 * names and images for two teams, a View and a text for each of the three percentages, and
 * category and date texts. The constructor fills all of them once, and RecyclerView reuses the
 * holder with those references for later positions.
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
public class WhoPlayedWhatMatchScoreViewHolder extends RecyclerView.ViewHolder {

    public TextView tvScore1;
    public TextView tvScore2;
    public TextView tvTeam1;
    public TextView tvTeam2;
    public ImageView ivTeam1;
    public ImageView ivTeam2;

    public View vHomePercentage;
    public View vDrawPercentage;
    public View vAwayPercentage;
    public TextView tvHomePercentage;
    public TextView tvDrawPercentage;
    public TextView tvAwayPercentage;
    public TextView tvCategory;
    public TextView tvDate;

    public WhoPlayedWhatMatchScoreViewHolder(View itemView) {
        super(itemView);

        tvScore1 = (TextView) itemView.findViewById(R.id.tvScore1);
        tvScore2 = (TextView) itemView.findViewById(R.id.tvScore2);
        tvTeam1 = (TextView) itemView.findViewById(R.id.tvTeam1);
        tvTeam2 = (TextView) itemView.findViewById(R.id.tvTeam2);
        ivTeam1 = (ImageView) itemView.findViewById(R.id.ivTeam1);
        ivTeam2 = (ImageView) itemView.findViewById(R.id.ivTeam2);

        // There are three View and text pairs here, against two in the AltUst and VarYok
        // WhoPlayedWhat holders; each View is held without a narrower cast.
        vHomePercentage = (View) itemView.findViewById(R.id.vHomePercentage);
        vDrawPercentage = (View) itemView.findViewById(R.id.vDrawPercentage);
        vAwayPercentage = (View) itemView.findViewById(R.id.vAwayPercentage);
        tvHomePercentage = (TextView) itemView.findViewById(R.id.tvHomePercentage);
        tvDrawPercentage = (TextView) itemView.findViewById(R.id.tvDrawPercentage);
        tvAwayPercentage = (TextView) itemView.findViewById(R.id.tvAwayPercentage);

        tvCategory = (TextView) itemView.findViewById(R.id.tvCategory);
        tvDate = (TextView) itemView.findViewById(R.id.tvDate);
    }
}
