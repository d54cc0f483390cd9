// Stand-in for Realm's ColumnInfo: base of the per-class column index holders.
package io.realm.internal;

import io.realm.exceptions.RealmMigrationNeededException;

public abstract class ColumnInfo {
    protected final long getValidColumnIndex(String realmPath, Table table, String className, String columnName) {
        long columnIndex = table.getColumnIndex(columnName);
        if (columnIndex == -1) {
            throw new RealmMigrationNeededException(realmPath,
                    "Field '" + columnName + "' not found for type " + className);
        }
        return columnIndex;
    }
}
