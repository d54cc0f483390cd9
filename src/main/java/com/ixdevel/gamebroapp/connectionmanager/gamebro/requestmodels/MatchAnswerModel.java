/*
 * Holds a match id and three ints (bet type, answer and bonus multiplier) as package-private
 * fields behind plain accessors.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels;

public class MatchAnswerModel {

    /**
     * All three default to 0 when unset, including BonusMultiplier, and no setter rejects a zero
     * or negative value.
     */
    int BetType, Answer, BonusMultiplier;
    String MatchId;

    public int getBonusMultiplier() {
        return BonusMultiplier;
    }

    public void setBonusMultiplier(int bonusMultiplier) {
        BonusMultiplier = bonusMultiplier;
    }

    public String getMatchId() {
        return MatchId;
    }

    public void setMatchId(String matchId) {
        MatchId = matchId;
    }

    public int getBetType() {
        return BetType;
    }

    public void setBetType(int betType) {
        BetType = betType;
    }

    public int getAnswer() {
        return Answer;
    }

    public void setAnswer(int answer) {
        Answer = answer;
    }
}
