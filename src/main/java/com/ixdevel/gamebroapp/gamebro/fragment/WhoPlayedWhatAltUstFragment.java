/*
 * Gives WhoPlayedWhatFragment the AltUst row layout and its two bars. bind first fills the shared
 * match fields through bindMatch. It then sizes the down bar from count1 and the up bar from
 * count2, both out of their sum.
 */
package com.ixdevel.gamebroapp.gamebro.fragment;

import android.content.Context;
import android.view.ViewGroup;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWhoPlayedWhatView;
import com.ixdevel.gamebroapp.gamebro.adapter.viewholders.WhoPlayedWhatAltUstViewHolder;

/**
 * Per match of the day, the share of users who picked each AltUst answer.
 */
public class WhoPlayedWhatAltUstFragment extends WhoPlayedWhatFragment<WhoPlayedWhatAltUstViewHolder> {

    public static WhoPlayedWhatAltUstFragment newInstance(Context context, EntityListResponse<GamebroWhoPlayedWhatView> response) {
        return init(new WhoPlayedWhatAltUstFragment(), response);
    }

    @Override
    WhoPlayedWhatAltUstViewHolder createHolder(ViewGroup parent) {
        return new WhoPlayedWhatAltUstViewHolder(inflate(parent, R.layout.row_who_played_what_alt_ust));
    }

    @Override
    void bind(WhoPlayedWhatAltUstViewHolder holder, GamebroWhoPlayedWhatView match) {
        bindMatch(match, holder.tvCategory, holder.tvDate, holder.tvScore1, holder.tvScore2,
                holder.tvTeam1, holder.tvTeam2, holder.ivTeam1, holder.ivTeam2);
        // With count1 30 and count2 10, the total is 40, so the down bar shows 75 and the up bar
        // shows 25. When both counts are 0, the total is 0 and setShare shows 0 for each bar.
        int total = match.getCount1() + match.getCount2();
        setShare(holder.vDownPercentage, holder.tvDownPercentage, R.string.down_percentage, match.getCount1(), total);
        setShare(holder.vUpPercentage, holder.tvUpPercentage, R.string.up_percentage, match.getCount2(), total);
    }
}
