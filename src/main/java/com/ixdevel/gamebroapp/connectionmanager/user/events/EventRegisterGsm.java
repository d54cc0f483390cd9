/*
 * Wraps an EntityResponse of a UserView in its own class, in a public field assigned by the
 * constructor.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;

public class EventRegisterGsm {

    public EntityResponse<UserView> entityResponse;

    public EventRegisterGsm(EntityResponse<UserView> entityResponse) {
        this.entityResponse = entityResponse;
    }
}
