/*
 * Holds a list response of GamebroWhoPlayedWhatView items in a public mutable field; its payload
 * type matches the MatchScore events, so its class is what distinguishes it.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWhoPlayedWhatView;

public class EventGamebroWhoPlayedWhatVarYok {
    public EntityListResponse<GamebroWhoPlayedWhatView> entityListResponse;

    /**
     * Assigns the argument directly, with no null check or copy.
     */
    public EventGamebroWhoPlayedWhatVarYok(EntityListResponse<GamebroWhoPlayedWhatView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
