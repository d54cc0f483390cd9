/*
 * Wraps a list of user ids in one object, keeping the given list itself rather than a copy.
 */
package com.ixdevel.gamebroapp.duello.invite.list;

import java.util.ArrayList;

public class EventInviteListItemClick {
    public ArrayList<String> userIds;

    public EventInviteListItemClick(ArrayList<String> userIds) {
        this.userIds = userIds;
    }
}
