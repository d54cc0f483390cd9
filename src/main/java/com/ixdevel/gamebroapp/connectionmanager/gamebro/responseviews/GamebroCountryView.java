/*
 * Describes one country by id, name and flag string, as a Serializable record embedded in
 * GamebroLeagueView. Each field has a getter and setter, and no values are checked.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

import java.io.Serializable;

public class GamebroCountryView implements Serializable {
    String Id;
    String CountryName;
    String Flag;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }



    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }
}
