/*
 * Summarises one participant in a duel result: id, name, picture, an int status, a won flag, won
 * match count and won rate, chip count, and the matches played as DuelloUserMatchView.
 * WonMatchCount and WonRate are stored as given and are not derived from the Matchs list, so they
 * can disagree with it.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

import java.io.Serializable;
import java.util.List;

public class DuelloUserView implements Serializable {
    private String Id;
    private String Name;
    private String PictureUrl;
    /**
     * Status is an int here, unlike the boolean Status of the duel views.
     */
    private int Status;
    private boolean Won;
    private int WonMatchCount;
    private double WonRate;
    /**
     * ChipCount is a double, while the duel views keep ChipCount as an int.
     */
    private double ChipCount;
    private List<DuelloUserMatchView> Matchs ;

    public List<DuelloUserMatchView> getMatchs() {
        return Matchs;
    }

    public void setMatchs(List<DuelloUserMatchView> matchs) {
        Matchs = matchs;
    }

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

    public String getPictureUrl() {
        return PictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        PictureUrl = pictureUrl;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public boolean isWon() {
        return Won;
    }

    public void setWon(boolean won) {
        Won = won;
    }

    public int getWonMatchCount() {
        return WonMatchCount;
    }

    public void setWonMatchCount(int wonMatchCount) {
        WonMatchCount = wonMatchCount;
    }

    public double getWonRate() {
        return WonRate;
    }

    public void setWonRate(double wonRate) {
        WonRate = wonRate;
    }

    public double getChipCount() {
        return ChipCount;
    }

    public void setChipCount(double chipCount) {
        ChipCount = chipCount;
    }
}
