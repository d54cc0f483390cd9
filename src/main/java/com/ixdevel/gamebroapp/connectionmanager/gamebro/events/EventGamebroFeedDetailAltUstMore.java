/*
 * Carries the same GamebroResultsListView list response as the first-page over/under event, so
 * only subscribing to this class tells a further page apart from the first.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroResultsListView;

/**
 * The next page of a day's over/under picks.
 */
public class EventGamebroFeedDetailAltUstMore {
    public EntityListResponse<GamebroResultsListView> entityListResponse;

    public EventGamebroFeedDetailAltUstMore(EntityListResponse<GamebroResultsListView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
