/*
 * Caches the views of one result row of the VarYok kind: score, team name and team image for each
 * of two sides, a Var and a Yok text, a result text and image with their layout, and a point area
 * holding a divider, point, bonus point and share image. The constructor resolves each field once,
 * so a recycled holder keeps pointing at the same child views when it is rebound to another item.
 */
package com.ixdevel.gamebroapp.gamebro.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;

/**
 * Viewholder for result items.
 * 
 */
public class ResultsVarYokViewHolder extends RecyclerView.ViewHolder {

    public TextView tvScore1;
    public TextView tvScore2;
    public TextView tvTeam1;
    public TextView tvTeam2;
    public ImageView ivTeam1;
    public ImageView ivTeam2;

    public TextView tvVar;
    public TextView tvYok;

    public TextView tvResult;
    public ImageView ivResult;

    public RelativeLayout rlResult;

    public RelativeLayout rlPoint;
    public View vDivider;
    public TextView tvPoint;
    public TextView tvBonusPoint;
    public ImageView ivShare;

    /**
     * Casts happen at lookup time, so a view of another type under one of these ids fails here
     * rather than at bind time.
     */
    public ResultsVarYokViewHolder(View itemView) {
        super(itemView);

        tvScore1 = (TextView) itemView.findViewById(R.id.tvScore1);
        tvScore2 = (TextView) itemView.findViewById(R.id.tvScore2);
        tvTeam1 = (TextView) itemView.findViewById(R.id.tvTeam1);
        tvTeam2 = (TextView) itemView.findViewById(R.id.tvTeam2);
        ivTeam1 = (ImageView) itemView.findViewById(R.id.ivTeam1);
        ivTeam2 = (ImageView) itemView.findViewById(R.id.ivTeam2);


        // Only this pair of lookups differs from ResultsAltUstViewHolder; the remaining ids are
        // the same.
        tvVar = (TextView) itemView.findViewById(R.id.tvVar);
        tvYok = (TextView) itemView.findViewById(R.id.tvYok);

        tvResult = (TextView) itemView.findViewById(R.id.tvResult);
        ivResult = (ImageView) itemView.findViewById(R.id.ivResult);


        rlResult = (RelativeLayout) itemView.findViewById(R.id.rlResult);

        rlPoint = (RelativeLayout) itemView.findViewById(R.id.rlPoint);
        vDivider = (View) itemView.findViewById(R.id.vDivider);

        tvPoint = (TextView) itemView.findViewById(R.id.tvPoint);
        tvBonusPoint = (TextView) itemView.findViewById(R.id.tvBonusPoint);

        ivShare = (ImageView) itemView.findViewById(R.id.ivShare);
    }
}
