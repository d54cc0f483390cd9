/*
 * Binds one row of yes/no results, and the row's status picks one of three displays. Pending puts
 * the kick-off time in the score boxes with a waiting text. Won shows the score, a tick, points,
 * an optional bonus line and the share icon when sharing is enabled. Lost shows the score with the
 * wrong-guess icon and hides the points. In each display the picked side is colored (tvVar for
 * answer 1, tvYok for 2) and the other side gets the frame drawable; team names and circle-cropped
 * logos are set the same way for every row.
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
import com.ixdevel.gamebroapp.gamebro.adapter.viewholders.ResultsVarYokViewHolder;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import unnamed.VarYokShareClickListener;

/**
 * Binds one result row of the VarYok detail list, like the AltUst binder with tvVar (answer 1)
 * and tvYok (answer 2).
 */
public class DataBinderFeedDetailVarYok extends RecyclerBinder<BinderViewType> {

    /**
     * The single result this binder draws, fixed at construction and exposed through the static
     * getter that takes the binder.
     */
    private GamebroResultsListView resultsList;
    /**
     * The share icon shows only for won rows, and only when this is true.
     */
    private boolean shareEnabled;
    /**
     * The activity, kept for resources, colors, drawables and Picasso.
     */
    private Context context;

    public static GamebroResultsListView getResultsList(DataBinderFeedDetailVarYok binder) {
        return binder.resultsList;
    }

    public DataBinderFeedDetailVarYok(Activity activity, GamebroResultsListView resultsList, boolean shareEnabled) {
        super(activity, BinderViewType.VIEW_TYPE_NORMAL);
        this.resultsList = resultsList;
        this.context = activity;
        this.shareEnabled = shareEnabled;
    }

    @Override
    public int layoutResId() {
        return R.layout.row_results_var_yok;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ResultsVarYokViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultsVarYokViewHolder viewHolder = (ResultsVarYokViewHolder) holder;
        // Hidden first so a recycled holder shows the share icon only when the won branch turns it
        // on.
        viewHolder.ivShare.setVisibility(View.GONE);

        // Any status other than pending counts as settled and needs a score of the form "a-b";
        // e.g. "3-0" gives tvScore1 "3" and tvScore2 "0".
        if (resultsList.getStatus() != BetStatus.Bekleniyor.getCode()) {
            viewHolder.tvScore1.setText(resultsList.getScore().split("-")[0]);
            viewHolder.tvScore2.setText(resultsList.getScore().split("-")[1]);
            viewHolder.rlResult.setVisibility(View.VISIBLE);

            // Won: tick icon, right-guess text, and the points area with its divider.
            if (resultsList.getStatus() == BetStatus.Kazandı.getCode()) {
                viewHolder.ivResult.setVisibility(View.VISIBLE);
                viewHolder.ivResult.setImageResource(R.drawable.tick_icon);
                viewHolder.tvResult.setText(context.getResources().getString(R.string.i_guess_right));
                viewHolder.rlPoint.setVisibility(View.VISIBLE);
                viewHolder.vDivider.setVisibility(View.VISIBLE);
                viewHolder.tvPoint.setText(UtilityString.getTwoCharAfterDatText(resultsList.getEarnedPoints()));
                // The bonus line appears only for a positive bonus, e.g. 5 shows "+ 5 <bonus>";
                // zero hides it so a recycled row doesn't keep an old bonus.
                if (resultsList.getEarnedPointsBonus() > 0) {
                    viewHolder.tvBonusPoint.setVisibility(View.VISIBLE);
                    viewHolder.tvBonusPoint.setText("+ " + String.valueOf(resultsList.getEarnedPointsBonus()) + " " + context.getString(R.string.bonus));
                } else {
                    viewHolder.tvBonusPoint.setVisibility(View.GONE);
                }

                if (shareEnabled){
                    viewHolder.ivShare.setVisibility(View.VISIBLE);
                    // A new listener is made on each bind and given this binder, so it acts on
                    // this row's result even when the holder is reused.
                    viewHolder.ivShare.setOnClickListener(new VarYokShareClickListener(this));
                } else {
                    viewHolder.ivShare.setVisibility(View.GONE);
                }

                // Dark green marks a correct pick; only answers 1 and 2 change the two
                // backgrounds.
                if (resultsList.getAnswer() == 1) {
                    viewHolder.tvVar.setBackgroundColor(context.getResources().getColor(R.color.green_dark));
                    viewHolder.tvYok.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                } else if (resultsList.getAnswer() == 2) {
                    viewHolder.tvYok.setBackgroundColor(context.getResources().getColor(R.color.green_dark));
                    viewHolder.tvVar.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                }

            } else if (resultsList.getStatus() == BetStatus.Kazanamadı.getCode()) {
                // Lost: the wrong-guess icon and text, with the points, divider and bonus all
                // hidden.
                viewHolder.ivResult.setVisibility(View.VISIBLE);
                viewHolder.ivResult.setImageResource(R.drawable.unpublic_tick_icon);
                viewHolder.tvResult.setText(context.getResources().getString(R.string.i_guess_wrong));
                viewHolder.rlPoint.setVisibility(View.GONE);
                viewHolder.vDivider.setVisibility(View.GONE);
                viewHolder.tvBonusPoint.setVisibility(View.GONE);

                if (resultsList.getAnswer() == 1) {
                    // Grey marks the wrong pick, using the same side rule as the won branch.
                    viewHolder.tvVar.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
                    viewHolder.tvYok.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                } else if (resultsList.getAnswer() == 2) {
                    viewHolder.tvYok.setBackgroundColor(context.getResources().getColor(R.color.grey_dark));
                    viewHolder.tvVar.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
                }
            }
        } else {
            // Pending rows put the kick-off time in the score boxes, split at " : ", e.g. "20 :
            // 45" gives "20" and "45".
            viewHolder.tvScore1.setText(UtilityDate.getMatchTime(resultsList.getStartDate()).split(" : ")[0]);
            viewHolder.tvScore2.setText(UtilityDate.getMatchTime(resultsList.getStartDate()).split(" : ")[1]);
            viewHolder.ivResult.setVisibility(View.GONE);
            viewHolder.tvResult.setText(context.getResources().getString(R.string.results_waiting));
            viewHolder.rlPoint.setVisibility(View.GONE);
            viewHolder.vDivider.setVisibility(View.GONE);
            viewHolder.tvBonusPoint.setVisibility(View.GONE);

            if (resultsList.getAnswer() == 1) {
                // A pending pick uses plain green, while a won pick uses dark green.
                viewHolder.tvVar.setBackgroundColor(context.getResources().getColor(R.color.green));
                viewHolder.tvYok.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
            } else if (resultsList.getAnswer() == 2) {
                viewHolder.tvYok.setBackgroundColor(context.getResources().getColor(R.color.green));
                viewHolder.tvVar.setBackground(context.getResources().getDrawable(R.drawable.frame_result_middle));
            }
        }

        // Names and logos are set after the status branches, so every state shows them.
        viewHolder.tvTeam1.setText(resultsList.getTeamName1());
        viewHolder.tvTeam2.setText(resultsList.getTeamName2());

        // Both logos are resized to the app's small image size and cropped to circles, as in the
        // other result lists.
        Picasso.with(context).load(resultsList.getTeamLogo1())
                .resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize()).centerInside().transform(new CropCircleTransformation()).into(viewHolder.ivTeam1);
        Picasso.with(context).load(resultsList.getTeamLogo2())
                .resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize()).centerInside().transform(new CropCircleTransformation()).into(viewHolder.ivTeam2);

    }
}
