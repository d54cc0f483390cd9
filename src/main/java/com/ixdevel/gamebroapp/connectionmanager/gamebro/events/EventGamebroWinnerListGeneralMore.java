/*
 * Wraps a list response of GamebroWinnerListView items, the list-shaped counterpart of the single
 * GamebroWinnerList held by EventGamebroWinnerListGeneral.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerListView;

public class EventGamebroWinnerListGeneralMore {
    public EntityListResponse<GamebroWinnerListView> entityListResponse;

    /**
     * Keeps the given reference; a null response is stored as is.
     */
    public EventGamebroWinnerListGeneralMore(EntityListResponse<GamebroWinnerListView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
