/*
 * Wraps one boolean flag in its own type, in a public field set by the constructor.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.events;

public class EventLoginGsmNoRecordFound {

    public boolean isNoRecordFound;

    public EventLoginGsmNoRecordFound(boolean isNoRecordFound) {
        this.isNoRecordFound = isNoRecordFound;
    }
}
