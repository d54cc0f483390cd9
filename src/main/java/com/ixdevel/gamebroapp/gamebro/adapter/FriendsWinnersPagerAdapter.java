/*
 * Supplies a two-page ViewPager with friends-league fragments: page 0 is built from the real-time
 * winners and page 1 from yesterday's winners. Each fragment is created on the first getItem call
 * for its page, and the same instance is returned on every later call. The responses given to the
 * constructor therefore reach newInstance only at that first call. Titles come from string
 * resources.
 */
package com.ixdevel.gamebroapp.gamebro.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;
import com.ixdevel.gamebroapp.gamebro.fragment.FriendsLeagueRealTimeFragment;
import com.ixdevel.gamebroapp.gamebro.fragment.FriendsLeagueYesterdayFragment;

public class FriendsWinnersPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private Fragment realTimeFragment;
    private Fragment yesterdayFragment;
    private EntityResponse<GamebroWinnerList> realTimeWinners;
    private EntityResponse<GamebroWinnerList> yesterdayWinners;

    public FriendsWinnersPagerAdapter (FragmentManager fm, Context context, EntityResponse<GamebroWinnerList> realTimeWinners,
                                       EntityResponse<GamebroWinnerList> yesterdayWinners) {

        super(fm);
        this.context = context;
        this.realTimeWinners = realTimeWinners;
        this.yesterdayWinners = yesterdayWinners;
    }

    @Override
    public Fragment getItem (int position) {
        switch (position) {
            case 0:
                // Lazy creation: later calls, including those after notifyDataSetChanged, get the
                // same fragment object back instead of a new one.
                if (realTimeFragment == null) {
                    realTimeFragment = FriendsLeagueRealTimeFragment.newInstance(context, realTimeWinners);
                }
                return realTimeFragment;
            case 1:
                if (yesterdayFragment == null) {
                    yesterdayFragment = FriendsLeagueYesterdayFragment.newInstance(context, yesterdayWinners);
                }
                return yesterdayFragment;
        }

        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager discard and re-request both pages on notifyDataSetChanged,
        // and getItem then hands back the cached instances.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle (int position) {
        switch (position) {
            case 0:
                return context.getResources().getString(R.string.gamebros_comp);
            case 1:
                return context.getResources().getString(R.string.yesterday_winners);
        }

        // Positions other than 0 and 1 reuse the first page's title.
        return context.getResources().getString(R.string.gamebros_comp);
    }
}
