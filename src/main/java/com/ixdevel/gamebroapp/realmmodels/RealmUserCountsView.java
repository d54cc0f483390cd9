/*
 * Realm record of a user's activity counters: posts, media, followers, following, friends and
 * chips as ints, plus a point value stored as a double so it can hold fractions. The getters and
 * setters only copy values and check no ranges, so a negative count is stored as given. Every
 * field is 0 until it is set.
 */
package com.ixdevel.gamebroapp.realmmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmUserCountsView extends RealmObject {

    /**
     * postCount is the primary key, so no two stored rows can share the same post count.
     */
    @PrimaryKey
    private int postCount;
    private int mediaCount;
    private int followerCount;
    private int followingCount;
    private int friendCount;
    private int chipCount;
    private double point;


    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public int getPostCount() {
        return postCount;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public int getMediaCount() {
        return mediaCount;
    }

    public void setMediaCount(int mediaCount) {
        this.mediaCount = mediaCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public int getFriendCount() {
        return friendCount;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    public int getChipCount() {
        return chipCount;
    }

    public void setChipCount(int chipCount) {
        this.chipCount = chipCount;
    }
}
