/*
 * Bus event wrapping the server's list response of DuelloResultView entries; subscribers tell it
 * apart from the other list events by its class alone.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloResultView;

public class EventGameBroDuelloResult {
    public EntityListResponse<DuelloResultView> entityListResponse;

    public EventGameBroDuelloResult(EntityListResponse<DuelloResultView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
