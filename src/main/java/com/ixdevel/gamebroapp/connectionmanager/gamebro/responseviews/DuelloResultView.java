/*
 * Holds the outcome of one duel: its id, creation time as text, seat counts, a status flag, chip
 * stake, category and the list of participating users. Every type it reaches is Serializable:
 * DuelloCategoryModel, DuelloUserView, DuelloUserMatchView and DuelloUserMatchTeams. The whole
 * tree can therefore be written with Java serialization, provided the list classes used are
 * serializable.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

import java.io.Serializable;
import java.util.List;

public class DuelloResultView implements Serializable
{
    /**
     * The id field here is named Id, whereas the other duel views name it DuelloId.
     */
    private String Id;
    private String CreatedOn;
    private int UserCount;
    private int MaxUserCount;
    private boolean Status;
    private int ChipCount;
    private DuelloCategoryModel Category;
    /**
     * Users is stored by reference and is null until set.
     */
    private List<DuelloUserView> Users;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public int getUserCount() {
        return UserCount;
    }

    public void setUserCount(int userCount) {
        UserCount = userCount;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public int getChipCount() {
        return ChipCount;
    }

    public void setChipCount(int chipCount) {
        ChipCount = chipCount;
    }

    public DuelloCategoryModel getCategory() {
        return Category;
    }

    public void setCategory(DuelloCategoryModel category) {
        Category = category;
    }

    public List<DuelloUserView> getUsers() {
        return Users;
    }

    public void setUsers(List<DuelloUserView> users) {
        Users = users;
    }

    public int getMaxUserCount() {
        return MaxUserCount;
    }

    public void setMaxUserCount(int maxUserCount) {
        MaxUserCount = maxUserCount;
    }
}
