/*
 * Wraps one PrimitiveResponse in its own type, in a public field that the constructor sets and
 * that stays writable.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.PrimitiveResponse;

public class EventFollow {
    public PrimitiveResponse primitiveResponse;

    public EventFollow(PrimitiveResponse primitiveResponse) {
        this.primitiveResponse = primitiveResponse;
    }
}
