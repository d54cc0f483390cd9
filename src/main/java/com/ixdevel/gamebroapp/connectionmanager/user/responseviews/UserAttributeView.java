/*
 * Carries one named user attribute with its value and a publish flag, as returned inside a user's
 * attribute list.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.responseviews;

import java.io.Serializable;

public class UserAttributeView implements Serializable {
    private String Id;
    private String Name;
    private String Value;
    /**
     * Gson fills this from the key "IsPublish" by field name; the accessor names isPublish and
     * setIsPublish play no part in that mapping, and a missing key leaves it false.
     */
    private boolean IsPublish;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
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
