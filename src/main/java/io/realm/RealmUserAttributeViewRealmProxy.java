/*
 * Maps RealmUserAttributeView onto the table class_RealmUserAttributeView, whose columns are a
 * non-nullable Id primary key, nullable Name and Value strings and an IsPublish boolean. initTable
 * creates the table if it is absent, and validateTable checks an existing one and returns the
 * column indexes that each proxy reads through columnInfo. The accessors work on the bound row
 * after realm.checkIfValid. The static builders fill rows from a JSONObject, a JsonReader stream
 * or an unmanaged object, and createDetachedCopy copies a row's values back into a plain
 * RealmUserAttributeView.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ixdevel.gamebroapp.realmmodels.RealmUserAttributeView;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed RealmUserAttributeView backed by one table row; columns are named by the JSON keys of
 * UserAttributeView.
 */
public class RealmUserAttributeViewRealmProxy extends RealmUserAttributeView
        implements RealmObjectProxy {

    /**
     * Each index is resolved once per column name through getValidColumnIndex against the given
     * table, then shared by every proxy built with this info.
     */
    static final class RealmUserAttributeViewColumnInfo extends ColumnInfo {
        public final long idIndex;
        public final long nameIndex;
        public final long valueIndex;
        public final long isPublishIndex;

        RealmUserAttributeViewColumnInfo(String path, Table table) {
            idIndex = getValidColumnIndex(path, table, "RealmUserAttributeView", "Id");
            nameIndex = getValidColumnIndex(path, table, "RealmUserAttributeView", "Name");
            valueIndex = getValidColumnIndex(path, table, "RealmUserAttributeView", "Value");
            isPublishIndex = getValidColumnIndex(path, table, "RealmUserAttributeView", "IsPublish");
        }
    }

    private final RealmUserAttributeViewColumnInfo columnInfo;

    /**
     * The ColumnInfo passed in must be a RealmUserAttributeViewColumnInfo, such as the one
     * validateTable returns, or the cast throws ClassCastException.
     */
    RealmUserAttributeViewRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmUserAttributeViewColumnInfo) columnInfo;
    }

    @Override
    public String getId() {
        realm.checkIfValid();
        return row.getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        realm.checkIfValid();
        // Id is the primary key and is declared non-nullable, so null is refused before the row is
        // touched.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field Id to null.");
        }
        row.setString(columnInfo.idIndex, value);
    }

    @Override
    public String getName() {
        realm.checkIfValid();
        return row.getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        realm.checkIfValid();
        // Name and Value both store a null as a null cell, which initTable allows by declaring
        // those two columns nullable.
        if (value == null) {
            row.setNull(columnInfo.nameIndex);
            return;
        }
        row.setString(columnInfo.nameIndex, value);
    }

    @Override
    public String getValue() {
        realm.checkIfValid();
        return row.getString(columnInfo.valueIndex);
    }

    @Override
    public void setValue(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.valueIndex);
            return;
        }
        row.setString(columnInfo.valueIndex, value);
    }

    @Override
    public boolean isIsPublish() {
        realm.checkIfValid();
        return row.getBoolean(columnInfo.isPublishIndex);
    }

    @Override
    public void setIsPublish(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.isPublishIndex, value);
    }

    /**
     * Creates the table and its four columns only when it is missing; an existing table is
     * returned with no check of its columns.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmUserAttributeView")) {
            Table table = transaction.getTable("class_RealmUserAttributeView");
            table.addColumn(RealmFieldType.STRING, "Id", false);
            table.addColumn(RealmFieldType.STRING, "Name", true);
            table.addColumn(RealmFieldType.STRING, "Value", true);
            table.addColumn(RealmFieldType.BOOLEAN, "IsPublish", false);
            // Id gets a search index and becomes the primary key, the column that the
            // findFirstString lookups below search.
            table.addSearchIndex(table.getColumnIndex("Id"));
            table.setPrimaryKey("Id");
            return table;
        }
        return transaction.getTable("class_RealmUserAttributeView");
    }

    /**
     * Checks, in order, that the table exists, that it has exactly 4 columns and that its primary
     * key column is Id, throwing RealmMigrationNeededException with the file path at the first
     * failure; a file with 5 columns, for example, fails on the count.
     */
    public static ColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmUserAttributeView")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmUserAttributeView class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmUserAttributeView");
        if (table.getColumnCount() != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 4 but was " + table.getColumnCount());
        }
        RealmUserAttributeViewColumnInfo columnInfo = new RealmUserAttributeViewColumnInfo(transaction.getPath(), table);
        if (table.getPrimaryKey() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'Id' in existing Realm file. Add @PrimaryKey.");
        }
        return columnInfo;
    }

    /**
     * With update true and a non-null Id, an existing row with that key is reused through a new
     * proxy bound to it. Otherwise the object comes from realm.a with the Id, or from createObject
     * when the JSON has no Id key. Only keys present in the JSON are written, so a missing Value
     * keeps the row's current one while a JSON null Value clears it.
     */
    public static RealmUserAttributeView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmUserAttributeView obj = null;
        if (update) {
            Table table = realm.getTable(RealmUserAttributeView.class);
            if (!json.isNull("Id")) {
                // findFirstString gives -1 when no row has this key, which leaves obj null so the
                // creation branch below runs.
                long rowIndex = table.findFirstString(table.getPrimaryKey(), json.getString("Id"));
                if (rowIndex != -1) {
                    obj = new RealmUserAttributeViewRealmProxy(realm.b.a(RealmUserAttributeView.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            if (json.has("Id")) {
                obj = realm.a(RealmUserAttributeView.class, json.isNull("Id") ? null : json.getString("Id"));
            } else {
                obj = realm.createObject(RealmUserAttributeView.class);
            }
        }
        if (json.has("Id")) {
            // A JSON null Id reaches setId and throws IllegalArgumentException.
            obj.setId(json.isNull("Id") ? null : json.getString("Id"));
        }
        if (json.has("Name")) {
            obj.setName(json.isNull("Name") ? null : json.getString("Name"));
        }
        if (json.has("Value")) {
            obj.setValue(json.isNull("Value") ? null : json.getString("Value"));
        }
        if (json.has("IsPublish")) {
            // getBoolean throws JSONException for a JSON null or for a value that is neither a
            // boolean nor a boolean string.
            obj.setIsPublish(json.getBoolean("IsPublish"));
        }
        return obj;
    }

    /**
     * Creates a fresh object from createObject before reading, then walks the stream's keys;
     * strings accept null, IsPublish rejects it, and unknown keys are skipped.
     */
    public static RealmUserAttributeView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmUserAttributeView obj = realm.createObject(RealmUserAttributeView.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null is consumed here, once; later branches read a value only when it is not null,
            // which is why the unknown-key branch skips only non-null values.
            boolean isNull = reader.peek() == JsonToken.NULL;
            if (isNull) {
                reader.skipValue();
            }
            if (name.equals("Id")) {
                obj.setId(isNull ? null : reader.nextString());
            } else if (name.equals("Name")) {
                obj.setName(isNull ? null : reader.nextString());
            } else if (name.equals("Value")) {
                obj.setValue(isNull ? null : reader.nextString());
            } else if (name.equals("IsPublish")) {
                if (isNull) {
                    throw new IllegalArgumentException("Trying to set non-nullable field IsPublish to null.");
                }
                obj.setIsPublish(reader.nextBoolean());
            } else if (!isNull) {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns object unchanged when it already belongs to a Realm at the same path. Otherwise the
     * Id must be non-null; with update true a row with that Id is reused, and in every other case
     * realm.a is called with the Id. The source is cached against the result before Name, Value
     * and IsPublish are copied; Id is not written again because the row was chosen by it.
     */
    public static RealmUserAttributeView copyOrUpdate(Realm realm, RealmUserAttributeView object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (object.getId() == null) {
            throw new IllegalArgumentException("Primary key value must not be null.");
        }
        RealmUserAttributeView realmObject;
        Table table = realm.getTable(RealmUserAttributeView.class);
        // update false forces -1, so no lookup happens and the realm.a branch is taken.
        long rowIndex = update ? table.findFirstString(table.getPrimaryKey(), object.getId()) : -1;
        if (rowIndex != -1) {
            realmObject = new RealmUserAttributeViewRealmProxy(realm.b.a(RealmUserAttributeView.class));
            realmObject.realm = realm;
            realmObject.row = table.getUncheckedRow(rowIndex);
        } else {
            realmObject = realm.a(RealmUserAttributeView.class, object.getId());
        }
        cache.put(object, (RealmObjectProxy) realmObject);
        realmObject.setName(object.getName());
        realmObject.setValue(object.getValue());
        realmObject.setIsPublish(object.isIsPublish());
        return realmObject;
    }

    /**
     * Returns null past maxDepth, for example currentDepth 3 with maxDepth 2, and returns the
     * earlier copy when realmObject is already in cache. The unmanaged object is cached before its
     * fields are copied, so a repeated visit to the same source gets this same copy.
     */
    public static RealmUserAttributeView createDetachedCopy(RealmUserAttributeView realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            return (RealmUserAttributeView) cachedObject.object;
        }
        RealmUserAttributeView unmanagedObject = new RealmUserAttributeView();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, unmanagedObject));
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setValue(realmObject.getValue());
        unmanagedObject.setIsPublish(realmObject.isIsPublish());
        return unmanagedObject;
    }
}
