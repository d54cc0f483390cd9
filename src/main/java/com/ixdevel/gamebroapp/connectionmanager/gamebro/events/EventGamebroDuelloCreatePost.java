/*
 * Bus event holding one primitive response as given; it shares that payload type with several
 * siblings, so its class alone identifies it.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.PrimitiveResponse;

public class EventGamebroDuelloCreatePost {
    public PrimitiveResponse primitiveResponse;

    public EventGamebroDuelloCreatePost(PrimitiveResponse primitiveResponse) {
        this.primitiveResponse = primitiveResponse;
    }
}
