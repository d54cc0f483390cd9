/*
 * Caches the views of one result row of the MatchScore kind. Beside the two teams' scores, names
 * and images, it holds three texts under the tv1, tv2 and tvX ids, then a result text and image
 * with their layout, and a point area with divider, point, bonus point and share image. All fields
 * are set once in the constructor, and the lookups match ResultsAltUstViewHolder except for this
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
public class ResultsMatchScoreViewHolder extends RecyclerView.ViewHolder {

    public TextView tvScore1;
    public TextView tvScore2;
    public TextView tvTeam1;
    public TextView tvTeam2;
    public ImageView ivTeam1;
    public ImageView ivTeam2;

    public TextView tv1;
    public TextView tv2;
    public TextView tvX;

    public TextView tvResult;
    public ImageView ivResult;

    public RelativeLayout rlResult;

    public RelativeLayout rlPoint;
    public View vDivider;
    public TextView tvPoint;
    public TextView tvBonusPoint;
    public ImageView ivShare;

    public ResultsMatchScoreViewHolder(View itemView) {
        super(itemView);

        tvScore1 = (TextView) itemView.findViewById(R.id.tvScore1);
        tvScore2 = (TextView) itemView.findViewById(R.id.tvScore2);
        tvTeam1 = (TextView) itemView.findViewById(R.id.tvTeam1);
        tvTeam2 = (TextView) itemView.findViewById(R.id.tvTeam2);
        ivTeam1 = (ImageView) itemView.findViewById(R.id.ivTeam1);
        ivTeam2 = (ImageView) itemView.findViewById(R.id.ivTeam2);


        // This group has three texts where the AltUst and VarYok result holders have two.
        tv1 = (TextView) itemView.findViewById(R.id.tv1);
        tv2 = (TextView) itemView.findViewById(R.id.tv2);
        tvX = (TextView) itemView.findViewById(R.id.tvX);

        tvResult = (TextView) itemView.findViewById(R.id.tvResult);
        ivResult = (ImageView) itemView.findViewById(R.id.ivResult);


        rlResult = (RelativeLayout) itemView.findViewById(R.id.rlResult);

        rlPoint = (RelativeLayout) itemView.findViewById(R.id.rlPoint);
        // A plain View field, so the divider id may belong to any view type.
        vDivider = (View) itemView.findViewById(R.id.vDivider);

        tvPoint = (TextView) itemView.findViewById(R.id.tvPoint);
        tvBonusPoint = (TextView) itemView.findViewById(R.id.tvBonusPoint);

        ivShare = (ImageView) itemView.findViewById(R.id.ivShare);
    }
}
