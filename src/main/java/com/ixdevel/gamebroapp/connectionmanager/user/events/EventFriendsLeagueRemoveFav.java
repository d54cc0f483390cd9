/*
 * Holds a single PrimitiveResponse in a public, writable field that is filled by the constructor
 * and never checked for null.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.events;

import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.PrimitiveResponse;

public class EventFriendsLeagueRemoveFav {

    public PrimitiveResponse primitiveResponse;

    public EventFriendsLeagueRemoveFav(PrimitiveResponse primitiveResponse) {
        this.primitiveResponse = primitiveResponse;
    }
}
