// Stand-in for Realm's RealmFieldType: the column types the in-memory tables hold.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, DOUBLE, OBJECT, LIST
}
