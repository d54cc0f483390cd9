/*
 * Bus event wrapping one primitive response, stored as passed; only its class separates it from
 * the other primitive-response events.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.PrimitiveResponse;

public class EventGamebroDuelloArenaJoin {
    public PrimitiveResponse primitiveResponse;

    public EventGamebroDuelloArenaJoin(PrimitiveResponse primitiveResponse) {
        this.primitiveResponse = primitiveResponse;
    }
}
