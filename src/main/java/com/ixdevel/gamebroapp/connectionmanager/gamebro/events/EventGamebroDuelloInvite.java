/*
 * Bus event with a single primitive-response payload, set by the constructor and read through the
 * public field; only its class distinguishes it.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.PrimitiveResponse;

public class EventGamebroDuelloInvite {
    public PrimitiveResponse primitiveResponse;

    public EventGamebroDuelloInvite(PrimitiveResponse primitiveResponse) {
        this.primitiveResponse = primitiveResponse;
    }
}
