package com.ixdevel.gamebroapp.gamebro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.UtilityDate;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWhoPlayedWhatView;
import com.ixdevel.gamebroapp.gamebro.adapter.InfoTextAdapter;
import com.ixdevel.gamebroapp.gamebro.adapter.viewholders.WhoPlayedWhatMatchScoreViewHolder;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;

import java.text.ParseException;
import java.util.List;

/**
 * Per match of the day, the share of users who picked each MatchScore answer.
 */
public class WhoPlayedWhatMatchScoreFragment extends Fragment {

    private EntityListResponse<GamebroWhoPlayedWhatView> response;

    public static WhoPlayedWhatMatchScoreFragment newInstance(Context context, EntityListResponse<GamebroWhoPlayedWhatView> response) {
        WhoPlayedWhatMatchScoreFragment fragment = new WhoPlayedWhatMatchScoreFragment();
        fragment.response = response;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rvList = (RecyclerView) inflater.inflate(R.layout.fragment_recycler_list, container, false);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (response.getEntityDataList() == null || response.getEntityDataList().isEmpty()) {
            rvList.setAdapter(new InfoTextAdapter(getString(R.string.who_played_what_empty_info)));
        } else {
            rvList.setAdapter(new MatchAdapter(response.getEntityDataList()));
        }
        return rvList;
    }

    /**
     * A bar takes the answer's share of the row's width; the label shows it in percent.
     */
    static void setShare(View bar, TextView label, int text, int count, int total) {
        int percent = total == 0 ? 0 : Math.round(count * 100f / total);
        ((LinearLayout.LayoutParams) bar.getLayoutParams()).weight = percent;
        bar.requestLayout();
        label.setText(label.getContext().getString(text, percent));
    }

    private static class MatchAdapter extends RecyclerView.Adapter<WhoPlayedWhatMatchScoreViewHolder> {
        private final List<GamebroWhoPlayedWhatView> matches;

        MatchAdapter(List<GamebroWhoPlayedWhatView> matches) {
            this.matches = matches;
        }

        @Override
        public WhoPlayedWhatMatchScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WhoPlayedWhatMatchScoreViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_who_played_what_match_score, parent, false));
        }

        @Override
        public void onBindViewHolder(WhoPlayedWhatMatchScoreViewHolder holder, int position) {
            GamebroWhoPlayedWhatView match = matches.get(position);
            Context context = holder.itemView.getContext();
            holder.tvCategory.setText(match.getLeagueName());
            try {
                holder.tvDate.setText(UtilityDate.getDateAsStringWithDay(context, match.getStartDate(), true));
            } catch (ParseException e) {
                holder.tvDate.setText("");
            }
            // A played match shows its score, one still to play its kick-off time.
            String[] score = match.getScore() != null && match.getScore().contains("-")
                    ? match.getScore().split("-") : UtilityDate.getMatchTime(match.getStartDate()).split(" : ");
            holder.tvScore1.setText(score[0]);
            holder.tvScore2.setText(score[1]);
            holder.tvTeam1.setText(match.getTeamName1());
            holder.tvTeam2.setText(match.getTeamName2());
            Picasso.with(context).load(match.getTeamLogo1()).resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize())
                    .centerInside().transform(new CropCircleTransformation()).into(holder.ivTeam1);
            Picasso.with(context).load(match.getTeamLogo2()).resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize())
                    .centerInside().transform(new CropCircleTransformation()).into(holder.ivTeam2);

            int total = match.getCount1() + match.getCount0() + match.getCount2();
            setShare(holder.vHomePercentage, holder.tvHomePercentage, R.string.home_percentage, match.getCount1(), total);
            setShare(holder.vDrawPercentage, holder.tvDrawPercentage, R.string.draw_percentage, match.getCount0(), total);
            setShare(holder.vAwayPercentage, holder.tvAwayPercentage, R.string.away_percentage, match.getCount2(), total);
        }

        @Override
        public int getItemCount() {
            return matches.size();
        }
    }
}
