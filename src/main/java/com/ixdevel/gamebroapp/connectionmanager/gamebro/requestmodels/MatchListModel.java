/*
 * Holds a bet type and a page number, both ints that default to 0; unlike the sibling models, its
 * field names are lower camel case.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels;

public class MatchListModel {
    int betType;
    int page;

    public int getBetType() {
        return betType;
    }

    public void setBetType(int betType) {
        this.betType = betType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
