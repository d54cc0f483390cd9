/*
 * Carries a user id and a duello id as package-private strings with plain accessors and no checks.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels;

public class DuelloInviteUserModel {

    /**
     * Both stay null until their setters run.
     */
    String UserId, DuelloId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getDuelloId() {
        return DuelloId;
    }

    public void setDuelloId(String duelloId) {
        DuelloId = duelloId;
    }
}
