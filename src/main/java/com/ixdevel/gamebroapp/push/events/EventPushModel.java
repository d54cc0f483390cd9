/*
 * Wraps a ParsepPushModel so it can be passed around as a single event object, read through the
 * public field.
 */
package com.ixdevel.gamebroapp.push.events;

import com.ixdevel.gamebroapp.push.model.ParsepPushModel;

public class EventPushModel {

    public ParsepPushModel parsepPushModel;

    public EventPushModel(ParsepPushModel parsepPushModel) {
        this.parsepPushModel=parsepPushModel;
    }
}
