/*
 * Wraps one Body string with accessors and a toString that prints it.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels;

public class RulesModel {
    String Body;

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    @Override
    public String toString() {
        // A null Body prints inside the quotes as Body='null'.
        return "RulesModel{" +
                "Body='" + Body + '\'' +
                '}';
    }
}
