/*
 * Holds one EntityResponse of GamebroWinnerList in a field named entityListResponse, though the
 * value is a single-entity response rather than a list response.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;

public class EventGamebroWinnerListGeneral {
    public EntityResponse<GamebroWinnerList> entityListResponse;

    /**
     * Assigns the argument unchanged, with no null check.
     */
    public EventGamebroWinnerListGeneral(EntityResponse<GamebroWinnerList> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
