/*
 * Bus event wrapping a list response of DuelloInviteMeViewModel entries; the constructor stores
 * the response as given, and subscribers read the public field.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloInviteMeViewModel;

public class EventGamebroDuelloWhoInvitedMe {
    public EntityListResponse<DuelloInviteMeViewModel> entityListResponse;

    public EventGamebroDuelloWhoInvitedMe(EntityListResponse<DuelloInviteMeViewModel> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
