/*
 * Maps RealmToken onto class_RealmToken, a one-column table whose only string,
 * PrimitiveResponseValue, is also its non-nullable primary key. initTable creates the table if it
 * is missing, validateTable checks that it exists with exactly 1 column and returns the column
 * index the accessors use, and createOrUpdateUsingJsonObject builds or reuses a row from JSON.
 */
package io.realm;

import com.ixdevel.gamebroapp.realmmodels.RealmToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed RealmToken backed by one table row; the column is named by the JSON key of
 * PrimitiveResponse.
 */
public class RealmTokenRealmProxy extends RealmToken
        implements RealmObjectProxy {

    static final class RealmTokenColumnInfo extends ColumnInfo {
        public final long primitiveResponseValueIndex;

        RealmTokenColumnInfo(String path, Table table) {
            primitiveResponseValueIndex = getValidColumnIndex(path, table, "RealmToken", "PrimitiveResponseValue");
        }
    }

    private final RealmTokenColumnInfo columnInfo;

    RealmTokenRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmTokenColumnInfo) columnInfo;
    }

    @Override
    public String getPrimitiveResponseValue() {
        realm.checkIfValid();
        return row.getString(columnInfo.primitiveResponseValueIndex);
    }

    /**
     * The value is both the row's only field and its primary key, so null is refused before the
     * row is written.
     */
    @Override
    public void setPrimitiveResponseValue(String value) {
        realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field PrimitiveResponseValue to null.");
        }
        row.setString(columnInfo.primitiveResponseValueIndex, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Only a missing table gets the column, search index and primary key; an existing one is
        // returned unchanged.
        if (!transaction.hasTable("class_RealmToken")) {
            Table table = transaction.getTable("class_RealmToken");
            table.addColumn(RealmFieldType.STRING, "PrimitiveResponseValue", false);
            table.addSearchIndex(table.getColumnIndex("PrimitiveResponseValue"));
            table.setPrimaryKey("PrimitiveResponseValue");
            return table;
        }
        return transaction.getTable("class_RealmToken");
    }

    /**
     * Throws RealmMigrationNeededException when the table is missing or its column count is not 1;
     * which column is the primary key is not checked here.
     */
    public static ColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmToken")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmToken class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmToken");
        if (table.getColumnCount() != 1) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 1 but was " + table.getColumnCount());
        }
        return new RealmTokenColumnInfo(transaction.getPath(), table);
    }

    /**
     * The key is null both when PrimitiveResponseValue is missing and when it is a JSON null. With
     * update true and a non-null key, a matching row is returned at once through realm.a with that
     * row. Otherwise realm.a is called with the key, and the value is written only if the key is
     * present in the JSON; a present JSON null reaches the setter and throws
     * IllegalArgumentException.
     */
    public static RealmToken createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        String key = json.isNull("PrimitiveResponseValue") ? null : json.getString("PrimitiveResponseValue");
        if (update && key != null) {
            Table table = realm.getTable(RealmToken.class);
            long rowIndex = table.findFirstString(table.getPrimaryKey(), key);
            if (rowIndex != -1) {
                return realm.a(RealmToken.class, table.getUncheckedRow(rowIndex));
            }
        }
        RealmToken obj = realm.a(RealmToken.class, key);
        if (json.has("PrimitiveResponseValue")) {
            obj.setPrimitiveResponseValue(key);
        }
        return obj;
    }
}
