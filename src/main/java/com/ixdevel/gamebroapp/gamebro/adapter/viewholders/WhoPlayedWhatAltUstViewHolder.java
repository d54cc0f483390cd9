/*
 * Caches the views of one row that shows a match with a Down and an Up percentage: scores, names
 * and images for two teams, a View and a text for each percentage, and category and date texts.
 * Every field is filled once in the constructor and kept as a public field for binding code.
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
public class WhoPlayedWhatAltUstViewHolder extends RecyclerView.ViewHolder {

    public TextView tvScore1;
    public TextView tvScore2;
    public TextView tvTeam1;
    public TextView tvTeam2;
    public ImageView ivTeam1;
    public ImageView ivTeam2;

    public View vDownPercentage;
    public View vUpPercentage;
    public TextView tvDownPercentage;
    public TextView tvUpPercentage;
    public TextView tvCategory;
    public TextView tvDate;

    public WhoPlayedWhatAltUstViewHolder(View itemView) {
        super(itemView);

        tvScore1 = (TextView) itemView.findViewById(R.id.tvScore1);
        tvScore2 = (TextView) itemView.findViewById(R.id.tvScore2);
        tvTeam1 = (TextView) itemView.findViewById(R.id.tvTeam1);
        tvTeam2 = (TextView) itemView.findViewById(R.id.tvTeam2);
        ivTeam1 = (ImageView) itemView.findViewById(R.id.ivTeam1);
        ivTeam2 = (ImageView) itemView.findViewById(R.id.ivTeam2);

        // The two percentage views are held as plain View, so any view type with these ids fits;
        // only the text fields must be TextView.
        vDownPercentage = (View) itemView.findViewById(R.id.vDownPercentage);
        vUpPercentage = (View) itemView.findViewById(R.id.vUpPercentage);
        tvDownPercentage = (TextView) itemView.findViewById(R.id.tvDownPercentage);
        tvUpPercentage = (TextView) itemView.findViewById(R.id.tvUpPercentage);

        tvCategory = (TextView) itemView.findViewById(R.id.tvCategory);
        tvDate = (TextView) itemView.findViewById(R.id.tvDate);
    }
}
