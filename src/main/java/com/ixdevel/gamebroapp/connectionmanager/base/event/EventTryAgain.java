/*
 * Bus event the error handler posts, with true, when a response carries HTTP 423.
 */
package com.ixdevel.gamebroapp.connectionmanager.base.event;

public class EventTryAgain {

    public boolean isTryAgain;

    public EventTryAgain(boolean isTryAgain) {
        this.isTryAgain = isTryAgain;
    }

}
