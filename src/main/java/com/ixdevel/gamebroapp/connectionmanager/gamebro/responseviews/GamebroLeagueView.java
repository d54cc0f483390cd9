/*
 * Describes one league by its id, name and logo, together with the country and branch it belongs
 * to, embedded as GamebroCountryView and GamebroBranchView. All three types are Serializable, so a
 * league is written out with its country and branch in one stream.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

import java.io.Serializable;

public class GamebroLeagueView implements Serializable {
    String Id;
    GamebroCountryView Country;
    GamebroBranchView Branch;
    String LeagueName;
    String Logo;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public GamebroCountryView getCountry() {
        return Country;
    }

    public void setCountry(GamebroCountryView country) {
        Country = country;
    }

    public GamebroBranchView getBranch() {
        return Branch;
    }

    public void setBranch(GamebroBranchView branch) {
        Branch = branch;
    }

    public String getLeagueName() {
        return LeagueName;
    }

    public void setLeagueName(String leagueName) {
        LeagueName = leagueName;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }
}
