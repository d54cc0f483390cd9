package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWhoPlayedWhatView;

/**
 * Same payload type as EventGamebroWhoPlayedWhatAltUst, so only the class tells the two events
 * apart.
 */
public class EventGamebroWhoPlayedWhatAltUstMore {
    public EntityListResponse<GamebroWhoPlayedWhatView> entityListResponse;

    public EventGamebroWhoPlayedWhatAltUstMore(EntityListResponse<GamebroWhoPlayedWhatView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
