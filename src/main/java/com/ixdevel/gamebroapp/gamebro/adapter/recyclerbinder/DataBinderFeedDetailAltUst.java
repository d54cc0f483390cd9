/*
 * Binds one GamebroResultsListView into a ResultsAltUstViewHolder from row_results_alt_ust, and
 * the status decides the layout. BetStatus.Bekleniyor shows the start time in the score boxes and
 * a waiting message. BetStatus.Kazandı shows the score, a tick, earned points, any bonus and an
 * optional share button. BetStatus.Kazanamadı shows the score with the other tick and no points.
 * getAnswer() chooses which of tvDown and tvUp is coloured, and team names and logos are set on
 * every bind.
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
import com.ixdevel.gamebroapp.gamebro.adapter.viewholders.ResultsAltUstViewHolder;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import unnamed.AltUstShareClickListener;

public class DataBinderFeedDetailAltUst extends RecyclerBinder<BinderViewType> {

    private GamebroResultsListView resultsList;
    /**
     * Fixed at construction and read only for BetStatus.Kazandı rows.
     */
    private boolean shareEnabled;
    private Context context;

    /**
     * Static accessor that lets code holding only the binder read its resultsList.
     */
    public static GamebroResultsListView getResultsList(DataBinderFeedDetailAltUst binder) {
        return binder.resultsList;
    }

    public DataBinderFeedDetailAltUst(Activity activity, GamebroResultsListView resultsList, boolean shareEnabled) {
        super(activity, BinderViewType.VIEW_TYPE_NORMAL);
        this.resultsList = resultsList;
        this.context = activity;
        this.shareEnabled = shareEnabled;
    }

    @Override
    public int layoutResId() {
        return R.layout.row_results_alt_ust;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ResultsAltUstViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultsAltUstViewHolder viewHolder = (ResultsAltUstViewHolder) holder;
        // The share icon is hidden first, so a recycled holder shows it only when this row reaches
        // the shareEnabled branch below.
        viewHolder.ivShare.setVisibility(View.GONE);

        if (resultsList.getStatus() != BetStatus.Bekleniyor.getCode()) {
            // The score string is split on "-": "2-1" puts 2 in tvScore1 and 1 in tvScore2.
            // getScore() must contain a "-" for index 1 to exist.
            viewHolder.tvScore1.setText(resultsList.getScore().split("-")[0]);
            viewHolder.tvScore2.setText(resultsList.getScore().split("-")[1]);
            viewHolder.rlResult.setVisibility(View.VISIBLE);

            if (resultsList.getStatus() == BetStatus.Kazandı.getCode()) {
                viewHolder.ivResult.setVisibility(View.VISIBLE);
                viewHolder.ivResult.setImageResource(R.drawable.tick_icon);
                viewHolder.tvResult.setText(context.getResources().getString(R.string.i_guess_right));
                viewHolder.rlPoint.setVisibility(View.VISIBLE);
                viewHolder.vDivider.setVisibility(View.VISIBLE);
                // Earned points pass through UtilityString.getTwoCharAfterDatText. The bonus line
                // appears only for a bonus above zero; a bonus of 5 reads "+ 5 " followed by the
                // bonus string.
                viewHolder.tvPoint.setText(UtilityString.getTwoCharAfterDatText(resultsList.getEarnedPoints()));
                if (resultsList.getEarnedPointsBonus() > 0) {
                    viewHolder.tvBonusPoint.setVisibility(View.VISIBLE);
                    viewHolder.tvBonusPoint.setText("+ " + String.valueOf(resultsList.getEarnedPointsBonus()) + " " + context.getString(R.string.bonus));
                } else {
                    viewHolder.tvBonusPoint.setVisibility(View.GONE);
                }

                if (shareEnabled){
                    viewHolder.ivShare.setVisibility(View.VISIBLE);
                    // The share listener is built from this binder, whose static getResultsList
                    // exposes the row data.
                    viewHolder.ivShare.setOnClickListener(new AltUstShareClickListener(this));
                } else {
                    viewHolder.ivShare.setVisibility(View.GONE);
                }

                // Answer 1 colours tvDown and answer 2 colours tvUp. The other view gets
                // frame_result_middle each time, so a reused holder loses its previous highlight.
                // Any other answer leaves both backgrounds as they were.
                if (resultsList.getAnswer() == 1) {
                    viewHolder.tvDown.setBackgroundColor(context.getResources().getColor(R.color.green_dark));
                    viewHolder.tvUp.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                } else if (resultsList.getAnswer() == 2) {
                    viewHolder.tvUp.setBackgroundColor(context.getResources().getColor(R.color.green_dark));
                    viewHolder.tvDown.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                }

            } else if (resultsList.getStatus() == BetStatus.Kazanamadı.getCode()) {
                // The losing branch uses unpublic_tick_icon and grey_dark for the chosen side, and
                // it hides points, divider and bonus. A status matching none of the three codes
                // fills the score and shows rlResult but leaves the rest of the row unchanged.
                viewHolder.ivResult.setVisibility(View.VISIBLE);
                viewHolder.ivResult.setImageResource(R.drawable.unpublic_tick_icon);
                viewHolder.tvResult.setText(context.getResources().getString(R.string.i_guess_wrong));
                viewHolder.rlPoint.setVisibility(View.GONE);
                viewHolder.vDivider.setVisibility(View.GONE);
                viewHolder.tvBonusPoint.setVisibility(View.GONE);

                if (resultsList.getAnswer() == 1) {
                    viewHolder.tvDown.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
                    viewHolder.tvUp.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                } else if (resultsList.getAnswer() == 2) {
                    viewHolder.tvUp.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
                    viewHolder.tvDown.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                }
            }
        } else {
            // While the result is pending, the score boxes hold the start time. The getMatchTime
            // string is split on " : ", with the first part in tvScore1 and the second in
            // tvScore2. The answer highlight uses green rather than green_dark.
            viewHolder.tvScore1.setText(UtilityDate.getMatchTime(resultsList.getStartDate()).split(" : ")[0]);
            viewHolder.tvScore2.setText(UtilityDate.getMatchTime(resultsList.getStartDate()).split(" : ")[1]);
            viewHolder.ivResult.setVisibility(View.GONE);
            viewHolder.tvResult.setText(context.getResources().getString(R.string.results_waiting));
            viewHolder.rlPoint.setVisibility(View.GONE);
            viewHolder.vDivider.setVisibility(View.GONE);
            viewHolder.tvBonusPoint.setVisibility(View.GONE);

            if (resultsList.getAnswer() == 1) {
                viewHolder.tvDown.setBackgroundColor(context.getResources().getColor(R.color.green));
                viewHolder.tvUp.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
            } else if (resultsList.getAnswer() == 2) {
                viewHolder.tvUp.setBackgroundColor(context.getResources().getColor(R.color.green));
                viewHolder.tvDown.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
            }
        }

        viewHolder.tvTeam1.setText(resultsList.getTeamName1());
        viewHolder.tvTeam2.setText(resultsList.getTeamName2());

        // Both logos are resized to a square of GameBroApplication.getSmallPicassoImageSize(),
        // fitted with centerInside and cropped to a circle before they are shown in ivTeam1 and
        // ivTeam2.
        Picasso.with(context).load(resultsList.getTeamLogo1())
                .resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize()).centerInside().transform(new CropCircleTransformation()).into(viewHolder.ivTeam1);
        Picasso.with(context).load(resultsList.getTeamLogo2())
                .resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize()).centerInside().transform(new CropCircleTransformation()).into(viewHolder.ivTeam2);

    }
}
