/*
 * Wraps a list response of GamebroResultsListView, the payload type shared by the other
 * feed-detail and results events, so a subscriber picks this one by its class.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroResultsListView;

/**
 * A user's over/under picks of one day.
 */
public class EventGamebroFeedDetailAltUst {
    public EntityListResponse<GamebroResultsListView> entityListResponse;

    public EventGamebroFeedDetailAltUst(EntityListResponse<GamebroResultsListView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
