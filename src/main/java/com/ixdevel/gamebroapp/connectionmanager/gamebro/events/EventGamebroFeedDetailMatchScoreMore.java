/*
 * Holds the same GamebroResultsListView list response type as its first-page counterpart, so a
 * handler recognises a later match-score page by this class alone.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroResultsListView;

/**
 * The next page of a day's match-score picks.
 */
public class EventGamebroFeedDetailMatchScoreMore {
    public EntityListResponse<GamebroResultsListView> entityListResponse;

    public EventGamebroFeedDetailMatchScoreMore(EntityListResponse<GamebroResultsListView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
