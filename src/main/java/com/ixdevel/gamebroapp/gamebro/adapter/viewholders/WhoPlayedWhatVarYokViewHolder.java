/*
 * Caches the views of one row that shows a match with Var and Yok percentages: scores, names and
 * images for two teams, a View and a text for each percentage, and category and date texts, all
 * resolved once in the constructor.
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
public class WhoPlayedWhatVarYokViewHolder extends RecyclerView.ViewHolder {

    public TextView tvScore1;
    public TextView tvScore2;
    public TextView tvTeam1;
    public TextView tvTeam2;
    public ImageView ivTeam1;
    public ImageView ivTeam2;

    public View vVarPercentage;
    public View vYokPercentage;
    public TextView tvVarPercentage;
    public TextView tvYokPercentage;
    public TextView tvCategory;
    public TextView tvDate;

    public WhoPlayedWhatVarYokViewHolder(View itemView) {
        super(itemView);

        tvScore1 = (TextView) itemView.findViewById(R.id.tvScore1);
        tvScore2 = (TextView) itemView.findViewById(R.id.tvScore2);
        tvTeam1 = (TextView) itemView.findViewById(R.id.tvTeam1);
        tvTeam2 = (TextView) itemView.findViewById(R.id.tvTeam2);
        ivTeam1 = (ImageView) itemView.findViewById(R.id.ivTeam1);
        ivTeam2 = (ImageView) itemView.findViewById(R.id.ivTeam2);

        // The fields are laid out as in WhoPlayedWhatAltUstViewHolder, with Var and Yok ids in
        // place of Down and Up; each of the two percentage views need only be some View.
        vVarPercentage = (View) itemView.findViewById(R.id.vVarPercentage);
        vYokPercentage = (View) itemView.findViewById(R.id.vYokPercentage);
        tvVarPercentage = (TextView) itemView.findViewById(R.id.tvVarPercentage);
        tvYokPercentage = (TextView) itemView.findViewById(R.id.tvYokPercentage);

        tvCategory = (TextView) itemView.findViewById(R.id.tvCategory);
        tvDate = (TextView) itemView.findViewById(R.id.tvDate);
    }
}
