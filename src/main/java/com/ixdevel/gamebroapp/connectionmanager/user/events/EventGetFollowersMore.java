/*
 * Holds an EntityListResponse of UserView items in a public field, with a class distinct from
 * EventGetFollowers despite the identical shape.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;

public class EventGetFollowersMore {
    public EntityListResponse<UserView> entityListResponse;

    public EventGetFollowersMore(EntityListResponse<UserView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
