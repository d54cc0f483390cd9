/*
 * Bus event whose field, named entityListResponse, holds a single-entity EntityResponse of one
 * DuelloDetailsView rather than a list.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloDetailsView;

public class EventGamebroDuelloMatchs {
    public EntityResponse<DuelloDetailsView> entityListResponse;

    public EventGamebroDuelloMatchs(EntityResponse<DuelloDetailsView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
