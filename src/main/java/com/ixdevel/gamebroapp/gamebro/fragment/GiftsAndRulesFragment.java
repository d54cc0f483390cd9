/*
 * Each tab's onCreateView inflates an empty list and sends a request for the prizes and rules of
 * the default locale's country. The answer comes back as a bus event, and each subclass's handler
 * fills rvList. The fragment is registered on the bus only between onResume and onPause. So the
 * handler runs only while the tab is resumed.
 */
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

import java.util.Locale;

/**
 * A tab of GiftsAndRulesActivity: loads the prizes and rules for the device's country. Otto finds no inherited
 * handler, so each tab has its own for EventGamebroGiftsAndRulesList.
 */
public abstract class GiftsAndRulesFragment extends Fragment {

    /**
     * This list is set in onCreateView and filled later by the subclass's event handler, so a
     * handler must not run before the view exists.
     */
    RecyclerView rvList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rvList = (RecyclerView) inflater.inflate(R.layout.fragment_recycler_list, container, false);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Locale.getCountry returns a country code such as "US", or an empty string when the
        // locale has no country.
        GamebroHelper.gamebroGiftsAndRules(Locale.getDefault().getCountry(), true, true,
                ((BaseActivity) getActivity()).gameBroConnectionHelper);
        return rvList;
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
}
