/*
 * Wraps a single EntityResponse of GamebroWinnerList; the field is named entityListResponse, but
 * its type is not a list response.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;

public class EventGamebroWinnerListMonthly {
    public EntityResponse<GamebroWinnerList> entityListResponse;

    /**
     * Stores the caller's reference without checking for null.
     */
    public EventGamebroWinnerListMonthly(EntityResponse<GamebroWinnerList> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
