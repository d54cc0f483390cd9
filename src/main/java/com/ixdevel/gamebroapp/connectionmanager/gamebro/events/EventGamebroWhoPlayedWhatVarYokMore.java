/*
 * Wraps a list response of GamebroWhoPlayedWhatView items, the same payload as
 * EventGamebroWhoPlayedWhatVarYok; receivers can tell the two apart only by class.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWhoPlayedWhatView;

public class EventGamebroWhoPlayedWhatVarYokMore {
    public EntityListResponse<GamebroWhoPlayedWhatView> entityListResponse;

    /**
     * The reference is stored as passed, so a null response stays null in the field.
     */
    public EventGamebroWhoPlayedWhatVarYokMore(EntityListResponse<GamebroWhoPlayedWhatView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
