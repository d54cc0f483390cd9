package com.ixdevel.gamebroapp.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroResultsListView;

/**
 * A won yes/no pick to be shared as an image.
 */
public class EventGamebroShareVarYok {
    public GamebroResultsListView gamebroResultsListView;

    public EventGamebroShareVarYok(GamebroResultsListView gamebroResultsListView) {
        this.gamebroResultsListView = gamebroResultsListView;
    }
}
