/*
 * Bus event wrapping a list response of DuelloArenaView entries, the row type DuelloArenaAdapter
 * draws; the public field is set once by the constructor.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloArenaView;

public class EventGamebroDuelloArena {
    public EntityListResponse<DuelloArenaView> entityListResponse;

    public EventGamebroDuelloArena(EntityListResponse<DuelloArenaView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
