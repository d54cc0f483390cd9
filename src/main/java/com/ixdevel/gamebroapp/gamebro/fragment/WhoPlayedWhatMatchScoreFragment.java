/*
 * Fills one list row per match with the match details and three share bars for the home, draw and
 * away answers. createHolder inflates the row layout and bind fills it, both overriding the base
 * WhoPlayedWhatFragment; newInstance hands the response to init and never reads its context
 * argument.
 */
package com.ixdevel.gamebroapp.gamebro.fragment;

import android.content.Context;
import android.view.ViewGroup;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWhoPlayedWhatView;
import com.ixdevel.gamebroapp.gamebro.adapter.viewholders.WhoPlayedWhatMatchScoreViewHolder;

/**
 * Per match of the day, the share of users who picked each MatchScore answer.
 */
public class WhoPlayedWhatMatchScoreFragment extends WhoPlayedWhatFragment<WhoPlayedWhatMatchScoreViewHolder> {

    public static WhoPlayedWhatMatchScoreFragment newInstance(Context context, EntityListResponse<GamebroWhoPlayedWhatView> response) {
        return init(new WhoPlayedWhatMatchScoreFragment(), response);
    }

    @Override
    WhoPlayedWhatMatchScoreViewHolder createHolder(ViewGroup parent) {
        return new WhoPlayedWhatMatchScoreViewHolder(inflate(parent, R.layout.row_who_played_what_match_score));
    }

    @Override
    void bind(WhoPlayedWhatMatchScoreViewHolder holder, GamebroWhoPlayedWhatView match) {
        bindMatch(match, holder.tvCategory, holder.tvDate, holder.tvScore1, holder.tvScore2,
                holder.tvTeam1, holder.tvTeam2, holder.ivTeam1, holder.ivTeam2);
        // The three answer counts share one total, so each setShare call measures its count
        // against the same whole. For example, 30 home, 10 draw and 60 away give a total of 100,
        // so the rows get 30, 10 and 60 out of 100. The R.string ids tie getCount1 to home,
        // getCount0 to draw and getCount2 to away.
        int total = match.getCount1() + match.getCount0() + match.getCount2();
        setShare(holder.vHomePercentage, holder.tvHomePercentage, R.string.home_percentage, match.getCount1(), total);
        setShare(holder.vDrawPercentage, holder.tvDrawPercentage, R.string.draw_percentage, match.getCount0(), total);
        setShare(holder.vAwayPercentage, holder.tvAwayPercentage, R.string.away_percentage, match.getCount2(), total);
    }
}
