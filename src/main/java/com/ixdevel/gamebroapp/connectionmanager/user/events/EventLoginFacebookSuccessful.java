/*
 * Carries one EntityResponse of a UserView in a distinct class, so receivers can tell it apart
 * from the GSM holders by type.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;

public class EventLoginFacebookSuccessful {

    public EntityResponse<UserView> entityResponse;

    public EventLoginFacebookSuccessful(EntityResponse<UserView> entityResponse) {
        this.entityResponse = entityResponse;
    }
}
