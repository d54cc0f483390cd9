/*
 * Carries one private duello id string, which stays null until setDuelloId is called.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels;

public class DuelloArenaJoinModel {
    
    private String DuelloId;

    public String getDuelloId() {
        return DuelloId;
    }

    public void setDuelloId(String duelloId) {
        DuelloId = duelloId;
    }
}
