/*
 * Bundles a duello id, a match id and an int answer; the accessors store and return the values
 * unchanged.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels;

public class DuelloMatchAnswerModel {

    String DuelloId, MatchId;
    /**
     * Answer defaults to 0 when never set, so an unset answer cannot be told apart from an
     * explicit 0.
     */
    int Answer;

    public String getDuelloId() {
        return DuelloId;
    }

    public void setDuelloId(String duelloId) {
        DuelloId = duelloId;
    }

    public String getMatchId() {
        return MatchId;
    }

    public void setMatchId(String matchId) {
        MatchId = matchId;
    }

    public int getAnswer() {
        return Answer;
    }

    public void setAnswer(int answer) {
        Answer = answer;
    }
}
