/*
 * Supplies a three-page ViewPager with detail fragments built from three result lists: page 0 is
 * match score, page 1 is AltUst and page 2 is VarYok. Every getItem call builds a new fragment
 * from the stored results and the two flags. getItemPosition reports POSITION_NONE, so
 * notifyDataSetChanged makes the pager drop and rebuild all pages. Page titles come from string
 * resources in the same order.
 */
package com.ixdevel.gamebroapp.gamebro.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroResultsListView;
import com.ixdevel.gamebroapp.gamebro.fragment.FeedDetailAltUstFragment;
import com.ixdevel.gamebroapp.gamebro.fragment.FeedDetailMatchScoreFragment;
import com.ixdevel.gamebroapp.gamebro.fragment.FeedDetailVarYokFragment;

public class FeedDetailPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    /**
     * Each holds the fragment most recently created for its page; getItem overwrites it on every
     * call.
     */
    private Fragment matchScoreFragment;
    private Fragment varYokFragment;
    private Fragment altUstFragment;
    private EntityListResponse<GamebroResultsListView> matchScoreResults;
    private EntityListResponse<GamebroResultsListView> varYokResults;
    private EntityListResponse<GamebroResultsListView> altUstResults;
    private boolean flagOne;
    private boolean flagTwo;

    /**
     * Takes the AltUst results before the VarYok results, unlike the field order. Both flags go
     * unchanged to every page fragment.
     */
    public FeedDetailPagerAdapter (FragmentManager fm, Context context, EntityListResponse<GamebroResultsListView> matchScoreResult,
                                   EntityListResponse<GamebroResultsListView> altUstResult, EntityListResponse<GamebroResultsListView> varYokResult,
                                   boolean flagOne, boolean flagTwo) {

        super(fm);
        this.context = context;
        this.matchScoreResults = matchScoreResult;
        this.altUstResults = altUstResult;
        this.varYokResults = varYokResult;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    @Override
    public Fragment getItem (int position) {
        // Positions outside 0 to 2 return null; getCount keeps the pager inside that range.
        switch (position) {
            case 0:
                matchScoreFragment = FeedDetailMatchScoreFragment.newInstance(context, matchScoreResults, flagOne, flagTwo);
                return matchScoreFragment;
            case 1:
                altUstFragment = FeedDetailAltUstFragment.newInstance(context, altUstResults, flagOne, flagTwo);
                return altUstFragment;
            case 2:
                varYokFragment = FeedDetailVarYokFragment.newInstance(context, varYokResults, flagOne, flagTwo);
                return varYokFragment;
        }

        return null;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as changed, so after notifyDataSetChanged the pager
        // destroys its pages and calls getItem again.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle (int position) {
        switch (position) {
            case 0:
                return context.getResources().getString(R.string.match_score_title);
            case 1:
                return context.getResources().getString(R.string.alt_ust_title);
            case 2:
                return context.getResources().getString(R.string.var_yok);
        }

        // Fallback title for any position outside the three pages.
        return context.getResources().getString(R.string.app_name);
    }
}
