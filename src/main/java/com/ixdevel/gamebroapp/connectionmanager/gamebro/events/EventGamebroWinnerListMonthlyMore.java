/*
 * Carries an EntityListResponse of GamebroWinnerListView items, unlike
 * EventGamebroWinnerListMonthly, which holds one GamebroWinnerList.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerListView;

public class EventGamebroWinnerListMonthlyMore {
    public EntityListResponse<GamebroWinnerListView> entityListResponse;

    /**
     * Assigns the reference directly; null passes through unchanged.
     */
    public EventGamebroWinnerListMonthlyMore(EntityListResponse<GamebroWinnerListView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
