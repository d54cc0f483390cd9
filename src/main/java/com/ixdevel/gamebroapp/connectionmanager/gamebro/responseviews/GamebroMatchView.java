/*
 * Describes one match as a Serializable record. It holds the id, a bonus flag with multiplier and
 * redirect address, two teams, a league, a background image, the start time as text, a status
 * flag, both scores and an embedded odds record. Values are set and read unchanged, and nothing
 * links the scores to Status or the multiplier to IsBonus. Writing a match with Java serialization
 * also writes Team1, Team2, League and Odds, so each of those objects must be serializable when
 * not null.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

import java.io.Serializable;

public class GamebroMatchView implements Serializable
{
    String Id;
    boolean IsBonus;
    /**
     * BonusMultiplier reads 0 when unset, and it is kept as given even when IsBonus is false.
     */
    int BonusMultiplier;
    GamebroTeamView Team1;
    GamebroTeamView Team2;
    GamebroLeagueView League;
    String BackgroundUrl;
    String StartDate;
    boolean Status;
    int Score1;
    int Score2;
    GamebroMatchOddsView Odds;
    String BonusRedirectUrl;

    public String getBackgroundUrl() {
        return BackgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        BackgroundUrl = backgroundUrl;
    }

    public int getBonusMultiplier() {
        return BonusMultiplier;
    }

    public void setBonusMultiplier(int bonusMultiplier) {
        BonusMultiplier = bonusMultiplier;
    }

    public boolean isBonus() {
        return IsBonus;
    }

    /**
     * The setter is setIsBonus but the getter is isBonus, so bean tools file them under two
     * different property names, isBonus and bonus.
     */
    public void setIsBonus(boolean isBonus) {
        IsBonus = isBonus;
    }

    public GamebroTeamView getTeam1() {
        return Team1;
    }

    public void setTeam1(GamebroTeamView team1) {
        Team1 = team1;
    }

    public GamebroTeamView getTeam2() {
        return Team2;
    }

    public void setTeam2(GamebroTeamView team2) {
        Team2 = team2;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public GamebroLeagueView getLeague() {
        return League;
    }

    public void setLeague(GamebroLeagueView league) {
        League = league;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public int getScore1() {
        return Score1;
    }

    public void setScore1(int score1) {
        Score1 = score1;
    }

    public int getScore2() {
        return Score2;
    }

    public void setScore2(int score2) {
        Score2 = score2;
    }

    public GamebroMatchOddsView getOdds() {
        return Odds;
    }

    public void setOdds(GamebroMatchOddsView odds) {
        Odds = odds;
    }

    public String getBonusRedirectUrl() {
        return BonusRedirectUrl;
    }

    public void setBonusRedirectUrl(String bonusRedirectUrl) {
        BonusRedirectUrl = bonusRedirectUrl;
    }
}
