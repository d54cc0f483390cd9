/*
 * Supplies three ViewPager pages, each a fragment built from one of the three list responses given
 * to the constructor, with page titles from string resources. getItem creates a page's fragment on
 * the first request and caches it in a field. Later requests for that position return the same
 * instance, built with its original response. getCount limits positions to 0 through 2, which
 * getItem and getPageTitle both switch on.
 */
package com.ixdevel.gamebroapp.gamebro.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWhoPlayedWhatView;
import com.ixdevel.gamebroapp.gamebro.fragment.WhoPlayedWhatAltUstFragment;
import com.ixdevel.gamebroapp.gamebro.fragment.WhoPlayedWhatMatchScoreFragment;
import com.ixdevel.gamebroapp.gamebro.fragment.WhoPlayedWhatVarYokFragment;

public class WhoPlayedWhatPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private Fragment altUstFragment;
    private Fragment varYokFragment;
    private Fragment matchScoreFragment;
    private EntityListResponse<GamebroWhoPlayedWhatView> altUstResponse;
    private EntityListResponse<GamebroWhoPlayedWhatView> matchScoreResponse;
    private EntityListResponse<GamebroWhoPlayedWhatView> varYokResponse;


    /**
     * Page 0 uses matchScoreResponse, page 1 altUstResponse and page 2 varYokResponse. The
     * responses are only read when each fragment is first created.
     */
    public WhoPlayedWhatPagerAdapter(FragmentManager fm, Context context, EntityListResponse<GamebroWhoPlayedWhatView> matchScoreResponse, EntityListResponse<GamebroWhoPlayedWhatView> altUstResponse, EntityListResponse<GamebroWhoPlayedWhatView> varYokResponse) {
        super(fm);
        this.context = context;

        this.matchScoreResponse = matchScoreResponse;
        this.altUstResponse = altUstResponse;
        this.varYokResponse = varYokResponse;


    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for positions outside 0 to 2, which getCount keeps the pager from requesting.
        Fragment item = null;
        switch (position) {
            case 0:

                if (matchScoreFragment == null) {
                    matchScoreFragment = WhoPlayedWhatMatchScoreFragment.newInstance(context, matchScoreResponse);
                }
                item = matchScoreFragment;


                break;
            case 1:
                if (altUstFragment == null) {
                    altUstFragment = WhoPlayedWhatAltUstFragment.newInstance(context, altUstResponse);
                }
                item = altUstFragment;
                break;
            case 2:
                if (varYokFragment == null) {
                    varYokFragment = WhoPlayedWhatVarYokFragment.newInstance(context, varYokResponse);
                }
                item = varYokFragment;
                break;

        }

        return item;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override

    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so it
        // removes the pages and adds them again. getItem then returns the cached fragments, not
        // new ones.
        return POSITION_NONE;
    }

    @Override

    public CharSequence getPageTitle(int position) {
        String title = "";
        switch (position) {
            case 0:
                title = context.getResources().getString(R.string.match_score);

                break;
            case 1:
                title = context.getResources().getString(R.string.alt_ust);
                break;
            case 2:
                title = context.getResources().getString(R.string.var_yok);
                break;
            // Cannot be reached while getCount returns 3, but any other position would get the
            // R.string.general title.
            default:
                title = context.getResources().getString(R.string.general);
                break;
        }

        return title;

    }
}
