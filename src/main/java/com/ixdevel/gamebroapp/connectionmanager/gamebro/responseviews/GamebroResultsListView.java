/*
 * Holds one match row of a results list, parsed by Gson from the JSON replies of the
 * GamebroResultsList and GamebroFeedDetail calls in GameBroApiResponse. Each row carries team,
 * league, date, score and logo text plus the user's bet values. Gson fills the fields directly by
 * name under the default naming set up in RestGamebroClient, so each field name must match its
 * JSON key exactly, capital first letter included. The getters and setters only read and write
 * those fields, and getStatus and setStatus are a second pair over BetStatus.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

import java.io.Serializable;

/**
 * /gamebro/resultslist/{fixtureDate}
 */
public class GamebroResultsListView implements Serializable {

    /**
     * Match data is kept as the strings received; StartDate and Score are not parsed here, so any
     * formatting happens where they are shown.
     */
    String MatchId;
    String LeagueId;
    String LeagueName;
    String TeamName1;
    String TeamName2;
    String StartDate;
    String Score;
    String TeamLogo1;
    String TeamLogo2;

    /**
     * A JSON key missing from the reply leaves its number at 0, because Gson starts from the
     * no-argument constructor and keeps Java defaults.
     */
    int BetStatus;
    int Answer;
    float EarnedPoints;
    int EarnedPointsBonus;

    public int getBetStatus() {
        return BetStatus;
    }

    public void setBetStatus(int betStatus) {
        BetStatus = betStatus;
    }

    public float getEarnedPoints() {
        return EarnedPoints;
    }

    public void setEarnedPoints(float earnedPoints) {
        EarnedPoints = earnedPoints;
    }

    public int getEarnedPointsBonus() {
        return EarnedPointsBonus;
    }

    public void setEarnedPointsBonus(int earnedPointsBonus) {
        EarnedPointsBonus = earnedPointsBonus;
    }

    public String getMatchId() {
        return MatchId;
    }

    public void setMatchId(String matchId) {
        MatchId = matchId;
    }

    public String getLeagueId() {
        return LeagueId;
    }

    public void setLeagueId(String leagueId) {
        this.LeagueId = leagueId;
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

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    public String getTeamLogo1() {
        return TeamLogo1;
    }

    public void setTeamLogo1(String teamLogo1) {
        TeamLogo1 = teamLogo1;
    }

    public String getTeamLogo2() {
        return TeamLogo2;
    }

    public void setTeamLogo2(String teamLogo2) {
        TeamLogo2 = teamLogo2;
    }

    /**
     * Reads and writes the same BetStatus field as getBetStatus, so a value set through either
     * setter is returned by both getters.
     */
    public int getStatus() {
        return BetStatus;
    }

    public void setStatus(int status) {
        this.BetStatus = status;
    }

    public int getAnswer() {
        return Answer;
    }

    public void setAnswer(int answer) {
        Answer = answer;
    }
}
