/*
 * Pairs a duello id with a boolean Action flag, both package-private and mutable through
 * accessors.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels;

public class DuelloAcceptOrRejectModel {

    String DuelloId;
    /**
     * Defaults to false until setAction is called, so an unset flag reads the same as an explicit
     * false.
     */
    boolean Action;

    public String getDuelloId() {
        return DuelloId;
    }

    public void setDuelloId(String duelloId) {
        DuelloId = duelloId;
    }

    public boolean isAction() {
        return Action;
    }

    public void setAction(boolean action) {
        Action = action;
    }
}
