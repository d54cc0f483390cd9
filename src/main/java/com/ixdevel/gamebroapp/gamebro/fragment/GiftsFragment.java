/*
 * When the prizes-and-rules event arrives, replaces the inherited list's adapter with a gifts
 * adapter over the event's giftList.
 */
package com.ixdevel.gamebroapp.gamebro.fragment;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroGiftsAndRulesList;
import com.ixdevel.gamebroapp.gamebro.adapter.GamebroGiftsAdapter;
import com.squareup.otto.Subscribe;

/**
 * The prizes: each with its title and picture.
 */
public class GiftsFragment extends GiftsAndRulesFragment {

    @Subscribe
    public void onEventGamebroGiftsAndRulesList(EventGamebroGiftsAndRulesList event) {
        rvList.setAdapter(new GamebroGiftsAdapter(event.giftList, getActivity()));
    }
}
