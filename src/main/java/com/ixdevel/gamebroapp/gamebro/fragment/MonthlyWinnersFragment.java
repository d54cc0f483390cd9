/*
 * newInstance passes the winner-list response to WinnersFragment's init. adapter() builds a
 * MonthlyWinnersAdapter from the inherited context and response.
 */
package com.ixdevel.gamebroapp.gamebro.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;
import com.ixdevel.gamebroapp.gamebro.adapter.MonthlyWinnersAdapter;

/**
 * The monthly tab of WinnerListActivity.
 */
public class MonthlyWinnersFragment extends WinnersFragment {

    public static MonthlyWinnersFragment newInstance(Context context, EntityResponse<GamebroWinnerList> response) {
        return init(new MonthlyWinnersFragment(), response);
    }

    /**
     * Each call returns a new adapter over the same inherited response.
     */
    @Override
    RecyclerView.Adapter<?> adapter() {
        return new MonthlyWinnersAdapter(context, response);
    }
}
