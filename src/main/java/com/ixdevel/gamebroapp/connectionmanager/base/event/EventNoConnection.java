/*
 * Bus event the error handler posts, always constructed with true, when a request fails at network
 * level.
 */
package com.ixdevel.gamebroapp.connectionmanager.base.event;

public class EventNoConnection {

    public boolean isNoConnection;
    public EventNoConnection(boolean isNoConnection) {
        this.isNoConnection = isNoConnection;
    }

}
