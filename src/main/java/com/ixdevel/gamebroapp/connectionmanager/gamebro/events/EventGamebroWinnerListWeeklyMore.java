/*
 * Wraps a list response of GamebroWinnerListView items, the list-shaped partner of the single
 * GamebroWinnerList in EventGamebroWinnerListWeekly.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerListView;

public class EventGamebroWinnerListWeeklyMore {
    public EntityListResponse<GamebroWinnerListView> entityListResponse;

    /**
     * Stores the argument as passed, so a null response stays null.
     */
    public EventGamebroWinnerListWeeklyMore(EntityListResponse<GamebroWinnerListView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
