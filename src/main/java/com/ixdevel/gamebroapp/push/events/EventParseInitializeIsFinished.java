/*
 * Holds one public boolean, set once by the constructor; readers access the field directly.
 */
package com.ixdevel.gamebroapp.push.events;

//Parse Initialization Finished Event
public class EventParseInitializeIsFinished {

    public boolean isFinished;

    public EventParseInitializeIsFinished(boolean isFinished) {
        this.isFinished=isFinished;
    }
}
