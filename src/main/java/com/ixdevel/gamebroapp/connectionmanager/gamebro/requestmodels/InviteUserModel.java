/*
 * Combines a category id, a maximum user count and a chip count with a list of strings in Users;
 * these are the same three ints as DuelloCreateModel but without the privacy flag.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels;

import java.util.List;

public class InviteUserModel {

    /**
     * The ints default to 0, and nothing here checks their ranges.
     */
    int CategoryId, MaxUserCount, ChipCount;
    /**
     * The list is stored by reference, so later changes to the caller's list show up here; it is
     * null until set.
     */
    List<String> Users;

    public List<String> getUsers() {
        return Users;
    }

    public void setUsers(List<String> users) {
        Users = users;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public int getMaxUserCount() {
        return MaxUserCount;
    }

    public void setMaxUserCount(int maxUserCount) {
        MaxUserCount = maxUserCount;
    }

    public int getChipCount() {
        return ChipCount;
    }

    public void setChipCount(int chipCount) {
        ChipCount = chipCount;
    }
}
