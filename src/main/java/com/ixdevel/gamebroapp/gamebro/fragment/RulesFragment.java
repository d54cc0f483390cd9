/*
 * When the same event arrives, replaces the list's adapter with one over the event's rulesList.
 */
package com.ixdevel.gamebroapp.gamebro.fragment;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroGiftsAndRulesList;
import com.ixdevel.gamebroapp.gamebro.adapter.GamebroRulesAdapter;
import com.squareup.otto.Subscribe;

/**
 * The rules of the game, one row each.
 */
public class RulesFragment extends GiftsAndRulesFragment {

    @Subscribe
    public void onEventGamebroGiftsAndRulesList(EventGamebroGiftsAndRulesList event) {
        rvList.setAdapter(new GamebroRulesAdapter(event.rulesList));
    }
}
