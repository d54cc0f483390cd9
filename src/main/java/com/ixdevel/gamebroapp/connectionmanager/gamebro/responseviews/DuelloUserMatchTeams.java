/*
 * Describes one side of a match in a user's duel result, namely a team id, name, logo address and
 * score. It is a Serializable record with a getter and setter for each field.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

import java.io.Serializable;

public class DuelloUserMatchTeams implements Serializable
{
    private String Id;
    private String Name;
    private String Logo;
    private int Score;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }
}
