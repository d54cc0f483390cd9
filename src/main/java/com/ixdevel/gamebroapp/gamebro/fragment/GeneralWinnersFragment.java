/*
 * newInstance hands the winner-list response to WinnersFragment's init. adapter() builds a
 * GeneralWinnersAdapter from the inherited context and that response.
 */
package com.ixdevel.gamebroapp.gamebro.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;
import com.ixdevel.gamebroapp.gamebro.adapter.GeneralWinnersAdapter;

/**
 * The general tab of WinnerListActivity.
 */
public class GeneralWinnersFragment extends WinnersFragment {

    public static GeneralWinnersFragment newInstance(Context context, EntityResponse<GamebroWinnerList> response) {
        return init(new GeneralWinnersFragment(), response);
    }

    /**
     * Each call returns a new adapter over the same inherited response.
     */
    @Override
    RecyclerView.Adapter<?> adapter() {
        return new GeneralWinnersAdapter(context, response);
    }
}
