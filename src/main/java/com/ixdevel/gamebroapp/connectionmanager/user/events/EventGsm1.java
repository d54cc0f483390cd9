/*
 * Carries a single String value in a public field set by the constructor.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.events;

public class EventGsm1 {

    public String PrimitiveResponseValue;

    public EventGsm1(String primitiveResponseValue) {
        this.PrimitiveResponseValue = primitiveResponseValue;
    }
}
