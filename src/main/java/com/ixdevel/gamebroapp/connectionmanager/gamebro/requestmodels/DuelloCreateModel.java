/*
 * Holds the settings for creating a duello: a category id, a maximum user count, a chip count and
 * a privacy flag, all private, with plain accessors and no validation.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels;

public class DuelloCreateModel {

    /**
     * All three ints default to 0, and no setter checks ranges, so zero or negative counts pass
     * through unchanged.
     */
    private int CategoryId, MaxUserCount, ChipCount;
    private boolean IsPrivate;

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

    public boolean isPrivate() {
        return IsPrivate;
    }

    /**
     * The setter is named setIsPrivate while the getter is isPrivate, so the two accessor names
     * differ in form.
     */
    public void setIsPrivate(boolean isPrivate) {
        IsPrivate = isPrivate;
    }
}
