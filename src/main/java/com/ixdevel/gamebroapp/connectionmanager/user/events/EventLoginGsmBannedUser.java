/*
 * Holds a single boolean in a public field assigned by the constructor.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.events;

public class EventLoginGsmBannedUser {

    public boolean isBannedUser;

    public EventLoginGsmBannedUser(boolean isBannedUser) {
        this.isBannedUser = isBannedUser;
    }
}
