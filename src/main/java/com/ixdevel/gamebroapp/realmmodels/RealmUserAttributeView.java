/*
 * Realm record for one named attribute: an id, which is the primary key and so unique among stored
 * attributes, a name, a string value and a publish flag.
 */
package com.ixdevel.gamebroapp.realmmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmUserAttributeView extends RealmObject {

    @PrimaryKey
    private String id;
    private String name;
    private String value;
    private boolean isPublish;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns false until setIsPublish is called, false being Java's default for a boolean field.
     */
    public boolean isIsPublish() {
        return isPublish;
    }

    public void setIsPublish(boolean isPublish) {
        this.isPublish = isPublish;
    }

}
