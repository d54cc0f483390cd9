/*
 * Base response shape shared by both response wrappers: a numeric code plus message strings, a raw
 * value string and a primary key. Every field is public and is also reachable through a getter and
 * setter pair, so both paths see the same value. Nothing is validated or derived; each accessor
 * returns or stores the field exactly as given.
 */
package com.ixdevel.gamebroapp.connectionmanager.base.responseviews;

public class PrimitiveResponse {
    /**
     * A primitive int, so a code that was never set reads as 0, while every string field here
     * reads as null.
     */
    public int ResponseCode;
    public String ResponseMessage;
    public String PrimitiveResponseValue;
    public String ResponseUserFriendlyMessageKey;
    public String EntityPrimaryKey;
    public String ResponseErrorMessage;


    public int getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(int responseCode) {
        this.ResponseCode = responseCode;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.ResponseMessage = responseMessage;
    }

    public String getPrimitiveResponseValue() {
        return PrimitiveResponseValue;
    }

    public void setPrimitiveResponseValue(String primitiveResponseValue) {
        this.PrimitiveResponseValue = primitiveResponseValue;
    }

    public String getResponseUserFriendlyMessageKey() {
        return ResponseUserFriendlyMessageKey;
    }

    public void setResponseUserFriendlyMessageKey(
            String responseUserFriendlyMessageKey) {
        this.ResponseUserFriendlyMessageKey = responseUserFriendlyMessageKey;
    }

    public String getEntityPrimaryKey() {
        return EntityPrimaryKey;
    }

    public void setEntityPrimaryKey(String entityPrimaryKey) {
        this.EntityPrimaryKey = entityPrimaryKey;
    }

    public String getResponseErrorMessage() {
        return ResponseErrorMessage;
    }

    public void setResponseErrorMessage(String responseErrorMessage) {
        this.ResponseErrorMessage = responseErrorMessage;
    }
}
