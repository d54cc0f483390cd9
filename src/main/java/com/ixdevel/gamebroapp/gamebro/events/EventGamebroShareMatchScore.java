package com.ixdevel.gamebroapp.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroResultsListView;

/**
 * A won match-score pick to be shared as an image.
 */
public class EventGamebroShareMatchScore {
    public GamebroResultsListView gamebroResultsListView;

    public EventGamebroShareMatchScore(GamebroResultsListView gamebroResultsListView) {
        this.gamebroResultsListView = gamebroResultsListView;
    }
}
