/*
 * Bus event wrapping a single-entity response of one GamebroWinnerList, the same type as its
 * RealTime sibling, so the two differ only by class.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;

public class EventGamebroFriendsWinnerListYesterday {
    public EntityResponse<GamebroWinnerList> entityListResponse;

    public EventGamebroFriendsWinnerListYesterday(EntityResponse<GamebroWinnerList> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
