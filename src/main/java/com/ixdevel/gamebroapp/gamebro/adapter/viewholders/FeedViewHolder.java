/*
 * Caches the child views of one feed row so binding code can fill them without repeated lookups.
 * The constructor resolves every field once from the given item view, and RecyclerView then reuses
 * the same holder, with its cached references, for other positions. The fields form groups:
 * left-side texts with a date and item layout, their Right counterparts, four waiting images, and
 * a pie chart with its frame and label.
 */
package com.ixdevel.gamebroapp.gamebro.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.component.holographpie.PieGraph;

/**
 * Viewholder for feed.
 * 
 */
public class FeedViewHolder extends RecyclerView.ViewHolder {

    public TextView tvMatchScore;
    public TextView tvVarYok;
    public TextView tvAltUst;
    public TextView tvMyPlayed;
    public TextView tvSuccessGuess;
    public TextView tvSuccessGuessText;
    public TextView tvDate;
    public RelativeLayout rlItem;

    // RIGHT
    public TextView tvMatchScoreRight;
    public TextView tvVarYokRight;
    public TextView tvAltUstRight;

    public ImageView ivSuccessGuessWaiting;
    public ImageView ivMatchScoreWaiting;
    public ImageView ivVarYokWaiting;
    public ImageView ivAltUstWaiting;

    /**
     * The pie chart, its enclosing frame and its text label are held as three separate references,
     * so each can be changed on its own.
     */
    public PieGraph pgPercentage;
    public FrameLayout flPie;
    public TextView tvPercentage;

    /**
     * Each cast expects the view under that id to have the stated type, so a mismatch throws
     * ClassCastException here, while an id missing from the layout leaves the field null.
     */
    public FeedViewHolder(View itemView) {
        super(itemView);

        tvMatchScore = (TextView) itemView.findViewById(R.id.tvMatchScore);
        tvVarYok = (TextView) itemView.findViewById(R.id.tvVarYok);
        tvAltUst = (TextView) itemView.findViewById(R.id.tvAltUst);
        tvMyPlayed = (TextView) itemView.findViewById(R.id.tvMyPlayed);
        tvSuccessGuess = (TextView) itemView.findViewById(R.id.tvSuccessGuess);
        tvSuccessGuessText = (TextView) itemView.findViewById(R.id.tvSuccessGuessText);
        tvDate = (TextView) itemView.findViewById(R.id.tvDate);
        rlItem = (RelativeLayout) itemView.findViewById(R.id.rlItem);

        // The lookups are independent of one another, so their order has no effect on the result.
        ivSuccessGuessWaiting = (ImageView) itemView.findViewById(R.id.ivSuccessGuessWaiting);
        ivMatchScoreWaiting = (ImageView) itemView.findViewById(R.id.ivMatchScoreWaiting);
        ivVarYokWaiting = (ImageView) itemView.findViewById(R.id.ivVarYokWaiting);
        ivAltUstWaiting = (ImageView) itemView.findViewById(R.id.ivAltUstWaiting);

        tvMatchScoreRight = (TextView) itemView.findViewById(R.id.tvMatchScoreRight);
        tvVarYokRight = (TextView) itemView.findViewById(R.id.tvVarYokRight);
        tvAltUstRight = (TextView) itemView.findViewById(R.id.tvAltUstRight);

        pgPercentage = (PieGraph) itemView.findViewById(R.id.pgPercentage);
        flPie = (FrameLayout) itemView.findViewById(R.id.flPie);
        tvPercentage = (TextView) itemView.findViewById(R.id.tvPercentage);
    }
}
