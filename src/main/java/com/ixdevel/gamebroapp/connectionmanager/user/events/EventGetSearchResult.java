/*
 * Holds one EntityListResponse of UserView items in a public field, set by the constructor and
 * accepted without a null check.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;

public class EventGetSearchResult {

    public EntityListResponse<UserView> entityListResponse;

    public EventGetSearchResult(EntityListResponse<UserView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
