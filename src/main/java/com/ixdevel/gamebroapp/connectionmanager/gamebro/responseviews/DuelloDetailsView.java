/*
 * Holds the full record of one duel: its id, creation time as text, category id and category
 * object, seat counts, chip stake, estimated earnings and the list of matches in it. The class is
 * Serializable, and so are DuelloCategoryModel and DuelloMatchListModel. An instance can therefore
 * be written with Java serialization, provided the class of the Matchs list is serializable too.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

import java.io.Serializable;
import java.util.List;

public class DuelloDetailsView implements Serializable
{
    String DuelloId;
    String CreatedOn;
    /**
     * CategoryId and Category.getId are independent copies, and neither setter updates the other.
     */
    int CategoryId;
    int UserCount;
    int MaxUserCount;
    int ChipCount;
    int EstimatedEarnings;
    DuelloCategoryModel Category;
    /**
     * The field is spelled Matchs, and its accessors use the same spelling. Unset it is null, and
     * setMatchs stores the given list without copying it.
     */
    List<DuelloMatchListModel> Matchs;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public String getDuelloId() {
        return DuelloId;
    }

    public void setDuelloId(String duelloId) {
        DuelloId = duelloId;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public int getUserCount() {
        return UserCount;
    }

    public void setUserCount(int userCount) {
        UserCount = userCount;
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

    public int getEstimatedEarnings() {
        return EstimatedEarnings;
    }

    public void setEstimatedEarnings(int estimatedEarnings) {
        EstimatedEarnings = estimatedEarnings;
    }

    public DuelloCategoryModel getCategory() {
        return Category;
    }

    public void setCategory(DuelloCategoryModel category) {
        Category = category;
    }

    public List<DuelloMatchListModel> getMatchs() {
        return Matchs;
    }

    public void setMatchs(List<DuelloMatchListModel> matchs) {
        Matchs = matchs;
    }
}
