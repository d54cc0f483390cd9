/*
 * Backs the RealmUserView model with one row of the class_RealmUserView table. Each overridden
 * getter and setter checks the owning realm, then reads or writes the row column whose index comes
 * from the UserViewColumnInfo passed to the constructor. Static helpers create the table or check
 * an existing one (validateTable also builds the column info), build managed objects from a
 * JSONObject or a streaming JsonReader, copy an unmanaged object into a realm or overwrite the row
 * with the same Id, and make depth-limited detached copies. Linked Counts, Roles and Attributes
 * objects are handed to their own proxy classes, and the copy paths share an identity cache so an
 * object reached twice is copied once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ixdevel.gamebroapp.realmmodels.RealmRoleView;
import com.ixdevel.gamebroapp.realmmodels.RealmUserAttributeView;
import com.ixdevel.gamebroapp.realmmodels.RealmUserCountsView;
import com.ixdevel.gamebroapp.realmmodels.RealmUserView;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UserViewColumnInfo;

/**
 * Subclasses the model so callers keep working with a RealmUserView whose accessors go to storage
 * instead of plain fields. The inherited realm and row fields are not set by the constructor.
 * Whoever creates a proxy must assign both before any accessor is used, as
 * createOrUpdateUsingJsonObject and copyOrUpdate do right after construction.
 */
public class RealmUserViewRealmProxy extends RealmUserView
        implements RealmObjectProxy {

    /**
     * Holds the column indices for this table as validateTable read them from the opened file.
     * Accessors therefore follow the file's real column positions rather than assuming the order
     * in which initTable adds columns.
     */
    private final UserViewColumnInfo columnInfo;

    /**
     * Lists the persisted field names in the same spelling and order as the column names in
     * initTable. It is wrapped unmodifiable so the list returned by getFieldNames cannot be
     * changed by callers.
     */
    private static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("Id");
        fieldNames.add("Name");
        fieldNames.add("Company");
        fieldNames.add("Title");
        fieldNames.add("PictureUrl");
        fieldNames.add("CoverPictureUrl");
        fieldNames.add("UserType");
        fieldNames.add("IsVerified");
        fieldNames.add("IsFollow");
        fieldNames.add("Username");
        fieldNames.add("IsBanned");
        fieldNames.add("Counts");
        fieldNames.add("Roles");
        fieldNames.add("Attributes");
        fieldNames.add("ReferanceCode");
        fieldNames.add("ReferanceUser");
        fieldNames.add("WelcomeBonus");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must really be a UserViewColumnInfo, or the cast throws ClassCastException.
     * Only the column indices are stored here, so one instance serves any row once realm and row
     * are assigned.
     */
    RealmUserViewRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (UserViewColumnInfo) columnInfo;
    }

    @Override
    public String getId() {
        // Every accessor in this class starts with this call, so any problem with the realm is
        // raised before a column is read or written.
        realm.checkIfValid();
        return row.getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        realm.checkIfValid();
        // Id is the primary key and initTable creates it non-nullable, so null is refused here
        // instead of being passed to the row. JSON input with "Id": null ends in this exception.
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
        // Name and the other optional string columns are created nullable, so null is stored as a
        // real null through setNull rather than as an empty string.
        if (value == null) {
            row.setNull(columnInfo.nameIndex);
            return;
        }
        row.setString(columnInfo.nameIndex, value);
    }

    @Override
    public String getCompany() {
        realm.checkIfValid();
        return row.getString(columnInfo.companyIndex);
    }

    @Override
    public void setCompany(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.companyIndex);
            return;
        }
        row.setString(columnInfo.companyIndex, value);
    }

    @Override
    public String getTitle() {
        realm.checkIfValid();
        return row.getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.titleIndex);
            return;
        }
        row.setString(columnInfo.titleIndex, value);
    }

    @Override
    public String getPictureUrl() {
        realm.checkIfValid();
        return row.getString(columnInfo.pictureUrlIndex);
    }

    @Override
    public void setPictureUrl(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.pictureUrlIndex);
            return;
        }
        row.setString(columnInfo.pictureUrlIndex, value);
    }

    @Override
    public String getCoverPictureUrl() {
        realm.checkIfValid();
        return row.getString(columnInfo.coverPictureUrlIndex);
    }

    @Override
    public void setCoverPictureUrl(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.coverPictureUrlIndex);
            return;
        }
        row.setString(columnInfo.coverPictureUrlIndex, value);
    }

    @Override
    public int getUserType() {
        realm.checkIfValid();
        // The column holds a long. Values written through setUserType come from an int and read
        // back unchanged through this cast.
        return (int) row.getLong(columnInfo.userTypeIndex);
    }

    @Override
    public void setUserType(int value) {
        realm.checkIfValid();
        // An int widens to long with no loss, so every int value round-trips through this column.
        row.setLong(columnInfo.userTypeIndex, value);
    }

    @Override
    public boolean isIsVerified() {
        realm.checkIfValid();
        return row.getBoolean(columnInfo.isVerifiedIndex);
    }

    @Override
    public void setIsVerified(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.isVerifiedIndex, value);
    }

    @Override
    public boolean getIsFollow() {
        realm.checkIfValid();
        return row.getBoolean(columnInfo.isFollowIndex);
    }

    @Override
    public void setIsFollow(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.isFollowIndex, value);
    }

    @Override
    public String getUsername() {
        realm.checkIfValid();
        return row.getString(columnInfo.usernameIndex);
    }

    @Override
    public void setUsername(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.usernameIndex);
            return;
        }
        row.setString(columnInfo.usernameIndex, value);
    }

    @Override
    public boolean getIsBanned() {
        realm.checkIfValid();
        return row.getBoolean(columnInfo.isBannedIndex);
    }

    @Override
    public void setIsBanned(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.isBannedIndex, value);
    }

    @Override
    public RealmUserCountsView getCounts() {
        realm.checkIfValid();
        // An empty link reads as null here; otherwise the linked row index is turned back into a
        // RealmUserCountsView object through the realm.
        if (row.isNullLink(columnInfo.countsIndex)) {
            return null;
        }
        return realm.a(RealmUserCountsView.class, row.getLink(columnInfo.countsIndex));
    }

    @Override
    public void setCounts(RealmUserCountsView value) {
        realm.checkIfValid();
        // Passing null clears only the link; the RealmUserCountsView row it pointed to stays in
        // its own table.
        if (value == null) {
            row.nullifyLink(columnInfo.countsIndex);
            return;
        }
        // Only the target's row index is stored, so the value has to be a valid managed object of
        // this same realm. An unmanaged object or a row from another realm would give an index
        // that means nothing in this file.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.countsIndex, value.row.getIndex());
    }

    /**
     * Caches the list wrapper made on the first getRoles call so later calls return the same
     * RealmList instance. The wrapper sits over the row's link list and is not a copy of its
     * contents.
     */
    private RealmList<RealmRoleView> roles2;

    @Override
    public RealmList<RealmRoleView> getRoles() {
        realm.checkIfValid();
        // use the cached value if available
        if (roles2 != null) {
            // Returning the cached wrapper lets the JSON and copy helpers call getRoles()
            // repeatedly while adding items, and every add lands in the same list.
            return roles2;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.rolesIndex);
            roles2 = new RealmList<RealmRoleView>(RealmRoleView.class, linkView, this.realm);
            return roles2;
        }
    }

    @Override
    public void setRoles(RealmList<RealmRoleView> value) {
        realm.checkIfValid();
        // The existing links are cleared before the null check, so setRoles(null) leaves the list
        // empty instead of unchanged.
        LinkView links = row.getLinkList(columnInfo.rolesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Elements are checked one at a time while they are added. If a later element fails, the
        // ones before it are already linked and stay linked.
        for (RealmObject linkedObject : value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != this.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the row index is appended. The same role passed twice is linked twice, because
            // nothing here removes duplicates.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Same caching as roles2, for the Attributes link list.
     */
    private RealmList<RealmUserAttributeView> attributes2;

    @Override
    public RealmList<RealmUserAttributeView> getAttributes() {
        realm.checkIfValid();
        // use the cached value if available
        if (attributes2 != null) {
            return attributes2;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.attributesIndex);
            attributes2 = new RealmList<RealmUserAttributeView>(RealmUserAttributeView.class, linkView, this.realm);
            return attributes2;
        }
    }

    @Override
    public void setAttributes(RealmList<RealmUserAttributeView> value) {
        realm.checkIfValid();
        // Works like setRoles: the list is cleared first, null leaves it empty, and each element
        // must be a valid managed object of this realm.
        LinkView links = row.getLinkList(columnInfo.attributesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != this.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    @Override
    public String getReferanceCode() {
        realm.checkIfValid();
        return row.getString(columnInfo.referanceCodeIndex);
    }

    @Override
    public void setReferanceCode(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.referanceCodeIndex);
            return;
        }
        row.setString(columnInfo.referanceCodeIndex, value);
    }

    @Override
    public String getReferanceUser() {
        realm.checkIfValid();
        return row.getString(columnInfo.referanceUserIndex);
    }

    @Override
    public void setReferanceUser(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.referanceUserIndex);
            return;
        }
        row.setString(columnInfo.referanceUserIndex, value);
    }

    @Override
    public boolean isWelcomeBonus() {
        realm.checkIfValid();
        // Like the other boolean columns, WelcomeBonus is non-nullable, so a row always yields
        // true or false here.
        return row.getBoolean(columnInfo.welcomeBonusIndex);
    }

    @Override
    public void setWelcomeBonus(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.welcomeBonusIndex, value);
    }

    /**
     * Creates class_RealmUserView with its 17 columns only when the file lacks it; otherwise
     * returns the existing table untouched. In a fresh file the order of addColumn calls fixes the
     * column indices that validateTable later reads into the column info.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmUserView")) {
            // Since the table was just found missing, getTable gives back a new, empty table that
            // the calls below fill with columns.
            Table table = transaction.getTable("class_RealmUserView");
            table.addColumn(RealmFieldType.STRING, "Id", false);
            table.addColumn(RealmFieldType.STRING, "Name", true);
            table.addColumn(RealmFieldType.STRING, "Company", true);
            table.addColumn(RealmFieldType.STRING, "Title", true);
            table.addColumn(RealmFieldType.STRING, "PictureUrl", true);
            table.addColumn(RealmFieldType.STRING, "CoverPictureUrl", true);
            table.addColumn(RealmFieldType.INTEGER, "UserType", false);
            table.addColumn(RealmFieldType.BOOLEAN, "IsVerified", false);
            table.addColumn(RealmFieldType.BOOLEAN, "IsFollow", false);
            table.addColumn(RealmFieldType.STRING, "Username", true);
            table.addColumn(RealmFieldType.BOOLEAN, "IsBanned", false);
            // A link column needs its target table to exist when it is added, so each linked class
            // is set up just before its link column. Example: on an empty file this call builds
            // class_RealmUserCountsView before Counts links to it.
            if (!transaction.hasTable("class_RealmUserCountsView")) {
                RealmUserCountsViewRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "Counts", transaction.getTable("class_RealmUserCountsView"));
            if (!transaction.hasTable("class_RealmRoleView")) {
                RealmRoleViewRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "Roles", transaction.getTable("class_RealmRoleView"));
            if (!transaction.hasTable("class_RealmUserAttributeView")) {
                RealmUserAttributeViewRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "Attributes", transaction.getTable("class_RealmUserAttributeView"));
            table.addColumn(RealmFieldType.STRING, "ReferanceCode", true);
            table.addColumn(RealmFieldType.STRING, "ReferanceUser", true);
            table.addColumn(RealmFieldType.BOOLEAN, "WelcomeBonus", false);
            // Id gets a search index and becomes the primary key. validateTable later insists on
            // both, and the update paths find rows by Id through this key.
            table.addSearchIndex(table.getColumnIndex("Id"));
            table.setPrimaryKey("Id");
            return table;
        }
        return transaction.getTable("class_RealmUserView");
    }

    /**
     * Checks an opened file against this model in a fixed order: the table exists, it has exactly
     * 17 columns, then each field in turn for presence, type and nullability. Link fields also
     * need their target table and a matching schema. The first mismatch throws
     * RealmMigrationNeededException with the file path. On success the returned column info is
     * what the constructor expects.
     */
    public static UserViewColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmUserView")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmUserView class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmUserView");
        // The count check comes before any field check. A file with an 18th column fails here even
        // when all 17 expected fields are present and correct.
        if (table.getColumnCount() != 17) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 17 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects name to type for each of the 17 columns, so the checks below look fields up by
        // name and do not depend on column order.
        for (long i = 0; i < 17; i++)  {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the nullability and link checks below read indices
        // such as idIndex from it.
        final UserViewColumnInfo columnInfo = new UserViewColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("Id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Id' in existing Realm file.");
        }
        // Id must be non-nullable. The other strings are checked the opposite way below and must
        // be nullable, matching the flags passed in initTable.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Id' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'Id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Requires the primary key to be exactly Id's column. A table keyed on any other column
        // fails, and so does one with no primary key.
        if (table.getPrimaryKey() != table.getColumnIndex("Id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'Id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("Id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'Id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("Name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Name' in existing Realm file.");
        }
        // Optional string fields must still be nullable in the file, since their setters store
        // null through setNull.
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Name' is required. Either set @Required to field 'Name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("Company")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Company' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Company") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Company' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.companyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Company' is required. Either set @Required to field 'Company' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("Title")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Title' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Title' is required. Either set @Required to field 'Title' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("PictureUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'PictureUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("PictureUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'PictureUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pictureUrlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'PictureUrl' is required. Either set @Required to field 'PictureUrl' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("CoverPictureUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'CoverPictureUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CoverPictureUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'CoverPictureUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.coverPictureUrlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'CoverPictureUrl' is required. Either set @Required to field 'CoverPictureUrl' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("UserType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'UserType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("UserType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'UserType' in existing Realm file.");
        }
        // Primitive fields such as int UserType and the booleans must be non-nullable, because
        // their getters return primitives with no way to express null.
        if (table.isColumnNullable(columnInfo.userTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'UserType' does support null values in the existing Realm file. Use corresponding boxed type for field 'UserType' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("IsVerified")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'IsVerified' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IsVerified") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'IsVerified' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isVerifiedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'IsVerified' does support null values in the existing Realm file. Use corresponding boxed type for field 'IsVerified' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("IsFollow")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'IsFollow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IsFollow") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'IsFollow' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isFollowIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'IsFollow' does support null values in the existing Realm file. Use corresponding boxed type for field 'IsFollow' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("Username")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Username' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Username") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'Username' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.usernameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'Username' is required. Either set @Required to field 'Username' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("IsBanned")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'IsBanned' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("IsBanned") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'IsBanned' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isBannedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'IsBanned' does support null values in the existing Realm file. Use corresponding boxed type for field 'IsBanned' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("Counts")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Counts' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Counts must be a single-object link (OBJECT), not a list, and its target table must
        // exist before its schema can be compared.
        if (columnTypes.get("Counts") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmUserCountsView' for field 'Counts'");
        }
        if (!transaction.hasTable("class_RealmUserCountsView")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmUserCountsView' for field 'Counts'");
        }
        Table table_4 = transaction.getTable("class_RealmUserCountsView");
        // Compares the schema of the table the Counts column actually links to with
        // class_RealmUserCountsView, so a link to some other table of a different shape is
        // refused.
        if (!table.getLinkTarget(columnInfo.countsIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'Counts': '" + table.getLinkTarget(columnInfo.countsIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("Roles")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Roles'");
        }
        // Roles and Attributes must be LIST link columns, each pointing at a table with the
        // expected schema.
        if (columnTypes.get("Roles") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmRoleView' for field 'Roles'");
        }
        if (!transaction.hasTable("class_RealmRoleView")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmRoleView' for field 'Roles'");
        }
        Table table_5 = transaction.getTable("class_RealmRoleView");
        if (!table.getLinkTarget(columnInfo.rolesIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'Roles': '" + table.getLinkTarget(columnInfo.rolesIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        if (!columnTypes.containsKey("Attributes")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Attributes'");
        }
        if (columnTypes.get("Attributes") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmUserAttributeView' for field 'Attributes'");
        }
        if (!transaction.hasTable("class_RealmUserAttributeView")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmUserAttributeView' for field 'Attributes'");
        }
        Table table_6 = transaction.getTable("class_RealmUserAttributeView");
        if (!table.getLinkTarget(columnInfo.attributesIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'Attributes': '" + table.getLinkTarget(columnInfo.attributesIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }
        if (!columnTypes.containsKey("ReferanceCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ReferanceCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ReferanceCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ReferanceCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.referanceCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ReferanceCode' is required. Either set @Required to field 'ReferanceCode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("ReferanceUser")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ReferanceUser' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ReferanceUser") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ReferanceUser' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.referanceUserIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ReferanceUser' is required. Either set @Required to field 'ReferanceUser' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("WelcomeBonus")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'WelcomeBonus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("WelcomeBonus") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'WelcomeBonus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.welcomeBonusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'WelcomeBonus' does support null values in the existing Realm file. Use corresponding boxed type for field 'WelcomeBonus' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Reaching this return means all 17 fields matched by name, type and nullability, so every
        // index in the column info is ready for the accessors.
        return columnInfo;
    }

    public static String getTableName() {
        // Same table name used throughout this class, with the class_ prefix in front of the model
        // name.
        return "class_RealmUserView";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list, not a new copy, on each call.
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed user from a JSONObject. With update true and a non-null Id, the
     * existing row with that Id is reused; otherwise a new object is made. After that, only keys
     * present in the JSON are written, so absent keys keep their current or default values.
     * Example: {"Id":"u1","Name":null} with row u1 present sets Name to null and leaves every
     * other column as it was.
     */
    public static RealmUserView createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmUserView obj = null;
        if (update) {
            Table table = realm.getTable(RealmUserView.class);
            long pkColumnIndex = table.getPrimaryKey();
            // org.json's isNull is true for a missing key as well as an explicit null, so JSON
            // without Id skips the lookup and falls through to creating a new object.
            if (!json.isNull("Id")) {
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("Id"));
                // findFirstString returns -1 when no row has that Id; only a real index is wrapped
                // in a new proxy pointing at the existing row.
                if (rowIndex != -1) {
                    obj = new RealmUserViewRealmProxy(realm.b.a(RealmUserView.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            // A new object is made with the JSON Id when one is given, and through createObject
            // when the Id key is absent altogether.
            if (json.has("Id")) {
                if (json.isNull("Id")) {
                    obj = realm.a(RealmUserView.class, null);
                } else {
                    obj = realm.a(RealmUserView.class, json.getString("Id"));
                }
            } else {
                obj = realm.createObject(RealmUserView.class);
            }
        }
        // Id is written again even on the row just found or created. A JSON null reaches
        // setId(null) and throws IllegalArgumentException.
        if (json.has("Id")) {
            if (json.isNull("Id")) {
                obj.setId(null);
            } else {
                obj.setId(json.getString("Id"));
            }
        }
        if (json.has("Name")) {
            if (json.isNull("Name")) {
                obj.setName(null);
            } else {
                obj.setName(json.getString("Name"));
            }
        }
        if (json.has("Company")) {
            if (json.isNull("Company")) {
                obj.setCompany(null);
            } else {
                obj.setCompany(json.getString("Company"));
            }
        }
        if (json.has("Title")) {
            if (json.isNull("Title")) {
                obj.setTitle(null);
            } else {
                obj.setTitle(json.getString("Title"));
            }
        }
        if (json.has("PictureUrl")) {
            if (json.isNull("PictureUrl")) {
                obj.setPictureUrl(null);
            } else {
                obj.setPictureUrl(json.getString("PictureUrl"));
            }
        }
        if (json.has("CoverPictureUrl")) {
            if (json.isNull("CoverPictureUrl")) {
                obj.setCoverPictureUrl(null);
            } else {
                obj.setCoverPictureUrl(json.getString("CoverPictureUrl"));
            }
        }
        // Primitive fields cannot hold null, so an explicit JSON null throws instead of writing a
        // default. getInt and getBoolean also throw JSONException when the value cannot be read as
        // that type.
        if (json.has("UserType")) {
            if (json.isNull("UserType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field UserType to null.");
            } else {
                obj.setUserType(json.getInt("UserType"));
            }
        }
        if (json.has("IsVerified")) {
            if (json.isNull("IsVerified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field IsVerified to null.");
            } else {
                obj.setIsVerified(json.getBoolean("IsVerified"));
            }
        }
        if (json.has("IsFollow")) {
            if (json.isNull("IsFollow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field IsFollow to null.");
            } else {
                obj.setIsFollow(json.getBoolean("IsFollow"));
            }
        }
        if (json.has("Username")) {
            if (json.isNull("Username")) {
                obj.setUsername(null);
            } else {
                obj.setUsername(json.getString("Username"));
            }
        }
        if (json.has("IsBanned")) {
            if (json.isNull("IsBanned")) {
                throw new IllegalArgumentException("Trying to set non-nullable field IsBanned to null.");
            } else {
                obj.setIsBanned(json.getBoolean("IsBanned"));
            }
        }
        if (json.has("Counts")) {
            if (json.isNull("Counts")) {
                obj.setCounts(null);
            } else {
                // The nested object is created or updated by its own proxy with the same update
                // flag, and then linked from this user.
                RealmUserCountsView CountsObj = RealmUserCountsViewRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("Counts"), update);
                obj.setCounts(CountsObj);
            }
        }
        if (json.has("Roles")) {
            if (json.isNull("Roles")) {
                obj.setRoles(null);
            } else {
                // A JSON array replaces the whole list: it is cleared first, then each element is
                // created or updated and appended in array order. Example: a two-element array
                // leaves exactly two roles, whatever the list held before.
                obj.getRoles().clear();
                JSONArray array = json.getJSONArray("Roles");
                for (int i = 0; i < array.length(); i++) {
                    RealmRoleView item = RealmRoleViewRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getRoles().add(item);
                }
            }
        }
        if (json.has("Attributes")) {
            if (json.isNull("Attributes")) {
                obj.setAttributes(null);
            } else {
                // Same replace-then-append handling as Roles, for Attributes.
                obj.getAttributes().clear();
                JSONArray array = json.getJSONArray("Attributes");
                for (int i = 0; i < array.length(); i++) {
                    RealmUserAttributeView item = RealmUserAttributeViewRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getAttributes().add(item);
                }
            }
        }
        if (json.has("ReferanceCode")) {
            if (json.isNull("ReferanceCode")) {
                obj.setReferanceCode(null);
            } else {
                obj.setReferanceCode(json.getString("ReferanceCode"));
            }
        }
        if (json.has("ReferanceUser")) {
            if (json.isNull("ReferanceUser")) {
                obj.setReferanceUser(null);
            } else {
                obj.setReferanceUser(json.getString("ReferanceUser"));
            }
        }
        if (json.has("WelcomeBonus")) {
            if (json.isNull("WelcomeBonus")) {
                // Like the other primitive fields, an explicit null for WelcomeBonus aborts the
                // import with IllegalArgumentException.
                throw new IllegalArgumentException("Trying to set non-nullable field WelcomeBonus to null.");
            } else {
                obj.setWelcomeBonus(json.getBoolean("WelcomeBonus"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a brand new object made with
     * createObject. No existing row is looked up by Id. Keys may come in any order, unknown keys
     * are skipped, and the reader must sit just before the object's opening brace.
     */
    public static RealmUserView createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmUserView obj = realm.createObject(RealmUserView.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("Id")) {
                // peek looks at the value without consuming it. A null is consumed with skipValue
                // so the reader moves on to the next name before the field is set to null or the
                // call throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A JSON null for Id goes to setId(null), which throws, so a streamed object
                    // cannot have a null Id.
                    obj.setId(null);
                } else {
                    obj.setId(reader.nextString());
                }
            } else if (name.equals("Name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setName(null);
                } else {
                    obj.setName(reader.nextString());
                }
            } else if (name.equals("Company")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCompany(null);
                } else {
                    obj.setCompany(reader.nextString());
                }
            } else if (name.equals("Title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTitle(null);
                } else {
                    obj.setTitle(reader.nextString());
                }
            } else if (name.equals("PictureUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPictureUrl(null);
                } else {
                    obj.setPictureUrl(reader.nextString());
                }
            } else if (name.equals("CoverPictureUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCoverPictureUrl(null);
                } else {
                    obj.setCoverPictureUrl(reader.nextString());
                }
            } else if (name.equals("UserType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field UserType to null.");
                } else {
                    // nextInt throws when the token cannot be read as an int, for example a string
                    // that is not a number, and the import stops there.
                    obj.setUserType(reader.nextInt());
                }
            } else if (name.equals("IsVerified")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field IsVerified to null.");
                } else {
                    obj.setIsVerified(reader.nextBoolean());
                }
            } else if (name.equals("IsFollow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field IsFollow to null.");
                } else {
                    obj.setIsFollow(reader.nextBoolean());
                }
            } else if (name.equals("Username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUsername(null);
                } else {
                    obj.setUsername(reader.nextString());
                }
            } else if (name.equals("IsBanned")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field IsBanned to null.");
                } else {
                    obj.setIsBanned(reader.nextBoolean());
                }
            } else if (name.equals("Counts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCounts(null);
                } else {
                    // The counts proxy reads the nested object from the current reader position
                    // and consumes it whole, leaving the reader at this user's next name.
                    RealmUserCountsView CountsObj = RealmUserCountsViewRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setCounts(CountsObj);
                }
            } else if (name.equals("Roles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRoles(null);
                } else {
                    // beginArray and endArray bracket the elements. Each call to the role proxy
                    // consumes one element object, and hasNext turns false at the closing bracket.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmRoleView item = RealmRoleViewRealmProxy.createUsingJsonStream(realm, reader);
                        // Items are appended to the list made by createObject, without clearing it
                        // first.
                        obj.getRoles().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("Attributes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAttributes(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmUserAttributeView item = RealmUserAttributeViewRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getAttributes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("ReferanceCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setReferanceCode(null);
                } else {
                    obj.setReferanceCode(reader.nextString());
                }
            } else if (name.equals("ReferanceUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setReferanceUser(null);
                } else {
                    obj.setReferanceUser(reader.nextString());
                }
            } else if (name.equals("WelcomeBonus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field WelcomeBonus to null.");
                } else {
                    obj.setWelcomeBonus(reader.nextBoolean());
                }
            } else {
                // An unknown name has its whole value skipped, nested objects and arrays included,
                // so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // endObject only works once every member has been read, so every branch above must consume
        // its value.
        reader.endObject();
        return obj;
    }

    /**
     * Puts an object into this realm. An object already managed by a realm with the same path is
     * returned as is. With update, the row with the same Id is overwritten when it exists, and a
     * new one is copied in when it does not. The cache maps each source object to its managed
     * result so shared or cyclic references are resolved once.
     */
    public static RealmUserView copyOrUpdate(Realm realm, RealmUserView object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // Realms are matched by file path, not by instance, so an object from another Realm
        // instance on the same file is also returned unchanged.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RealmUserView realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmUserView.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The update lookup needs the Id, so with update true a null Id throws before the
            // table is searched.
            if (object.getId() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getId());
            if (rowIndex != -1) {
                realmObject = new RealmUserViewRealmProxy(realm.b.a(RealmUserView.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The match is cached before its fields are overwritten, so nested objects that
                // point back at this source reuse this row instead of recursing.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row has this Id, so the object is copied in as new even though update was
                // requested.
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
     * Creates a managed user for newObject's Id and copies every field into it. Link targets come
     * from the cache or are copied recursively with the same update flag. The cache entry is added
     * before the links are followed, so a nested reference back to newObject gets this same
     * managed object.
     */
    public static RealmUserView copy(Realm realm, RealmUserView newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        RealmUserView realmObject = realm.a(RealmUserView.class, newObject.getId());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setName(newObject.getName());
        realmObject.setCompany(newObject.getCompany());
        realmObject.setTitle(newObject.getTitle());
        realmObject.setPictureUrl(newObject.getPictureUrl());
        realmObject.setCoverPictureUrl(newObject.getCoverPictureUrl());
        realmObject.setUserType(newObject.getUserType());
        realmObject.setIsVerified(newObject.isIsVerified());
        realmObject.setIsFollow(newObject.getIsFollow());
        realmObject.setUsername(newObject.getUsername());
        realmObject.setIsBanned(newObject.getIsBanned());
        RealmUserCountsView CountsObj = newObject.getCounts();
        if (CountsObj != null) {
            // The lookup uses the source object as the key. When this Counts object was already
            // copied earlier in the walk, its managed copy is linked instead of a duplicate.
            RealmUserCountsView cachedCounts = (RealmUserCountsView) cache.get(CountsObj);
            if (cachedCounts != null) {
                realmObject.setCounts(cachedCounts);
            } else {
                realmObject.setCounts(RealmUserCountsViewRealmProxy.copyOrUpdate(realm, CountsObj, update, cache));
            }
        } else {
            realmObject.setCounts(null);
        }
        RealmList<RealmRoleView> RolesList = newObject.getRoles();
        // An unmanaged model may hold null for Roles. Then nothing is appended and the managed
        // list keeps whatever it had.
        if (RolesList != null) {
            RealmList<RealmRoleView> RolesRealmList = realmObject.getRoles();
            for (int i = 0; i < RolesList.size(); i++) {
                RealmRoleView RolesItem = RolesList.get(i);
                RealmRoleView cacheRoles = (RealmRoleView) cache.get(RolesItem);
                if (cacheRoles != null) {
                    RolesRealmList.add(cacheRoles);
                } else {
                    // Each role not yet in the cache is copied or updated by its own proxy, which
                    // records it in the same cache for later elements.
                    RolesRealmList.add(RealmRoleViewRealmProxy.copyOrUpdate(realm, RolesList.get(i), update, cache));
                }
            }
        }
        RealmList<RealmUserAttributeView> AttributesList = newObject.getAttributes();
        if (AttributesList != null) {
            RealmList<RealmUserAttributeView> AttributesRealmList = realmObject.getAttributes();
            for (int i = 0; i < AttributesList.size(); i++) {
                RealmUserAttributeView AttributesItem = AttributesList.get(i);
                RealmUserAttributeView cacheAttributes = (RealmUserAttributeView) cache.get(AttributesItem);
                if (cacheAttributes != null) {
                    AttributesRealmList.add(cacheAttributes);
                } else {
                    AttributesRealmList.add(RealmUserAttributeViewRealmProxy.copyOrUpdate(realm, AttributesList.get(i), update, cache));
                }
            }
        }
        // The scalar fields after the lists are copied last; the order of these setters does not
        // affect the stored row.
        realmObject.setReferanceCode(newObject.getReferanceCode());
        realmObject.setReferanceUser(newObject.getReferanceUser());
        realmObject.setWelcomeBonus(newObject.isWelcomeBonus());
        return realmObject;
    }

    /**
     * Makes an unmanaged copy that follows links up to maxDepth. Example with maxDepth 1: the user
     * at depth 0 is filled and its roles are copied at depth 1, but a user met at depth 1 gets
     * null lists. The cache stores each copy with the smallest depth it was filled at, so an
     * object first met deep and later met shallower is filled again with more links.
     */
    public static RealmUserView createDetachedCopy(RealmUserView realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Null input and anything beyond the depth limit both come back as null, which is how
        // links past the limit end up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmUserView unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy; refill it when it is now reached at a shallower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or a shallower one, so the cached copy holds at
                // least as many links as a new fill would.
                return (RealmUserView)cachedObject.object;
            }
            unmanagedObject = (RealmUserView)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RealmUserView();
            // The entry is cached before the fields are filled, so a link cycle back to this
            // object returns this same copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, unmanagedObject));
        }
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setCompany(realmObject.getCompany());
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setPictureUrl(realmObject.getPictureUrl());
        unmanagedObject.setCoverPictureUrl(realmObject.getCoverPictureUrl());
        unmanagedObject.setUserType(realmObject.getUserType());
        unmanagedObject.setIsVerified(realmObject.isIsVerified());
        unmanagedObject.setIsFollow(realmObject.getIsFollow());
        unmanagedObject.setUsername(realmObject.getUsername());
        unmanagedObject.setIsBanned(realmObject.getIsBanned());

        // Deep copy of Counts
        unmanagedObject.setCounts(RealmUserCountsViewRealmProxy.createDetachedCopy(realmObject.getCounts(), currentDepth + 1, maxDepth, cache));

        // Deep copy of Roles
        if (currentDepth == maxDepth) {
            // At the limit the list is set to null rather than an empty list, so the copy shows
            // nothing below this depth.
            unmanagedObject.setRoles(null);
        } else {
            RealmList<RealmRoleView> managedRolesList = realmObject.getRoles();
            RealmList<RealmRoleView> unmanagedRolesList = new RealmList<RealmRoleView>();
            unmanagedObject.setRoles(unmanagedRolesList);
            int nextDepth = currentDepth + 1;
            int size = managedRolesList.size();
            for (int i = 0; i < size; i++) {
                // Here currentDepth is below maxDepth, so nextDepth stays within the limit and
                // items come back as copies, except where the source element itself is null.
                RealmRoleView item = RealmRoleViewRealmProxy.createDetachedCopy(managedRolesList.get(i), nextDepth, maxDepth, cache);
                unmanagedRolesList.add(item);
            }
        }

        // Deep copy of Attributes
        if (currentDepth == maxDepth) {
            unmanagedObject.setAttributes(null);
        } else {
            RealmList<RealmUserAttributeView> managedAttributesList = realmObject.getAttributes();
            RealmList<RealmUserAttributeView> unmanagedAttributesList = new RealmList<RealmUserAttributeView>();
            unmanagedObject.setAttributes(unmanagedAttributesList);
            int nextDepth = currentDepth + 1;
            int size = managedAttributesList.size();
            for (int i = 0; i < size; i++) {
                RealmUserAttributeView item = RealmUserAttributeViewRealmProxy.createDetachedCopy(managedAttributesList.get(i), nextDepth, maxDepth, cache);
                unmanagedAttributesList.add(item);
            }
        }
        unmanagedObject.setReferanceCode(realmObject.getReferanceCode());
        unmanagedObject.setReferanceUser(realmObject.getReferanceUser());
        unmanagedObject.setWelcomeBonus(realmObject.isWelcomeBonus());
        return unmanagedObject;
    }

    /**
     * Overwrites the managed row realmObject with every field of newObject except Id. Id is not
     * written because the row was found by that same value. Nested objects always go through
     * copyOrUpdate with update true, whatever flag the caller first passed.
     */
    static RealmUserView update(Realm realm, RealmUserView realmObject, RealmUserView newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setName(newObject.getName());
        realmObject.setCompany(newObject.getCompany());
        realmObject.setTitle(newObject.getTitle());
        realmObject.setPictureUrl(newObject.getPictureUrl());
        realmObject.setCoverPictureUrl(newObject.getCoverPictureUrl());
        realmObject.setUserType(newObject.getUserType());
        realmObject.setIsVerified(newObject.isIsVerified());
        realmObject.setIsFollow(newObject.getIsFollow());
        realmObject.setUsername(newObject.getUsername());
        realmObject.setIsBanned(newObject.getIsBanned());
        RealmUserCountsView CountsObj = newObject.getCounts();
        if (CountsObj != null) {
            RealmUserCountsView cachedCounts = (RealmUserCountsView) cache.get(CountsObj);
            if (cachedCounts != null) {
                realmObject.setCounts(cachedCounts);
            } else {
                // update is passed as true here, so a Counts object with a matching primary key in
                // this realm is overwritten rather than duplicated.
                realmObject.setCounts(RealmUserCountsViewRealmProxy.copyOrUpdate(realm, CountsObj, true, cache));
            }
        } else {
            realmObject.setCounts(null);
        }
        RealmList<RealmRoleView> RolesList = newObject.getRoles();
        RealmList<RealmRoleView> RolesRealmList = realmObject.getRoles();
        // Clearing before the null check means a null Roles on newObject leaves the managed list
        // empty. Non-null lists fully replace the old links in source order.
        RolesRealmList.clear();
        if (RolesList != null) {
            for (int i = 0; i < RolesList.size(); i++) {
                RealmRoleView RolesItem = RolesList.get(i);
                RealmRoleView cacheRoles = (RealmRoleView) cache.get(RolesItem);
                if (cacheRoles != null) {
                    RolesRealmList.add(cacheRoles);
                } else {
                    RolesRealmList.add(RealmRoleViewRealmProxy.copyOrUpdate(realm, RolesList.get(i), true, cache));
                }
            }
        }
        RealmList<RealmUserAttributeView> AttributesList = newObject.getAttributes();
        RealmList<RealmUserAttributeView> AttributesRealmList = realmObject.getAttributes();
        // Same clear-and-replace as Roles: a null source list leaves the managed Attributes list
        // empty.
        AttributesRealmList.clear();
        if (AttributesList != null) {
            for (int i = 0; i < AttributesList.size(); i++) {
                RealmUserAttributeView AttributesItem = AttributesList.get(i);
                RealmUserAttributeView cacheAttributes = (RealmUserAttributeView) cache.get(AttributesItem);
                if (cacheAttributes != null) {
                    AttributesRealmList.add(cacheAttributes);
                } else {
                    AttributesRealmList.add(RealmUserAttributeViewRealmProxy.copyOrUpdate(realm, AttributesList.get(i), true, cache));
                }
            }
        }
        realmObject.setReferanceCode(newObject.getReferanceCode());
        realmObject.setReferanceUser(newObject.getReferanceUser());
        // Scalars after the lists are written in the same order as in copy.
        realmObject.setWelcomeBonus(newObject.isWelcomeBonus());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text instead of reading its row.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmUserView = [");
        stringBuilder.append("{Id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Company:");
        stringBuilder.append(getCompany() != null ? getCompany() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PictureUrl:");
        stringBuilder.append(getPictureUrl() != null ? getPictureUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CoverPictureUrl:");
        stringBuilder.append(getCoverPictureUrl() != null ? getCoverPictureUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserType:");
        stringBuilder.append(getUserType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsVerified:");
        stringBuilder.append(isIsVerified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsFollow:");
        stringBuilder.append(getIsFollow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Username:");
        stringBuilder.append(getUsername() != null ? getUsername() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsBanned:");
        stringBuilder.append(getIsBanned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Counts:");
        // Linked objects print only their type name or null, and lists print their size. Example:
        // a user with two roles shows {Roles:RealmList<RealmRoleView>[2]}.
        stringBuilder.append(getCounts() != null ? "RealmUserCountsView" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Roles:");
        stringBuilder.append("RealmList<RealmRoleView>[").append(getRoles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Attributes:");
        stringBuilder.append("RealmList<RealmUserAttributeView>[").append(getAttributes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ReferanceCode:");
        stringBuilder.append(getReferanceCode() != null ? getReferanceCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ReferanceUser:");
        stringBuilder.append(getReferanceUser() != null ? getReferanceUser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{WelcomeBonus:");
        stringBuilder.append(isWelcomeBonus());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, realm path, table name and row index, so equal
        // proxies always hash the same. Field contents are not used.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XOR of its high and low 32 bits. Example: index
        // 5 has zero high bits and adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so a plain unmanaged RealmUserView is never equal
        // to a proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmUserViewRealmProxy aRealmUserView = (RealmUserViewRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmUserView.realm.getPath();
        // Two proxies are equal when they point at the same row index of the same table in a realm
        // with the same path. Separately created proxies for one row therefore compare equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmUserView.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aRealmUserView.row.getIndex()) return false;
        return true;
    }

}
