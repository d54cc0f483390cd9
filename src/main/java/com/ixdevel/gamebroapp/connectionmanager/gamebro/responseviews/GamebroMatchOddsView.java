/*
 * Holds a bet type and three float odds, Odds1, Odds0 and Odds2, as a Serializable record that
 * GamebroMatchView embeds. Values are stored and returned as given, with no range or consistency
 * check.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

import java.io.Serializable;

public class GamebroMatchOddsView implements Serializable {
    int BetType;
    float Odds1;
    float Odds0;
    float Odds2;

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
