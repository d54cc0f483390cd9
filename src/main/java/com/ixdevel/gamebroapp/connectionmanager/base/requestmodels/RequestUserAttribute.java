/*
 * One attribute entry for a registration request: an attribute id, its string value and a publish
 * flag.
 */
package com.ixdevel.gamebroapp.connectionmanager.base.requestmodels;

public class RequestUserAttribute {

    String AttributeId;
    String Value;
    /**
     * A boolean primitive, so the flag reads false unless setIsPublish(true) is called.
     */
    boolean IsPublish;

    public String getAttributeId() {
        return AttributeId;
    }

    public void setAttributeId(String attributeId) {
        AttributeId = attributeId;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public boolean isPublish() {
        return IsPublish;
    }

    public void setIsPublish(boolean isPublish) {
        IsPublish = isPublish;
    }
}
