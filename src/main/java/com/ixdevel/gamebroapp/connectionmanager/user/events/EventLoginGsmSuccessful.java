/*
 * Holds one EntityResponse of a UserView in a public field, sharing its shape with
 * EventLoginFacebookSuccessful but not its type.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;

public class EventLoginGsmSuccessful {

    public EntityResponse<UserView> entityResponse;

    public EventLoginGsmSuccessful(EntityResponse<UserView> entityResponse) {
        this.entityResponse = entityResponse;
    }
}
