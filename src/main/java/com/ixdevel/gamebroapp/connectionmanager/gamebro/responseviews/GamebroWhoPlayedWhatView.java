/*
 * Holds one match row of the who-played-what reply: league, team, date, score and logo strings
 * plus three int counters. Gson fills each field from the JSON key with the same name. It is the
 * row type inside the EntityListResponse of GamebroWhoPlayedWhat, whose path takes a fixture date
 * and a bet type, so one list holds the rows for that date and type. The getters and setters only
 * copy field values and add no checks.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

import java.io.Serializable;

/**
 * /gamebro/WhoPlayedWhat/{fixtureDate}/{betType}
 */
public class GamebroWhoPlayedWhatView implements Serializable {

    String LeagueId;
    String LeagueName;
    String TeamName1;
    String TeamName2;
    String StartDate;
    String Score;
    String TeamLogo1;
    String TeamLogo2;

    /**
     * The counters Count1, Count0 and Count2 each match a JSON key of the same name, and a key
     * absent from the reply leaves its counter at 0.
     */
    int Count1;
    int Count0;
    int Count2;

    public String getTeamLogo2() {
        return TeamLogo2;
    }

    public void setTeamLogo2(String teamLogo2) {
        TeamLogo2 = teamLogo2;
    }

    public String getTeamLogo1() {
        return TeamLogo1;
    }

    public void setTeamLogo1(String teamLogo1) {
        TeamLogo1 = teamLogo1;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getLeagueId() {
        return LeagueId;
    }

    public void setLeagueId(String leagueId) {
        LeagueId = leagueId;
    }

    public String getLeagueName() {
        return LeagueName;
    }

    public void setLeagueName(String leagueName) {
        LeagueName = leagueName;
    }

    public String getTeamName1() {
        return TeamName1;
    }

    public void setTeamName1(String teamName1) {
        TeamName1 = teamName1;
    }

    public String getTeamName2() {
        return TeamName2;
    }

    public void setTeamName2(String teamName2) {
        TeamName2 = teamName2;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    public int getCount1() {
        return Count1;
    }

    public void setCount1(int count1) {
        Count1 = count1;
    }

    public int getCount0() {
        return Count0;
    }

    public void setCount0(int count0) {
        Count0 = count0;
    }

    public int getCount2() {
        return Count2;
    }

    public void setCount2(int count2) {
        Count2 = count2;
    }
}
