/*
 * Wraps a list response of GamebroResultsListView rows; several sibling events share that exact
 * type, so handlers select this first-page match-score event by its class.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroResultsListView;

/**
 * A user's match-score picks of one day.
 */
public class EventGamebroFeedDetailMatchScore {
    public EntityListResponse<GamebroResultsListView> entityListResponse;

    public EventGamebroFeedDetailMatchScore(EntityListResponse<GamebroResultsListView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
