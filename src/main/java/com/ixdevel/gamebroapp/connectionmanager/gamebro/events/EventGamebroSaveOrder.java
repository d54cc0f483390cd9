/*
 * Bus event holding one primitive response as passed; it shares that payload with other events, so
 * its class alone names it.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.PrimitiveResponse;

public class EventGamebroSaveOrder {
    public PrimitiveResponse primitiveResponse;

    public EventGamebroSaveOrder(PrimitiveResponse primitiveResponse) {
        this.primitiveResponse = primitiveResponse;
    }
}
