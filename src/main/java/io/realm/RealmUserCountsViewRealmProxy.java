/*
 * Binds the RealmUserCountsView model to a Realm table of seven non-nullable columns: six integer
 * counts plus a double Point, with PostCount as the primary key. Static helpers create or check
 * that table's schema. They also build or update managed rows from a JSONObject, a streaming
 * JsonReader or an in-memory object, and make detached in-memory copies. Each instance wraps one
 * table row through the inherited realm and row fields, reading and writing columns at the indices
 * held in its RealmUserCountsViewColumnInfo. Identity in equals and hashCode rests on the Realm
 * path, table name and row index, not on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ixdevel.gamebroapp.realmmodels.RealmUserCountsView;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RealmUserCountsViewColumnInfo;

/**
 * Every accessor sends the model's fields to the backing row, so an instance is usable only after
 * realm and row are assigned, as the static factories below do right after construction.
 */
public class RealmUserCountsViewRealmProxy extends RealmUserCountsView
    implements RealmObjectProxy {

    /**
     * Holds the per-field column indices that every getter and setter reads; it is fixed at
     * construction and is the same object the constructor was given.
     */
    private final RealmUserCountsViewColumnInfo columnInfo;

    /**
     * Field names in the same order that initTable adds the columns; the list is wrapped as
     * unmodifiable, so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("PostCount");
        fieldNames.add("MediaCount");
        fieldNames.add("FollowerCount");
        fieldNames.add("FollowingCount");
        fieldNames.add("FriendCount");
        fieldNames.add("ChipCount");
        fieldNames.add("Point");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast to the concrete column info type means column info for another class fails here
     * with a ClassCastException rather than at first field access.
     */
    RealmUserCountsViewRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmUserCountsViewColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int getPostCount() {
        // Each of the fourteen accessors runs this check before touching row, so check-then-access
        // holds for every field.
        realm.checkIfValid();
        // Reads the 64-bit integer column and narrows it to int; a stored value outside int range
        // keeps only its low 32 bits, so 4294967297 would read back as 1.
        return (int) row.getLong(columnInfo.postCountIndex);
    }

    @Override
    public void setPostCount(int value) {
        realm.checkIfValid();
        // The int widens to long without loss, so any int round-trips unchanged through
        // setPostCount and getPostCount; this writes the primary key column of the row.
        row.setLong(columnInfo.postCountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getMediaCount() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.mediaCountIndex);
    }

    @Override
    public void setMediaCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.mediaCountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getFollowerCount() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.followerCountIndex);
    }

    @Override
    public void setFollowerCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.followerCountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getFollowingCount() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.followingCountIndex);
    }

    @Override
    public void setFollowingCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.followingCountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getFriendCount() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.friendCountIndex);
    }

    @Override
    public void setFriendCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.friendCountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getChipCount() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.chipCountIndex);
    }

    @Override
    public void setChipCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.chipCountIndex, value);
    }

    @Override
    public double getPoint() {
        realm.checkIfValid();
        // Point lives in a DOUBLE column, so unlike the counts it needs no narrowing.
        return (double) row.getDouble(columnInfo.pointIndex);
    }

    @Override
    public void setPoint(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.pointIndex, value);
    }

    /**
     * Builds the schema only when the table is absent: seven non-nullable columns in FIELD_NAMES
     * order, a search index on PostCount, and PostCount as primary key. An existing table is
     * returned as it is, with no check of its columns; validateTable does that.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmUserCountsView")) {
            Table table = transaction.getTable("class_RealmUserCountsView");
            table.addColumn(RealmFieldType.INTEGER, "PostCount", false);
            table.addColumn(RealmFieldType.INTEGER, "MediaCount", false);
            table.addColumn(RealmFieldType.INTEGER, "FollowerCount", false);
            table.addColumn(RealmFieldType.INTEGER, "FollowingCount", false);
            table.addColumn(RealmFieldType.INTEGER, "FriendCount", false);
            table.addColumn(RealmFieldType.INTEGER, "ChipCount", false);
            table.addColumn(RealmFieldType.DOUBLE, "Point", false);
            // The search index is added before setPrimaryKey; validateTable later requires both on
            // PostCount.
            table.addSearchIndex(table.getColumnIndex("PostCount"));
            table.setPrimaryKey("PostCount");
            return table;
        }
        return transaction.getTable("class_RealmUserCountsView");
    }

    /**
     * Checks an existing file against the model and returns its column indices, throwing
     * RealmMigrationNeededException at the first mismatch in a fixed order: table present, column
     * count, then each field in turn.
     */
    public static RealmUserCountsViewColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmUserCountsView")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmUserCountsView class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmUserCountsView");
        // Exactly seven columns are required, so an extra column fails here just as a missing one
        // does.
        if (table.getColumnCount() != 7) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 7 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Only columns 0 to 6 are read, which matches the count just checked; duplicate column
        // names would collapse into one map entry and then show up as a missing field below.
        for (long i = 0; i < 7; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests read their column
        // indices from it.
        final RealmUserCountsViewColumnInfo columnInfo = new RealmUserCountsViewColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("PostCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'PostCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("PostCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'PostCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.postCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'PostCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'PostCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares column indices, so the primary key must be exactly the PostCount column; a
        // table with no primary key, or with another key, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("PostCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'PostCount' in existing Realm file. Add @PrimaryKey.");
        }
        // PostCount must also carry a search index, matching what initTable creates.
        if (!table.hasSearchIndex(table.getColumnIndex("PostCount"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'PostCount' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // The other integer fields get the same three checks (present, INTEGER, not nullable) but
        // no key or index check.
        if (!columnTypes.containsKey("MediaCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'MediaCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("MediaCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'MediaCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.mediaCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'MediaCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'MediaCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("FollowerCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'FollowerCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("FollowerCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'FollowerCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.followerCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'FollowerCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'FollowerCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("FollowingCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'FollowingCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("FollowingCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'FollowingCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.followingCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'FollowingCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'FollowingCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("FriendCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'FriendCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("FriendCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'FriendCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.friendCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'FriendCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'FriendCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("ChipCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ChipCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ChipCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'ChipCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.chipCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ChipCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'ChipCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("Point")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Point' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Point alone is checked against DOUBLE rather than INTEGER.
        if (columnTypes.get("Point") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'Point' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.pointIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Point' does support null values in the existing Realm file. Use corresponding boxed type for field 'Point' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Reaching here means all seven names exist with the expected types and none is nullable.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmUserCountsView";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or reuses a managed object from a JSONObject, then writes each recognised key that is
     * present; absent keys leave the row's current values as they are.
     */
    @SuppressWarnings("cast")
    public static RealmUserCountsView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmUserCountsView obj = null;
        // With update set and a non-null PostCount, looks up an existing row by primary key and
        // binds a new proxy to it; no match, or update false, falls through to creation below.
        if (update) {
            Table table = realm.getTable(RealmUserCountsView.class);
            long pkColumnIndex = table.getPrimaryKey();
            if (!json.isNull("PostCount")) {
                long rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("PostCount"));
                // rowIndex is -1 when no row holds this key value, leaving obj null.
                if (rowIndex != -1L) {
                    obj = new RealmUserCountsViewRealmProxy(realm.b.a(RealmUserCountsView.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        // Picks one of three creation calls depending on whether PostCount is absent, present as
        // null, or present with a value.
        if (obj == null) {
            if (json.has("PostCount")) {
                if (json.isNull("PostCount")) {
                    obj = realm.a(RealmUserCountsView.class, null);
                } else {
                    obj = realm.a(RealmUserCountsView.class, json.getInt("PostCount"));
                }
            } else {
                obj = realm.createObject(RealmUserCountsView.class);
            }
        }
        // Every present key is then written, PostCount included; a JSON null for any of the seven
        // fields throws IllegalArgumentException because none is nullable. Example:
        // {"PostCount":5,"Point":1.5} with update true and an existing row keyed 5 binds to that
        // row, writes PostCount 5 again, sets Point to 1.5 and leaves the five other counts
        // unchanged.
        if (json.has("PostCount")) {
            if (json.isNull("PostCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field PostCount to null.");
            } else {
                obj.setPostCount((int) json.getInt("PostCount"));
            }
        }
        if (json.has("MediaCount")) {
            if (json.isNull("MediaCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field MediaCount to null.");
            } else {
                obj.setMediaCount((int) json.getInt("MediaCount"));
            }
        }
        if (json.has("FollowerCount")) {
            if (json.isNull("FollowerCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field FollowerCount to null.");
            } else {
                obj.setFollowerCount((int) json.getInt("FollowerCount"));
            }
        }
        if (json.has("FollowingCount")) {
            if (json.isNull("FollowingCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field FollowingCount to null.");
            } else {
                obj.setFollowingCount((int) json.getInt("FollowingCount"));
            }
        }
        if (json.has("FriendCount")) {
            if (json.isNull("FriendCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field FriendCount to null.");
            } else {
                obj.setFriendCount((int) json.getInt("FriendCount"));
            }
        }
        if (json.has("ChipCount")) {
            if (json.isNull("ChipCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field ChipCount to null.");
            } else {
                obj.setChipCount((int) json.getInt("ChipCount"));
            }
        }
        if (json.has("Point")) {
            if (json.isNull("Point")) {
                throw new IllegalArgumentException("Trying to set non-nullable field Point to null.");
            } else {
                obj.setPoint((double) json.getDouble("Point"));
            }
        }
        return obj;
    }

    /**
     * Always starts from createObject and fills it from a reader positioned at the start of a JSON
     * object; there is no primary-key lookup, so unlike createOrUpdateUsingJsonObject it never
     * reuses an existing row.
     */
    @SuppressWarnings("cast")
    public static RealmUserCountsView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmUserCountsView obj = realm.createObject(RealmUserCountsView.class);
        reader.beginObject();
        // Keys are applied in stream order, so a key repeated in the input is written each time
        // and its last value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("PostCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, so the reader is left past the value
                    // that caused the error.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field PostCount to null.");
                } else {
                    obj.setPostCount((int) reader.nextInt());
                }
            } else if (name.equals("MediaCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field MediaCount to null.");
                } else {
                    obj.setMediaCount((int) reader.nextInt());
                }
            } else if (name.equals("FollowerCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field FollowerCount to null.");
                } else {
                    obj.setFollowerCount((int) reader.nextInt());
                }
            } else if (name.equals("FollowingCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field FollowingCount to null.");
                } else {
                    obj.setFollowingCount((int) reader.nextInt());
                }
            } else if (name.equals("FriendCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field FriendCount to null.");
                } else {
                    obj.setFriendCount((int) reader.nextInt());
                }
            } else if (name.equals("ChipCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field ChipCount to null.");
                } else {
                    obj.setChipCount((int) reader.nextInt());
                }
            } else if (name.equals("Point")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field Point to null.");
                } else {
                    obj.setPoint((double) reader.nextDouble());
                }
            } else {
                // Unknown keys are skipped whole, nested objects or arrays included, so extra JSON
                // fields are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; it is reached only if every value parsed without an
        // exception.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed equivalent of object: the object itself, an existing row overwritten with
     * its values, or a new copy. cache collects each source object with the managed object it
     * became.
     */
    public static RealmUserCountsView copyOrUpdate(Realm realm, RealmUserCountsView object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already attached to a Realm with the same path is returned as it is, with no
        // copy and no cache entry.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RealmUserCountsView realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmUserCountsView.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The row is found by the source's PostCount.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getPostCount());
            if (rowIndex != -1L) {
                realmObject = new RealmUserCountsViewRealmProxy(realm.b.a(RealmUserCountsView.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The source is mapped to the bound proxy before update writes the values.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row with that key turns the update into a plain copy.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Passes the source's PostCount to realm.a, records source-to-result in cache, then copies all
     * seven fields, writing PostCount once more.
     */
    public static RealmUserCountsView copy(Realm realm, RealmUserCountsView newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        RealmUserCountsView realmObject = (RealmUserCountsView) realm.a(RealmUserCountsView.class, newObject.getPostCount());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setPostCount(newObject.getPostCount());
        realmObject.setMediaCount(newObject.getMediaCount());
        realmObject.setFollowerCount(newObject.getFollowerCount());
        realmObject.setFollowingCount(newObject.getFollowingCount());
        realmObject.setFriendCount(newObject.getFriendCount());
        realmObject.setChipCount(newObject.getChipCount());
        realmObject.setPoint(newObject.getPoint());
        return realmObject;
    }

    /**
     * Makes an unmanaged RealmUserCountsView with the same seven values, bounded by maxDepth and
     * sharing a cache across one detach run; returns null when currentDepth exceeds maxDepth or
     * the input is null.
     */
    public static RealmUserCountsView createDetachedCopy(RealmUserCountsView realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmUserCountsView unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at the same or a shallower depth is reused untouched. Example:
            // first reached at depth 2, the copy is cached with minDepth 2; reached again at depth
            // 3 it is returned as is, but at depth 1 its fields are copied again and minDepth
            // drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmUserCountsView) cachedObject.object;
            }
            unmanagedObject = (RealmUserCountsView) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new unmanaged instance is cached before its fields are filled, so later visits
            // find it.
            unmanagedObject = new RealmUserCountsView();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, unmanagedObject));
        }
        unmanagedObject.setPostCount(realmObject.getPostCount());
        unmanagedObject.setMediaCount(realmObject.getMediaCount());
        unmanagedObject.setFollowerCount(realmObject.getFollowerCount());
        unmanagedObject.setFollowingCount(realmObject.getFollowingCount());
        unmanagedObject.setFriendCount(realmObject.getFriendCount());
        unmanagedObject.setChipCount(realmObject.getChipCount());
        unmanagedObject.setPoint(realmObject.getPoint());
        return unmanagedObject;
    }

    /**
     * Overwrites every field except PostCount, which already matches the source because
     * copyOrUpdate found this row by that key.
     */
    static RealmUserCountsView update(Realm realm, RealmUserCountsView realmObject, RealmUserCountsView newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setMediaCount(newObject.getMediaCount());
        realmObject.setFollowerCount(newObject.getFollowerCount());
        realmObject.setFollowingCount(newObject.getFollowingCount());
        realmObject.setFriendCount(newObject.getFriendCount());
        realmObject.setChipCount(newObject.getChipCount());
        realmObject.setPoint(newObject.getPoint());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when isValid() is false; otherwise lists the fields in FIELD_NAMES
     * order, e.g. RealmUserCountsView = [{PostCount:3},{MediaCount:0},...,{Point:1.5}].
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmUserCountsView = [");
        stringBuilder.append("{PostCount:");
        stringBuilder.append(getPostCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MediaCount:");
        stringBuilder.append(getMediaCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FollowerCount:");
        stringBuilder.append(getFollowerCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FollowingCount:");
        stringBuilder.append(getFollowingCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FriendCount:");
        stringBuilder.append(getFriendCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ChipCount:");
        stringBuilder.append(getChipCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Point:");
        stringBuilder.append(getPoint());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes identity, not contents: Realm path, table name and row index, combined with the usual
     * 17 and 31 scheme. Two proxies on the same row hash alike whatever their values, which keeps
     * this consistent with equals, since equals compares the same three parts.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XOR of its high and low halves; for index 5 the
        // high half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain unmanaged RealmUserCountsView never equals a proxy,
        // even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmUserCountsViewRealmProxy aRealmUserCountsView = (RealmUserCountsViewRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmUserCountsView.realm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmUserCountsView.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm path, same table and same row index mean the same stored object.
        if (row.getIndex() != aRealmUserCountsView.row.getIndex()) return false;

        return true;
    }

}
