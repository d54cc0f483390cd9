/*
 * Bus event wrapping a single-entity response of one GamebroWinnerList under a field named
 * entityListResponse; its Yesterday sibling carries the same type.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;

public class EventGamebroFriendsWinnerListRealTime {
    public EntityResponse<GamebroWinnerList> entityListResponse;

    public EventGamebroFriendsWinnerListRealTime(EntityResponse<GamebroWinnerList> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
