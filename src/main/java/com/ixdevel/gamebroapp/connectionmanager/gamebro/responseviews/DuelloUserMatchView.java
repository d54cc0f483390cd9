/*
 * Records one match as a user played it within a duel: match and category ids, the user's bet as
 * an int, the odds as a double, whether it was won, and the home and away teams as
 * DuelloUserMatchTeams. Everything is set and read as is. Won is a stored flag and is not worked
 * out from the teams' scores.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

import java.io.Serializable;

public class DuelloUserMatchView implements Serializable
{
    private String MatchId;
    private int CategoryId;
    private int UserBet;
    /**
     * Odds is a double here, while the match list and match odds views hold their odds as floats.
     */
    private double Odds;
    private boolean Won;
    private DuelloUserMatchTeams Home;
    private DuelloUserMatchTeams Away;

    public String getMatchId() {
        return MatchId;
    }

    public void setMatchId(String matchId) {
        MatchId = matchId;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public int getUserBet() {
        return UserBet;
    }

    public void setUserBet(int userBet) {
        UserBet = userBet;
    }

    public double getOdds() {
        return Odds;
    }

    public void setOdds(double odds) {
        Odds = odds;
    }

    public boolean isWon() {
        return Won;
    }

    public void setWon(boolean won) {
        Won = won;
    }

    public DuelloUserMatchTeams getHome() {
        return Home;
    }

    public void setHome(DuelloUserMatchTeams home) {
        Home = home;
    }

    public DuelloUserMatchTeams getAway() {
        return Away;
    }

    public void setAway(DuelloUserMatchTeams away) {
        Away = away;
    }
}
