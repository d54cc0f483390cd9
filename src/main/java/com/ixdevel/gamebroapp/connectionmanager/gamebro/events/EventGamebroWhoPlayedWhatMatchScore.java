/*
 * Wraps a list response of GamebroWhoPlayedWhatView items; only its class type, not its payload,
 * sets it apart from the sibling events that carry the same payload.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWhoPlayedWhatView;

public class EventGamebroWhoPlayedWhatMatchScore {
    public EntityListResponse<GamebroWhoPlayedWhatView> entityListResponse;

    /**
     * Keeps the caller's reference as given, without copying it or checking for null.
     */
    public EventGamebroWhoPlayedWhatMatchScore(EntityListResponse<GamebroWhoPlayedWhatView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
