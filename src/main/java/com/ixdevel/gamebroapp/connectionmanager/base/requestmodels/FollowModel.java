/*
 * Request body wrapping one user identifier, which stays null until setUserId is called.
 */
package com.ixdevel.gamebroapp.connectionmanager.base.requestmodels;

public class FollowModel {

    String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
