/*
 * Binds one GamebroResultsListView into a ResultsMatchScoreViewHolder from
 * row_results_match_score, which has three answer boxes: tv1, tvX and tv2. BetStatus.Bekleniyor
 * fills the score boxes with the start time and shows a waiting message. BetStatus.Kazandı shows
 * the final score, a tick, earned points, any bonus and, when enabled, the share button.
 * BetStatus.Kazanamadı shows the score and the other tick without points. In every state
 * getAnswer() chooses the one box to colour, and team names and circular logos are set last.
 */
package com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.UtilityDate;
import com.ixdevel.gamebroapp.Utilities.UtilityString;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.enums.BetStatus;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroResultsListView;
import com.ixdevel.gamebroapp.gamebro.adapter.viewholders.ResultsMatchScoreViewHolder;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import unnamed.MatchScoreShareClickListener;

public class DataBinderFeedDetailMatchScore extends RecyclerBinder<BinderViewType> {

    /**
     * Each binder wraps exactly one result, so onBindViewHolder ignores its position argument.
     */
    private GamebroResultsListView resultsList;
    /**
     * Set once in the constructor and read only when the row is BetStatus.Kazandı.
     */
    private boolean shareEnabled;
    private Context context;

    /**
     * Static accessor that exposes a binder's resultsList to code outside the class.
     */
    public static GamebroResultsListView getResultsList(DataBinderFeedDetailMatchScore binder) {
        return binder.resultsList;
    }

    public DataBinderFeedDetailMatchScore(Activity activity, GamebroResultsListView resultsList, boolean shareEnabled) {
        super(activity, BinderViewType.VIEW_TYPE_NORMAL);
        this.resultsList = resultsList;
        this.context = activity;
        this.shareEnabled = shareEnabled;
    }

    @Override
    public int layoutResId() {
        return R.layout.row_results_match_score;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ResultsMatchScoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultsMatchScoreViewHolder viewHolder = (ResultsMatchScoreViewHolder) holder;
        // Holders are recycled, so ivShare is hidden up front; only a won row with sharing enabled
        // turns it back on.
        viewHolder.ivShare.setVisibility(View.GONE);

        // Any status code other than BetStatus.Bekleniyor counts as having a result, and
        // getScore() must then be in "a-b" form for the two splits below.
        if (resultsList.getStatus() != BetStatus.Bekleniyor.getCode()) {
            // Example: "3-0" splits into "3" for tvScore1 and "0" for tvScore2.
            viewHolder.tvScore1.setText(resultsList.getScore().split("-")[0]);
            viewHolder.tvScore2.setText(resultsList.getScore().split("-")[1]);
            viewHolder.rlResult.setVisibility(View.VISIBLE);

            // Only two of the non-waiting statuses are handled; for any other code, only the score
            // and rlResult are updated.
            if (resultsList.getStatus() == BetStatus.Kazandı.getCode()) {
                viewHolder.ivResult.setVisibility(View.VISIBLE);
                viewHolder.ivResult.setImageResource(R.drawable.tick_icon);
                viewHolder.tvResult.setText(context.getResources().getString(R.string.i_guess_right));
                viewHolder.rlPoint.setVisibility(View.VISIBLE);
                viewHolder.vDivider.setVisibility(View.VISIBLE);
                // Points are formatted by UtilityString.getTwoCharAfterDatText. The bonus label
                // appears only for a bonus above zero; a bonus of 10 reads "+ 10 " followed by the
                // bonus string.
                viewHolder.tvPoint.setText(UtilityString.getTwoCharAfterDatText(resultsList.getEarnedPoints()));
                if (resultsList.getEarnedPointsBonus() > 0) {
                    viewHolder.tvBonusPoint.setVisibility(View.VISIBLE);
                    viewHolder.tvBonusPoint.setText("+ " + String.valueOf(resultsList.getEarnedPointsBonus()) + " " + context.getString(R.string.bonus));
                } else {
                    viewHolder.tvBonusPoint.setVisibility(View.GONE);
                }

                // This is the only place where ivShare can become visible, and its listener is
                // created from this binder.
                if (shareEnabled){
                    viewHolder.ivShare.setVisibility(View.VISIBLE);
                    viewHolder.ivShare.setOnClickListener(new MatchScoreShareClickListener(this));
                } else {
                    viewHolder.ivShare.setVisibility(View.GONE);
                }

                // Answer 1 marks tv1, 2 marks tv2 and 0 marks tvX with green_dark. The two
                // unmarked boxes get frame_result_middle to wipe a highlight left by a recycled
                // row. Any other answer value changes no box.
                if (resultsList.getAnswer() == 1) {
                    viewHolder.tv1.setBackgroundColor(context.getResources().getColor(R.color.green_dark));
                    viewHolder.tvX.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                    viewHolder.tv2.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                } else if (resultsList.getAnswer() == 2) {
                    viewHolder.tv2.setBackgroundColor(context.getResources().getColor(R.color.green_dark));
                    viewHolder.tv1.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                    viewHolder.tvX.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                } else if (resultsList.getAnswer() == 0) {
                    viewHolder.tvX.setBackgroundColor(context.getResources().getColor(R.color.green_dark));
                    viewHolder.tv1.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                    viewHolder.tv2.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                }

            } else if (resultsList.getStatus() == BetStatus.Kazanamadı.getCode()) {
                // For a lost prediction, the tick uses unpublic_tick_icon, and points, divider and
                // bonus are hidden. The chosen box turns grey_dark by the same 1/2/0 mapping.
                viewHolder.ivResult.setVisibility(View.VISIBLE);
                viewHolder.ivResult.setImageResource(R.drawable.unpublic_tick_icon);
                viewHolder.tvResult.setText(context.getResources().getString(R.string.i_guess_wrong));
                viewHolder.rlPoint.setVisibility(View.GONE);
                viewHolder.vDivider.setVisibility(View.GONE);
                viewHolder.tvBonusPoint.setVisibility(View.GONE);

                if (resultsList.getAnswer() == 1) {
                    viewHolder.tv1.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
                    viewHolder.tvX.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                    viewHolder.tv2.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                } else if (resultsList.getAnswer() == 2) {
                    viewHolder.tv2.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
                    viewHolder.tv1.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                    viewHolder.tvX.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                } else if (resultsList.getAnswer() == 0) {
                    viewHolder.tvX.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
                    viewHolder.tv1.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                    viewHolder.tv2.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                }
            }
        } else { // sonuclar bekleniyor.
            // The start time from UtilityDate.getMatchTime is split on " : ", with the part before
            // going to tvScore1 and the part after going to tvScore2.
            viewHolder.tvScore1.setText(UtilityDate.getMatchTime(resultsList.getStartDate()).split(" : ")[0]);
            viewHolder.tvScore2.setText(UtilityDate.getMatchTime(resultsList.getStartDate()).split(" : ")[1]);
            viewHolder.ivResult.setVisibility(View.GONE);
            viewHolder.tvResult.setText(context.getResources().getString(R.string.results_waiting));
            viewHolder.rlPoint.setVisibility(View.GONE);
            viewHolder.vDivider.setVisibility(View.GONE);
            viewHolder.tvBonusPoint.setVisibility(View.GONE);

            // Pending predictions use plain green rather than green_dark, with the same 1/2/0 box
            // mapping and the same reset of the other two boxes.
            if (resultsList.getAnswer() == 1) {
                viewHolder.tv1.setBackgroundColor(context.getResources().getColor(R.color.green));
                viewHolder.tv2.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                viewHolder.tvX.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
            } else if (resultsList.getAnswer() == 2) {
                viewHolder.tv2.setBackgroundColor(context.getResources().getColor(R.color.green));
                viewHolder.tv1.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                viewHolder.tvX.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
            } else if (resultsList.getAnswer() == 0) {
                viewHolder.tvX.setBackgroundColor(context.getResources().getColor(R.color.green));
                viewHolder.tv1.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                viewHolder.tv2.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
            }
        }
        // Names and logos are set in every state. Each logo is resized to the small square size
        // from GameBroApplication, fitted with centerInside and cut to a circle by
        // CropCircleTransformation.
        viewHolder.tvTeam1.setText(resultsList.getTeamName1());
        viewHolder.tvTeam2.setText(resultsList.getTeamName2());

        Picasso.with(context).load(resultsList.getTeamLogo1())
                .resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize()).centerInside().transform(new CropCircleTransformation()).into(viewHolder.ivTeam1);
        Picasso.with(context).load(resultsList.getTeamLogo2())
                .resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize()).centerInside().transform(new CropCircleTransformation()).into(viewHolder.ivTeam2);
    }
}
