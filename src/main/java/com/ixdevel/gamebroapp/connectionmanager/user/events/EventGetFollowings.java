/*
 * Carries one EntityListResponse of UserView items, and its public field is set by the constructor
 * and stays writable afterwards.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;

public class EventGetFollowings {

    public EntityListResponse<UserView> entityListResponse;

    public EventGetFollowings(EntityListResponse<UserView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
