/*
 * Groups a user's numeric totals, a point score plus post, media, follower, following, friend and
 * chip counts, as one nested object of a user response.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.responseviews;

import java.io.Serializable;

public class UserCountsView implements Serializable {

    /**
     * Point is a double, so a fractional value such as 12.5 parses; the int counts below accept
     * whole numbers like 3 or 3.0, but Gson rejects 3.5 for them.
     */
    private double Point;
    /**
     * Any count missing from the JSON keeps the default 0, so 0 can mean either none or not sent.
     */
    private int PostCount;
    private int MediaCount;
    private int FollowerCount;
    private int FollowingCount;
    private int FriendCount;
    private int ChipCount;

    public double getPoint() {
        return Point;
    }

    public void setPoint(double point) {
        Point = point;
    }

    public int getPostCount() {
        return PostCount;
    }

    public void setPostCount(int postCount) {
        PostCount = postCount;
    }

    public int getMediaCount() {
        return MediaCount;
    }

    public void setMediaCount(int mediaCount) {
        MediaCount = mediaCount;
    }

    public int getFollowerCount() {
        return FollowerCount;
    }

    public void setFollowerCount(int followerCount) {
        FollowerCount = followerCount;
    }

    public int getFollowingCount() {
        return FollowingCount;
    }

    public void setFollowingCount(int followingCount) {
        FollowingCount = followingCount;
    }

    public int getFriendCount() {
        return FriendCount;
    }

    public void setFriendCount(int friendCount) {
        FriendCount = friendCount;
    }

    public int getChipCount() {
        return ChipCount;
    }

    public void setChipCount(int chipCount) {
        ChipCount = chipCount;
    }
}
