/*
 * Request body carrying a source id and a hash code as strings; the fields are package-private, so
 * same-package code can set them without the setters.
 */
package com.ixdevel.gamebroapp.connectionmanager.base.requestmodels;

public class GsmLoginModel {

    String SourceId;
    String HashCode;


    public String getHashCode() {
        return HashCode;
    }

    public void setHashCode(String hashCode) {
        HashCode = hashCode;
    }

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }
}
