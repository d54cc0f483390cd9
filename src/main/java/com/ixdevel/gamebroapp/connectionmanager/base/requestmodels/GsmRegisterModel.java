/*
 * Request body for a registration, built from several string fields, an integer user type and a
 * list of attribute entries. Every member is a plain get/set pair with no validation or defaults
 * beyond Java's own.
 */
package com.ixdevel.gamebroapp.connectionmanager.base.requestmodels;

import java.util.List;

public class GsmRegisterModel {

    String ReferanceCode;
    /**
     * A primitive int, so an unset user type reads as 0 rather than null.
     */
    int UserType;
    String SourceId;
    String Name;
    String GsmHash;
    /**
     * Holds whatever list the caller passes, by reference; it is null until set, not an empty
     * list.
     */
    List<RequestUserAttribute> Attributes;

    public String getReferanceCode() {
        return ReferanceCode;
    }

    public void setReferanceCode(String referanceCode) {
        ReferanceCode = referanceCode;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getGsmHash() {
        return GsmHash;
    }

    public void setGsmHash(String gsmHash) {
        GsmHash = gsmHash;
    }

    public List<RequestUserAttribute> getAttributes() {
        return Attributes;
    }

    public void setAttributes(List<RequestUserAttribute> attributes) {
        Attributes = attributes;
    }
}
