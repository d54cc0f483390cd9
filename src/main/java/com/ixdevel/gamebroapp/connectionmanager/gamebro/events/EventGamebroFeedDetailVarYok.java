/*
 * Wraps a list response of GamebroResultsListView, shared with the other feed-detail and results
 * events, so subscribers identify this first yes/no page by its class.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroResultsListView;

/**
 * A user's yes/no picks of one day.
 */
public class EventGamebroFeedDetailVarYok {
    public EntityListResponse<GamebroResultsListView> entityListResponse;

    public EventGamebroFeedDetailVarYok(EntityListResponse<GamebroResultsListView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
