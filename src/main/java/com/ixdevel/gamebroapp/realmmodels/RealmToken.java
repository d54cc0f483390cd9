/*
 * Realm record holding a single string. Because that string is the primary key, each stored value
 * occurs in at most one row.
 */
package com.ixdevel.gamebroapp.realmmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmToken extends RealmObject {

    @PrimaryKey
    private String primitiveResponseValue;

    public String getPrimitiveResponseValue() {
        return primitiveResponseValue;
    }

    public void setPrimitiveResponseValue(String primitiveResponseValue) {
        this.primitiveResponseValue = primitiveResponseValue;
    }
}
