/*
 * Wraps a list response of GamebroFeedView entries; the constructor keeps the reference it is
 * given, and subscribers read it through the public field.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroFeedView;

/**
 * A user's played days, newest first.
 */
public class EventGamebroFeedList {
    public EntityListResponse<GamebroFeedView> entityListResponse;

    public EventGamebroFeedList(EntityListResponse<GamebroFeedView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
