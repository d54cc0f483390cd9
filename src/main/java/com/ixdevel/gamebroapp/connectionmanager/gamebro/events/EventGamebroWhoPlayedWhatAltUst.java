package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWhoPlayedWhatView;

/**
 * How many users picked under and over, per match of one day.
 */
public class EventGamebroWhoPlayedWhatAltUst {
    public EntityListResponse<GamebroWhoPlayedWhatView> entityListResponse;

    public EventGamebroWhoPlayedWhatAltUst(EntityListResponse<GamebroWhoPlayedWhatView> entityListResponse) {
        this.entityListResponse = entityListResponse;
    }
}
