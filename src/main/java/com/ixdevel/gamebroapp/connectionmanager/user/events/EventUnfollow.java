/*
 * Holds one PrimitiveResponse in a public field, with a class distinct from EventFollow despite
 * the same shape.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.PrimitiveResponse;

public class EventUnfollow {
    public PrimitiveResponse primitiveResponse;

    public EventUnfollow(PrimitiveResponse primitiveResponse) {
        this.primitiveResponse = primitiveResponse;
    }
}
