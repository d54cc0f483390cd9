/*
 * Holds one EntityResponse of GamebroWinnerList under the name entityListResponse, although the
 * value is a single-entity response.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;

public class EventGamebroWinnerListWeekly {
    public EntityResponse<GamebroWinnerList> entityListResponse;

    /**
     * Keeps the given reference with no null check.
     */
    public EventGamebroWinnerListWeekly(EntityResponse<GamebroWinnerList> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
