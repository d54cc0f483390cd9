/*
 * Names one branch by id and name, as a Serializable record that GamebroLeagueView embeds. Both
 * fields are strings, set and read unchanged.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

import java.io.Serializable;

public class GamebroBranchView implements Serializable {
    String Id;
    String BranchName;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getBranchName() {
        return BranchName;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }
}
