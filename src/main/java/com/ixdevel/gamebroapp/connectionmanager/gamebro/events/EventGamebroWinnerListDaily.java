/*
 * Wraps a single-entity EntityResponse of GamebroWinnerList, despite the field name
 * entityListResponse; the More variant carries a list of GamebroWinnerListView instead.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;

public class EventGamebroWinnerListDaily {
    public EntityResponse<GamebroWinnerList> entityListResponse;

    /**
     * Keeps the caller's reference without a null check.
     */
    public EventGamebroWinnerListDaily(EntityResponse<GamebroWinnerList> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
