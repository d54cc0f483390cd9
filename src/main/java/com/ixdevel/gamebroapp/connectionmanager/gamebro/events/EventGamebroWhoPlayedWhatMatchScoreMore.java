/*
 * Carries the same payload type as EventGamebroWhoPlayedWhatMatchScore, a list response of
 * GamebroWhoPlayedWhatView items, so only the class tells the two events apart.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWhoPlayedWhatView;

public class EventGamebroWhoPlayedWhatMatchScoreMore {
    public EntityListResponse<GamebroWhoPlayedWhatView> entityListResponse;

    /**
     * Stores the reference unchanged; a null response is accepted and kept.
     */
    public EventGamebroWhoPlayedWhatMatchScoreMore(EntityListResponse<GamebroWhoPlayedWhatView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
