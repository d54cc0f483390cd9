/*
 * Groups a list of AwardsModel entries with an array of rule strings; both are held privately and
 * passed in and out by reference, without copying.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels;

import java.util.List;

public class GiftsAndRulesModel {
    private List<AwardsModel> Awards;
    private String[] Rules;

    public List<AwardsModel> getAwards() {
        return Awards;
    }

    public void setAwards(List<AwardsModel>  awards) {
        Awards = awards;
    }

    public String[] getRules() {
        return Rules;
    }

    public void setRules(String[] rules) {
        Rules = rules;
    }

    @Override
    public String toString() {
        // Uses Arrays.toString for Rules because an array's own toString prints only its type and
        // hash; Awards relies on each AwardsModel's toString, and a null field prints as null.
        return "GiftsAndRulesModel{" +
                "Awards=" + Awards +
                ", Rules=" + java.util.Arrays.toString(Rules) +
                '}';
    }
}
