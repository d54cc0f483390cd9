/*
 * Bus event carrying two payloads at once, a list of AwardsModel gifts and an array of rule
 * strings, each stored as given by the constructor.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.events;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels.AwardsModel;

import java.util.List;

public class EventGamebroGiftsAndRulesList {
    public List<AwardsModel> giftList;
    public String[] rulesList;

    public EventGamebroGiftsAndRulesList(List<AwardsModel> giftList, String[] rulesList) {
        this.giftList = giftList;
        this.rulesList = rulesList;
    }
}
