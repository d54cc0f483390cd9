/*
 * Fills one list row per match with the match details and two share bars, var and yok.
 * createHolder inflates the row layout and bind fills it, both overriding the base
 * WhoPlayedWhatFragment; newInstance hands the response to init and never reads its context
 * argument.
 */
package com.ixdevel.gamebroapp.gamebro.fragment;

import android.content.Context;
import android.view.ViewGroup;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWhoPlayedWhatView;
import com.ixdevel.gamebroapp.gamebro.adapter.viewholders.WhoPlayedWhatVarYokViewHolder;

/**
 * Per match of the day, the share of users who picked each VarYok answer.
 */
public class WhoPlayedWhatVarYokFragment extends WhoPlayedWhatFragment<WhoPlayedWhatVarYokViewHolder> {

    public static WhoPlayedWhatVarYokFragment newInstance(Context context, EntityListResponse<GamebroWhoPlayedWhatView> response) {
        return init(new WhoPlayedWhatVarYokFragment(), response);
    }

    @Override
    WhoPlayedWhatVarYokViewHolder createHolder(ViewGroup parent) {
        return new WhoPlayedWhatVarYokViewHolder(inflate(parent, R.layout.row_who_played_what_var_yok));
    }

    @Override
    void bind(WhoPlayedWhatVarYokViewHolder holder, GamebroWhoPlayedWhatView match) {
        bindMatch(match, holder.tvCategory, holder.tvDate, holder.tvScore1, holder.tvScore2,
                holder.tvTeam1, holder.tvTeam2, holder.ivTeam1, holder.ivTeam2);
        // Only count1 and count2 enter the total, so the var and yok shares are taken out of those
        // two alone: 40 var and 60 yok give a total of 100. getCount0 is not read by this row.
        int total = match.getCount1() + match.getCount2();
        setShare(holder.vVarPercentage, holder.tvVarPercentage, R.string.var_percentage, match.getCount1(), total);
        setShare(holder.vYokPercentage, holder.tvYokPercentage, R.string.yok_percentage, match.getCount2(), total);
    }
}
