// Stand-in for Realm's ColumnIndices: the ColumnInfo of each model class of one Realm instance.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public final class ColumnIndices {
    private final Map<Class<?>, ColumnInfo> infos = new HashMap<Class<?>, ColumnInfo>();

    public ColumnInfo a(Class<?> clazz) {
        return infos.get(clazz);
    }

    public void put(Class<?> clazz, ColumnInfo info) {
        infos.put(clazz, info);
    }
}
