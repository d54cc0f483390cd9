/*
 * Maps RealmRoleView onto the table class_RealmRoleView, whose columns are a non-nullable Id
 * primary key, a nullable Name and three booleans. initTable creates that table if it is absent,
 * and validateTable checks an existing one and returns the column indexes that each proxy reads
 * through columnInfo. The accessors read and write the bound row directly, each after calling
 * realm.checkIfValid. The static builders fill rows from a JSONObject, a JsonReader stream or an
 * unmanaged object, and createDetachedCopy goes the other way, copying a row's values into a plain
 * RealmRoleView.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ixdevel.gamebroapp.realmmodels.RealmRoleView;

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
 * Managed RealmRoleView backed by one table row; columns are named by the JSON keys of RoleView.
 */
public class RealmRoleViewRealmProxy extends RealmRoleView
        implements RealmObjectProxy {

    /**
     * Each index is resolved once per column name through getValidColumnIndex against the given
     * table, then shared by every proxy built with this info.
     */
    static final class RealmRoleViewColumnInfo extends ColumnInfo {
        public final long idIndex;
        public final long nameIndex;
        public final long appAdminIndex;
        public final long cmsAdminIndex;
        public final long superUserIndex;

        RealmRoleViewColumnInfo(String path, Table table) {
            idIndex = getValidColumnIndex(path, table, "RealmRoleView", "Id");
            nameIndex = getValidColumnIndex(path, table, "RealmRoleView", "Name");
            appAdminIndex = getValidColumnIndex(path, table, "RealmRoleView", "AppAdmin");
            cmsAdminIndex = getValidColumnIndex(path, table, "RealmRoleView", "CmsAdmin");
            superUserIndex = getValidColumnIndex(path, table, "RealmRoleView", "SuperUser");
        }
    }

    private final RealmRoleViewColumnInfo columnInfo;

    /**
     * The cast means the ColumnInfo passed in must be a RealmRoleViewColumnInfo, such as the one
     * validateTable returns; any other ColumnInfo subclass throws ClassCastException here.
     */
    RealmRoleViewRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmRoleViewColumnInfo) columnInfo;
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
        if (value == null) {
            // A null Name is stored as a null cell, which initTable allows by declaring this
            // column nullable.
            row.setNull(columnInfo.nameIndex);
            return;
        }
        row.setString(columnInfo.nameIndex, value);
    }

    @Override
    public boolean isAppAdmin() {
        realm.checkIfValid();
        return row.getBoolean(columnInfo.appAdminIndex);
    }

    @Override
    public void setAppAdmin(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.appAdminIndex, value);
    }

    @Override
    public boolean isCmsAdmin() {
        realm.checkIfValid();
        return row.getBoolean(columnInfo.cmsAdminIndex);
    }

    @Override
    public void setCmsAdmin(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.cmsAdminIndex, value);
    }

    @Override
    public boolean isSuperUser() {
        realm.checkIfValid();
        return row.getBoolean(columnInfo.superUserIndex);
    }

    @Override
    public void setSuperUser(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.superUserIndex, value);
    }

    /**
     * Creates the table and its columns only when it is missing; an existing table is returned as
     * it is, with no check of its columns.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmRoleView")) {
            Table table = transaction.getTable("class_RealmRoleView");
            table.addColumn(RealmFieldType.STRING, "Id", false);
            table.addColumn(RealmFieldType.STRING, "Name", true);
            table.addColumn(RealmFieldType.BOOLEAN, "AppAdmin", false);
            table.addColumn(RealmFieldType.BOOLEAN, "CmsAdmin", false);
            table.addColumn(RealmFieldType.BOOLEAN, "SuperUser", false);
            // Id gets a search index and becomes the primary key, which is the column the
            // findFirstString lookups below search.
            table.addSearchIndex(table.getColumnIndex("Id"));
            table.setPrimaryKey("Id");
            return table;
        }
        return transaction.getTable("class_RealmRoleView");
    }

    /**
     * Checks, in order, that the table exists, that it has exactly 5 columns and that its primary
     * key column is Id; each failure throws RealmMigrationNeededException carrying the file path.
     * For example, a file with 6 columns fails on the count before any column index is resolved.
     */
    public static ColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmRoleView")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmRoleView class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmRoleView");
        if (table.getColumnCount() != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + table.getColumnCount());
        }
        RealmRoleViewColumnInfo columnInfo = new RealmRoleViewColumnInfo(transaction.getPath(), table);
        if (table.getPrimaryKey() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'Id' in existing Realm file. Add @PrimaryKey.");
        }
        return columnInfo;
    }

    /**
     * With update true and a non-null Id, an existing row with that key is reused through a new
     * proxy bound to it. Otherwise the object comes from realm.a with the Id, or from createObject
     * when the JSON has no Id key. Then only the keys present in the JSON are written, so absent
     * keys keep the row's current values. JSONObject.isNull is true for a missing key as well as
     * for a JSON null.
     */
    public static RealmRoleView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmRoleView obj = null;
        if (update) {
            Table table = realm.getTable(RealmRoleView.class);
            if (!json.isNull("Id")) {
                // findFirstString gives -1 when no row has this key, which leaves obj null so the
                // creation branch below runs.
                long rowIndex = table.findFirstString(table.getPrimaryKey(), json.getString("Id"));
                if (rowIndex != -1) {
                    obj = new RealmRoleViewRealmProxy(realm.b.a(RealmRoleView.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            if (json.has("Id")) {
                obj = realm.a(RealmRoleView.class, json.isNull("Id") ? null : json.getString("Id"));
            } else {
                obj = realm.createObject(RealmRoleView.class);
            }
        }
        if (json.has("Id")) {
            // A JSON null Id reaches setId and throws IllegalArgumentException.
            obj.setId(json.isNull("Id") ? null : json.getString("Id"));
        }
        if (json.has("Name")) {
            obj.setName(json.isNull("Name") ? null : json.getString("Name"));
        }
        if (json.has("AppAdmin")) {
            // The booleans go through getBoolean, which throws JSONException for a JSON null or
            // for a value that is neither a boolean nor a boolean string.
            obj.setAppAdmin(json.getBoolean("AppAdmin"));
        }
        if (json.has("CmsAdmin")) {
            obj.setCmsAdmin(json.getBoolean("CmsAdmin"));
        }
        if (json.has("SuperUser")) {
            obj.setSuperUser(json.getBoolean("SuperUser"));
        }
        return obj;
    }

    /**
     * Creates a fresh object from createObject before reading anything, then walks the stream's
     * keys; unknown keys are skipped, and a null for any of the three boolean fields throws
     * IllegalArgumentException.
     */
    public static RealmRoleView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmRoleView obj = realm.createObject(RealmRoleView.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed here, once, so the branches below never read it again; only
            // non-null values are read with nextString or nextBoolean, and an unknown null key
            // needs no further skip.
            boolean isNull = reader.peek() == JsonToken.NULL;
            if (isNull) {
                reader.skipValue();
            }
            if (name.equals("Id")) {
                obj.setId(isNull ? null : reader.nextString());
            } else if (name.equals("Name")) {
                obj.setName(isNull ? null : reader.nextString());
            } else if (isNull) {
                if (name.equals("AppAdmin") || name.equals("CmsAdmin") || name.equals("SuperUser")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field " + name + " to null.");
                }
            } else if (name.equals("AppAdmin")) {
                obj.setAppAdmin(reader.nextBoolean());
            } else if (name.equals("CmsAdmin")) {
                obj.setCmsAdmin(reader.nextBoolean());
            } else if (name.equals("SuperUser")) {
                obj.setSuperUser(reader.nextBoolean());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns object unchanged when it already belongs to a Realm at the same path. Otherwise the
     * Id must be non-null; with update true a row with that Id is reused, and in every other case
     * realm.a is called with the Id. The source is cached against the result before the remaining
     * fields are copied, and Id is not written again because the row was chosen by it.
     */
    public static RealmRoleView copyOrUpdate(Realm realm, RealmRoleView object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        if (object.getId() == null) {
            throw new IllegalArgumentException("Primary key value must not be null.");
        }
        RealmRoleView realmObject;
        Table table = realm.getTable(RealmRoleView.class);
        // update false forces -1, so no lookup happens and the realm.a branch is taken.
        long rowIndex = update ? table.findFirstString(table.getPrimaryKey(), object.getId()) : -1;
        if (rowIndex != -1) {
            realmObject = new RealmRoleViewRealmProxy(realm.b.a(RealmRoleView.class));
            realmObject.realm = realm;
            realmObject.row = table.getUncheckedRow(rowIndex);
        } else {
            realmObject = realm.a(RealmRoleView.class, object.getId());
        }
        cache.put(object, (RealmObjectProxy) realmObject);
        realmObject.setName(object.getName());
        realmObject.setAppAdmin(object.isAppAdmin());
        realmObject.setCmsAdmin(object.isCmsAdmin());
        realmObject.setSuperUser(object.isSuperUser());
        return realmObject;
    }

    /**
     * Returns null past maxDepth, for example currentDepth 2 with maxDepth 1, and returns the
     * earlier copy when realmObject is already in cache. The new unmanaged object is cached before
     * its fields are copied, so a repeated visit to the same source gets this same copy.
     */
    public static RealmRoleView createDetachedCopy(RealmRoleView realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            return (RealmRoleView) cachedObject.object;
        }
        RealmRoleView unmanagedObject = new RealmRoleView();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, unmanagedObject));
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setAppAdmin(realmObject.isAppAdmin());
        unmanagedObject.setCmsAdmin(realmObject.isCmsAdmin());
        unmanagedObject.setSuperUser(realmObject.isSuperUser());
        return unmanagedObject;
    }
}
