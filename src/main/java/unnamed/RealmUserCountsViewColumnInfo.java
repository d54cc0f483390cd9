/*
 * Resolves, when constructed, the column index of each of the seven fields in the
 * RealmUserCountsView table. Later reads and writes can then address columns by index instead of
 * by name.
 */
package unnamed;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

/**
 * Column indices of the RealmUserCountsView table, used by RealmUserCountsViewRealmProxy.
 */
public final class RealmUserCountsViewColumnInfo extends ColumnInfo {

    public final long postCountIndex;
    public final long mediaCountIndex;
    public final long followerCountIndex;
    public final long followingCountIndex;
    public final long friendCountIndex;
    public final long chipCountIndex;
    public final long pointIndex;

    public RealmUserCountsViewColumnInfo(String path, Table table) {
        // The column names must match the table's exactly, capitals included. getValidColumnIndex
        // throws when a column is missing, so a schema change made without a migration fails here.
        postCountIndex = getValidColumnIndex(path, table, "RealmUserCountsView", "PostCount");
        mediaCountIndex = getValidColumnIndex(path, table, "RealmUserCountsView", "MediaCount");
        followerCountIndex = getValidColumnIndex(path, table, "RealmUserCountsView", "FollowerCount");
        followingCountIndex = getValidColumnIndex(path, table, "RealmUserCountsView", "FollowingCount");
        friendCountIndex = getValidColumnIndex(path, table, "RealmUserCountsView", "FriendCount");
        chipCountIndex = getValidColumnIndex(path, table, "RealmUserCountsView", "ChipCount");
        pointIndex = getValidColumnIndex(path, table, "RealmUserCountsView", "Point");
    }
}
