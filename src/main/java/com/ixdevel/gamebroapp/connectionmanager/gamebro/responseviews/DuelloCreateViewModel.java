/*
 * Carries the limits for creating a new duel, which are lower and upper bounds on user count and
 * on chip count, plus the list of categories to choose from. All of these are plain fields behind
 * getters and setters, stored without range checks, so a minimum above its maximum is kept as
 * given.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

import java.util.List;

public class DuelloCreateViewModel
{
    int MinUserCount;
    int MaxUserCount;
    int MinChipCount;
    int MaxChipCount;
    /**
     * setCategories keeps the caller's list itself rather than a copy, so later edits to that list
     * show through getCategories. When unset, it is null rather than empty.
     */
    List<DuelloCategoryModel> Categories;

    public int getMinUserCount() {
        return MinUserCount;
    }

    public void setMinUserCount(int minUserCount) {
        MinUserCount = minUserCount;
    }

    public int getMaxUserCount() {
        return MaxUserCount;
    }

    public void setMaxUserCount(int maxUserCount) {
        MaxUserCount = maxUserCount;
    }

    public int getMaxChipCount() {
        return MaxChipCount;
    }

    public void setMaxChipCount(int maxChipCount) {
        MaxChipCount = maxChipCount;
    }

    public List<DuelloCategoryModel> getCategories() {
        return Categories;
    }

    public void setCategories(List<DuelloCategoryModel> categories) {
        Categories = categories;
    }

    public int getMinChipCount() {
        return MinChipCount;
    }

    public void setMinChipCount(int minChipCount) {
        MinChipCount = minChipCount;
    }
}
