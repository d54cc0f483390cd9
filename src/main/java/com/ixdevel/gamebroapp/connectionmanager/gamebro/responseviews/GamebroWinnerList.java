/*
 * Wraps the reply of both winner-list calls: a Description string and the Winners list of
 * GamebroWinnerListView rows, which Gson sets through the private fields by name. getWinners
 * returns the stored list reference itself, so changes a caller makes to it show in this object;
 * it is null if the key was absent.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

import java.io.Serializable;
import java.util.List;

/**
 * Winners
 */
public class GamebroWinnerList implements Serializable {
    private String Description;
    private List<GamebroWinnerListView> Winners;

    public List<GamebroWinnerListView> getWinners() {
        return Winners;
    }

    public void setWinners(List<GamebroWinnerListView> winners) {
        Winners = winners;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
