/*
 * Carries one PrimitiveResponse in a distinct type, so receivers can tell it apart by class from
 * similar holders.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.PrimitiveResponse;

public class EventFriendsLeagueAddFav {

    public PrimitiveResponse primitiveResponse;

    public EventFriendsLeagueAddFav(PrimitiveResponse primitiveResponse) {
        this.primitiveResponse = primitiveResponse;
    }
}
