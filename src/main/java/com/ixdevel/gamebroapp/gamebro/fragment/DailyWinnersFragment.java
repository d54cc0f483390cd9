package com.ixdevel.gamebroapp.gamebro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;
import com.ixdevel.gamebroapp.gamebro.adapter.DailyWinnersAdapter;

/**
 * One tab of WinnerListActivity: the list it was made with.
 */
public class DailyWinnersFragment extends Fragment {

    private Context context;
    private EntityResponse<GamebroWinnerList> response;

    public static DailyWinnersFragment newInstance(Context context, EntityResponse<GamebroWinnerList> response) {
        DailyWinnersFragment fragment = new DailyWinnersFragment();
        fragment.context = context;
        fragment.response = response;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rvWinners = (RecyclerView) inflater.inflate(R.layout.fragment_recycler_list, container, false);
        rvWinners.setLayoutManager(new LinearLayoutManager(context));
        rvWinners.setAdapter(new DailyWinnersAdapter(context, response));
        return rvWinners;
    }
}
