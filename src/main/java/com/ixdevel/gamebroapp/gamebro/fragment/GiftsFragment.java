package com.ixdevel.gamebroapp.gamebro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroGiftsAndRulesList;
import com.ixdevel.gamebroapp.gamebro.adapter.GamebroGiftsAdapter;
import com.squareup.otto.Subscribe;

import java.util.Locale;

/**
 * The prizes: each with its title and picture. Loaded for the device's country.
 */
public class GiftsFragment extends Fragment {

    private RecyclerView rvGifts;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rvGifts = (RecyclerView) inflater.inflate(R.layout.fragment_recycler_list, container, false);
        rvGifts.setLayoutManager(new LinearLayoutManager(getActivity()));
        GamebroHelper.gamebroGiftsAndRules(Locale.getDefault().getCountry(), true, true,
                ((BaseActivity) getActivity()).gameBroConnectionHelper);
        return rvGifts;
    }

    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onEventGamebroGiftsAndRulesList(EventGamebroGiftsAndRulesList event) {
        rvGifts.setAdapter(new GamebroGiftsAdapter(event.giftList, getActivity()));
    }
}
