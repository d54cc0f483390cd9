/*
 * Supplies four ViewPager pages of winner lists, one fragment per response passed in: daily,
 * weekly, monthly and general, at positions 0 to 3. getItem builds each fragment on its first
 * request and keeps it in a field. Later requests return that cached instance, so a fragment keeps
 * the response it was created with. getCount fixes the range that getItem and getPageTitle switch
 * over, and getItemPosition makes the pager rebuild its pages whenever notifyDataSetChanged is
 * called.
 */
package com.ixdevel.gamebroapp.gamebro.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;
import com.ixdevel.gamebroapp.gamebro.fragment.DailyWinnersFragment;
import com.ixdevel.gamebroapp.gamebro.fragment.GeneralWinnersFragment;
import com.ixdevel.gamebroapp.gamebro.fragment.MonthlyWinnersFragment;
import com.ixdevel.gamebroapp.gamebro.fragment.WeeklyWinnersFragment;

public class WinnersPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private Fragment dailyFragment;
    private Fragment weeklyFragment;
    private Fragment monthlyFragment;
    private Fragment generalFragment;

    private EntityResponse<GamebroWinnerList> dailyResponse;
    private EntityResponse<GamebroWinnerList> weeklyResponse;
    private EntityResponse<GamebroWinnerList> monthlyResponse;
    private EntityResponse<GamebroWinnerList> generalResponse;

    /**
     * Argument order matches page order: dailyResponse goes to page 0 through generalResponse on
     * page 3. Each is only read when its fragment is first created.
     */
    public WinnersPagerAdapter(FragmentManager fm, Context context, EntityResponse<GamebroWinnerList> dailyResponse, EntityResponse<GamebroWinnerList> weeklyResponse, EntityResponse<GamebroWinnerList> monthlyResponse, EntityResponse<GamebroWinnerList> generalResponse) {
        super(fm);
        this.context = context;
        this.dailyResponse = dailyResponse;
        this.weeklyResponse = weeklyResponse;
        this.monthlyResponse = monthlyResponse;
        this.generalResponse = generalResponse;

    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for positions other than 0 to 3, which getCount keeps the pager from asking
        // for.
        Fragment item = null;
        switch (position) {
            case 0:

                if (dailyFragment == null) {
                    dailyFragment = DailyWinnersFragment.newInstance(context, dailyResponse);
                }
                item = dailyFragment;


                break;
            case 1:
                if (weeklyFragment == null) {
                    weeklyFragment = WeeklyWinnersFragment.newInstance(context, weeklyResponse);
                }
                item = weeklyFragment;
                break;
            case 2:
                if (monthlyFragment == null) {
                    monthlyFragment = MonthlyWinnersFragment.newInstance(context, monthlyResponse);
                }
                item = monthlyFragment;
                break;
            case 3:
                if (generalFragment == null) {
                    generalFragment = GeneralWinnersFragment.newInstance(context, generalResponse);
                }
                item = generalFragment;
                break;

        }

        return item;
    }

    @Override
    public int getCount() {
        // Must agree with the cases in getItem and getPageTitle; raising it without adding a case
        // would make getItem return null.
        return 4;
    }

    @Override

    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes every page count as removed on notifyDataSetChanged, so
        // the pager tears the pages down and adds them back. getItem then hands back the cached
        // fragments.
        return POSITION_NONE;
    }

    @Override

    public CharSequence getPageTitle(int position) {
        String title = "";
        switch (position) {
            case 0:
                title = context.getResources().getString(R.string.daily);

                break;
            case 1:
                title = context.getResources().getString(R.string.weekly);
                break;
            case 2:
                title = context.getResources().getString(R.string.monthly);
                break;
            case 3:
                title = context.getResources().getString(R.string.general);
                break;
            // Cannot be reached with 4 pages, and it repeats position 3's general title for any
            // other index.
            default:
                title = context.getResources().getString(R.string.general);
                break;
        }

        return title;

    }
}
