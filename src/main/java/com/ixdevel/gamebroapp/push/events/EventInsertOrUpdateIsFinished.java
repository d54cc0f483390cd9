/*
 * Carries one boolean, set by the constructor and read from the public field.
 */
package com.ixdevel.gamebroapp.push.events;

public class EventInsertOrUpdateIsFinished {


    public boolean isFinished;

    public EventInsertOrUpdateIsFinished(boolean isFinished) {
        this.isFinished=isFinished;
    }
}
