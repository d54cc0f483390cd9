/*
 * newInstance passes the response to WinnersFragment's init. adapter() builds a
 * WeeklyWinnersAdapter from the inherited context and response.
 */
package com.ixdevel.gamebroapp.gamebro.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;
import com.ixdevel.gamebroapp.gamebro.adapter.WeeklyWinnersAdapter;

/**
 * The weekly tab of WinnerListActivity.
 */
public class WeeklyWinnersFragment extends WinnersFragment {

    public static WeeklyWinnersFragment newInstance(Context context, EntityResponse<GamebroWinnerList> response) {
        return init(new WeeklyWinnersFragment(), response);
    }

    /**
     * Each call creates a new adapter from the inherited fields.
     */
    @Override
    RecyclerView.Adapter<?> adapter() {
        return new WeeklyWinnersAdapter(context, response);
    }
}
