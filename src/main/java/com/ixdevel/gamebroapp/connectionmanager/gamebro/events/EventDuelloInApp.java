/*
 * Bus event whose only payload is a success flag, set once by the constructor.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

public class EventDuelloInApp {
    public boolean isSuccessful;

    public EventDuelloInApp(boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
    }
}
