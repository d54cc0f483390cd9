/*
 * Wraps an EntityListResponse of UserView items in a separate class, so it can be distinguished
 * from EventGetFollowings by type.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;

public class EventGetFollowingsMore {

    public EntityListResponse<UserView> entityListResponse;

    public EventGetFollowingsMore(EntityListResponse<UserView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
