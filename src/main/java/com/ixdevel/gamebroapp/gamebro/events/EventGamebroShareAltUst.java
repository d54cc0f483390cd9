package com.ixdevel.gamebroapp.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroResultsListView;

/**
 * A won over/under pick to be shared as an image.
 */
public class EventGamebroShareAltUst {
    public GamebroResultsListView gamebroResultsListView;

    public EventGamebroShareAltUst(GamebroResultsListView gamebroResultsListView) {
        this.gamebroResultsListView = gamebroResultsListView;
    }
}
