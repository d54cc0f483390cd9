/*
 * Carries a GamebroResultsListView list response of the same type as the first yes/no page, so
 * only this class marks the data as a further page.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroResultsListView;

/**
 * The next page of a day's yes/no picks.
 */
public class EventGamebroFeedDetailVarYokMore {
    public EntityListResponse<GamebroResultsListView> entityListResponse;

    public EventGamebroFeedDetailVarYokMore(EntityListResponse<GamebroResultsListView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
