/*
 * Wraps one EntityResponse of a UserView in its own type, in a public field assigned by the
 * constructor.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;

public class EventGetUserById {

    public EntityResponse<UserView> entityResponse;

    public EventGetUserById(EntityResponse<UserView> entityResponse) {
        this.entityResponse = entityResponse;
    }
}
