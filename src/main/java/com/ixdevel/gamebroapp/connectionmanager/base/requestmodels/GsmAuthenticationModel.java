/*
 * Request body pairing an SMS code with a hash code as plain strings with no checks; either field
 * stays null unless its setter is called.
 */
package com.ixdevel.gamebroapp.connectionmanager.base.requestmodels;

public class GsmAuthenticationModel {

    String SmsCode;
    String HashCode;


    public String getHashCode() {
        return HashCode;
    }

    public void setHashCode(String hashCode) {
        HashCode = hashCode;
    }

    public String getSmsCode() {
        return SmsCode;
    }

    public void setSmsCode(String smsCode) {
        SmsCode = smsCode;
    }
}
