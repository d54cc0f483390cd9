/*
 * Bus event wrapping a single-entity response that holds one DuelloCreateViewModel, unlike the
 * list responses most of its sibling events carry.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloCreateViewModel;

public class EventGamebroDuelloCreateGet {
    public EntityResponse<DuelloCreateViewModel> entityResponse;

    public EventGamebroDuelloCreateGet(EntityResponse<DuelloCreateViewModel> entityResponse) {
        this.entityResponse = entityResponse;
    }
}
