/*
 * Carries an EntityListResponse of GamebroWinnerListView items, unlike
 * EventGamebroWinnerListDaily, which holds a single GamebroWinnerList in an EntityResponse.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerListView;

public class EventGamebroWinnerListDailyMore {
    public EntityListResponse<GamebroWinnerListView> entityListResponse;

    /**
     * Stores the reference as passed; null is accepted.
     */
    public EventGamebroWinnerListDailyMore(EntityListResponse<GamebroWinnerListView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
