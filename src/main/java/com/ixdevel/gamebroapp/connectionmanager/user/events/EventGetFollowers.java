/*
 * Wraps one EntityListResponse of UserView items in its own type, so a receiver can select it by
 * class alone.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;

public class EventGetFollowers {

    public EntityListResponse<UserView> entityListResponse;

    public EventGetFollowers(EntityListResponse<UserView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
