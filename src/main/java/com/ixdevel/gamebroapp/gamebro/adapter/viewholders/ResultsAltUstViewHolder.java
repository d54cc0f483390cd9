/*
 * Caches the views of one result row of the AltUst kind: a score, team name and team image for
 * each of two sides, a Down and an Up text, a result text and image inside a result layout, and a
 * point area with divider, point, bonus point and share image. The constructor fills every field
 * once, and the three Results holders for AltUst, MatchScore and VarYok share all ids except their
 * middle group.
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
public class ResultsAltUstViewHolder extends RecyclerView.ViewHolder {

    public TextView tvScore1;
    public TextView tvScore2;
    public TextView tvTeam1;
    public TextView tvTeam2;
    public ImageView ivTeam1;
    public ImageView ivTeam2;

    public TextView tvDown;
    public TextView tvUp;

    public TextView tvResult;
    public ImageView ivResult;

    public RelativeLayout rlResult;

    public RelativeLayout rlPoint;
    public View vDivider;
    public TextView tvPoint;
    public TextView tvBonusPoint;
    public ImageView ivShare;

    /**
     * Each lookup searches only within itemView, so every id must come from this row's layout; an
     * id found nowhere in it yields null.
     */
    public ResultsAltUstViewHolder(View itemView) {
        super(itemView);

        tvScore1 = (TextView) itemView.findViewById(R.id.tvScore1);
        tvScore2 = (TextView) itemView.findViewById(R.id.tvScore2);
        tvTeam1 = (TextView) itemView.findViewById(R.id.tvTeam1);
        tvTeam2 = (TextView) itemView.findViewById(R.id.tvTeam2);
        ivTeam1 = (ImageView) itemView.findViewById(R.id.ivTeam1);
        ivTeam2 = (ImageView) itemView.findViewById(R.id.ivTeam2);


        tvDown = (TextView) itemView.findViewById(R.id.tvDown);
        tvUp = (TextView) itemView.findViewById(R.id.tvUp);

        tvResult = (TextView) itemView.findViewById(R.id.tvResult);
        ivResult = (ImageView) itemView.findViewById(R.id.ivResult);


        rlResult = (RelativeLayout) itemView.findViewById(R.id.rlResult);

        rlPoint = (RelativeLayout) itemView.findViewById(R.id.rlPoint);
        // Kept as a plain View, so whatever view type carries the vDivider id is accepted without
        // a narrower cast.
        vDivider = (View) itemView.findViewById(R.id.vDivider);

        tvPoint = (TextView) itemView.findViewById(R.id.tvPoint);
        tvBonusPoint = (TextView) itemView.findViewById(R.id.tvBonusPoint);

        ivShare = (ImageView) itemView.findViewById(R.id.ivShare);
    }
}
