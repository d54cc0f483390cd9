/*
 * newInstance stores the winner-list response through WinnersFragment's init. adapter() wraps the
 * inherited context and response in a DailyWinnersAdapter.
 */
package com.ixdevel.gamebroapp.gamebro.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;
import com.ixdevel.gamebroapp.gamebro.adapter.DailyWinnersAdapter;

/**
 * The daily tab of WinnerListActivity.
 */
public class DailyWinnersFragment extends WinnersFragment {

    public static DailyWinnersFragment newInstance(Context context, EntityResponse<GamebroWinnerList> response) {
        return init(new DailyWinnersFragment(), response);
    }

    /**
     * Each call builds a new adapter from the inherited fields.
     */
    @Override
    RecyclerView.Adapter<?> adapter() {
        return new DailyWinnersAdapter(context, response);
    }
}
