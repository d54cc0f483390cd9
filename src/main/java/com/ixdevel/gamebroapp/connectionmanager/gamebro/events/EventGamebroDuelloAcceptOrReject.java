/*
 * Bus event pairing the server's primitive response with the accept int supplied by its poster,
 * both stored exactly as given.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.PrimitiveResponse;

public class EventGamebroDuelloAcceptOrReject {
    public PrimitiveResponse primitiveResponse;
    public int accept;

    public EventGamebroDuelloAcceptOrReject(PrimitiveResponse primitiveResponse, int accept) {
        this.primitiveResponse = primitiveResponse;
        this.accept = accept;
    }
}
