/*
 * Looks up the column index of each RealmUserView field in the given table once and keeps them as
 * final fields, so the proxy can read and write columns by index instead of by name.
 */
package unnamed;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

/**
 * Column indices of the RealmUserView table, used by RealmUserViewRealmProxy.
 */
public final class UserViewColumnInfo extends ColumnInfo {

    /**
     * Indices are longs because Realm's Table API addresses columns with long indices.
     */
    public final long idIndex;
    public final long nameIndex;
    public final long companyIndex;
    public final long titleIndex;
    public final long pictureUrlIndex;
    public final long coverPictureUrlIndex;
    public final long userTypeIndex;
    public final long isVerifiedIndex;
    public final long isFollowIndex;
    public final long usernameIndex;
    public final long isBannedIndex;
    public final long countsIndex;
    public final long rolesIndex;
    public final long attributesIndex;
    public final long referanceCodeIndex;
    public final long referanceUserIndex;
    public final long welcomeBonusIndex;

    /**
     * Realm's getValidColumnIndex resolves each named column in the table. It throws a
     * migration-needed exception naming the realm path when a column is absent, so a table missing
     * any of these seventeen columns cannot be used through this class. The column names are
     * case-sensitive and must match the table exactly, so spellings such as ReferanceCode must
     * stay as written.
     */
    public UserViewColumnInfo(String path, Table table) {
        idIndex = getValidColumnIndex(path, table, "RealmUserView", "Id");
        nameIndex = getValidColumnIndex(path, table, "RealmUserView", "Name");
        companyIndex = getValidColumnIndex(path, table, "RealmUserView", "Company");
        titleIndex = getValidColumnIndex(path, table, "RealmUserView", "Title");
        pictureUrlIndex = getValidColumnIndex(path, table, "RealmUserView", "PictureUrl");
        coverPictureUrlIndex = getValidColumnIndex(path, table, "RealmUserView", "CoverPictureUrl");
        userTypeIndex = getValidColumnIndex(path, table, "RealmUserView", "UserType");
        isVerifiedIndex = getValidColumnIndex(path, table, "RealmUserView", "IsVerified");
        isFollowIndex = getValidColumnIndex(path, table, "RealmUserView", "IsFollow");
        usernameIndex = getValidColumnIndex(path, table, "RealmUserView", "Username");
        isBannedIndex = getValidColumnIndex(path, table, "RealmUserView", "IsBanned");
        countsIndex = getValidColumnIndex(path, table, "RealmUserView", "Counts");
        rolesIndex = getValidColumnIndex(path, table, "RealmUserView", "Roles");
        attributesIndex = getValidColumnIndex(path, table, "RealmUserView", "Attributes");
        referanceCodeIndex = getValidColumnIndex(path, table, "RealmUserView", "ReferanceCode");
        referanceUserIndex = getValidColumnIndex(path, table, "RealmUserView", "ReferanceUser");
        welcomeBonusIndex = getValidColumnIndex(path, table, "RealmUserView", "WelcomeBonus");
    }
}
