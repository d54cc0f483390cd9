/*
 * Flattens one match inside a duel into a single Serializable record. It holds the duel and
 * category the match belongs to, the match id and start time as text, each team's id, name and
 * logo, league and country ids and names, and a bet type with three odds. GamebroMatchView keeps
 * the same kind of data in nested team, league and odds objects. The two shapes share no type, so
 * no field passes between them here.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

import java.io.Serializable;

public class DuelloMatchListModel implements Serializable {

    String DuelloId;
    int CategoryId;
    String MatchId;
    /**
     * StartDate is kept as the raw string that was set, and nothing here parses it, so its format
     * is whatever the caller supplied.
     */
    String StartDate;
    String Team1Id;
    String Team1Name;
    String Team1Logo;
    String Team2Id;
    String Team2Name;
    String Team2Logo;
    String LeagueId;
    String LeagueName;
    String CountryId;
    String CountryName;
    /**
     * BetType is an int with no range check. Unset, it reads as 0, the same as an explicit 0.
     */
    int BetType;
    /**
     * The odds are floats, which hold about seven significant digits: 1.85f is stored as about
     * 1.8500000238, so compare or display them with rounding. DuelloUserMatchView keeps its Odds
     * as a double instead.
     */
    float Odds1;
    float Odds0;
    float Odds2;

    public String getDuelloId() {
        return DuelloId;
    }

    public void setDuelloId(String duelloId) {
        DuelloId = duelloId;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public String getMatchId() {
        return MatchId;
    }

    public void setMatchId(String matchId) {
        MatchId = matchId;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getTeam1Id() {
        return Team1Id;
    }

    public void setTeam1Id(String team1Id) {
        Team1Id = team1Id;
    }

    public String getTeam1Name() {
        return Team1Name;
    }

    public void setTeam1Name(String team1Name) {
        Team1Name = team1Name;
    }

    public String getTeam1Logo() {
        return Team1Logo;
    }

    public void setTeam1Logo(String team1Logo) {
        Team1Logo = team1Logo;
    }

    public String getTeam2Id() {
        return Team2Id;
    }

    public void setTeam2Id(String team2Id) {
        Team2Id = team2Id;
    }

    public String getTeam2Name() {
        return Team2Name;
    }

    public void setTeam2Name(String team2Name) {
        Team2Name = team2Name;
    }

    public String getTeam2Logo() {
        return Team2Logo;
    }

    public void setTeam2Logo(String team2Logo) {
        Team2Logo = team2Logo;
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

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String countryId) {
        CountryId = countryId;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public int getBetType() {
        return BetType;
    }

    public void setBetType(int betType) {
        BetType = betType;
    }

    public float getOdds1() {
        return Odds1;
    }

    public void setOdds1(float odds1) {
        Odds1 = odds1;
    }

    public float getOdds0() {
        return Odds0;
    }

    public void setOdds0(float odds0) {
        Odds0 = odds0;
    }

    public float getOdds2() {
        return Odds2;
    }

    public void setOdds2(float odds2) {
        Odds2 = odds2;
    }
}
