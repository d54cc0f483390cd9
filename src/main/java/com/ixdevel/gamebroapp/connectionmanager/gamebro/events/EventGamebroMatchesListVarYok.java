package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroMatchView;

import java.util.List;

/**
 * The open matches of one bet type, as the bare list of the response.
 */
public class EventGamebroMatchesListVarYok {
    public List<GamebroMatchView> matchViews;

    public EventGamebroMatchesListVarYok(List<GamebroMatchView> matchViews) {
        this.matchViews = matchViews;
    }
}
