/*
 * Carries one EntityResponse of a UserView in its own type, in a public field set by the
 * constructor.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;

public class EventUser {
    public EntityResponse<UserView> entityResponse;

    public EventUser(EntityResponse<UserView> entityResponse) {
        this.entityResponse = entityResponse;
    }
}
