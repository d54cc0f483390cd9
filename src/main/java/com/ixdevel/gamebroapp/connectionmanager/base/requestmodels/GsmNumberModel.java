/*
 * Request body holding one phone-number string, stored exactly as given with no formatting or
 * validation.
 */
package com.ixdevel.gamebroapp.connectionmanager.base.requestmodels;

public class GsmNumberModel {

    String GsmNumber;

    public String getGsmNumber() {
        return GsmNumber;
    }

    public void setGsmNumber(String gsmNumber) {
        GsmNumber = gsmNumber;
    }
}
