/*
 * Wraps a list response of GamebroResultsListView rows, the same type the feed-detail events
 * carry, so a subscriber must rely on this class to receive results.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroResultsListView;

/**
 * The match results of one day.
 */
public class EventGamebroResults {
    public EntityListResponse<GamebroResultsListView> entityListResponse;

    public EventGamebroResults(EntityListResponse<GamebroResultsListView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
