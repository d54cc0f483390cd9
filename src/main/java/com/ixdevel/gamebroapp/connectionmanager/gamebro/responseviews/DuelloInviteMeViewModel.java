/*
 * Describes a duel in invitation form: duel and category ids, the category object, seat counts and
 * chip stake, privacy and status flags, a room status string, and one user's id, name and picture.
 * All values are stored and returned unchanged through paired accessors. Unlike the detail and
 * result views, this class is not Serializable.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

public class DuelloInviteMeViewModel
{

    String DuelloId;
    int CategoryId;
    DuelloCategoryModel Category;
    int UserCount;
    int MaxUserCount;
    int ChipCount;
    /**
     * Bean tools read isPrivate and setPrivate as a property named private, because the accessors
     * drop the Is prefix of the field.
     */
    boolean IsPrivate;
    /**
     * Status is a boolean while RoomStatus is free text. The two are stored separately, and
     * nothing keeps them consistent.
     */
    boolean Status;
    String RoomStatus;
    String UserId;
    String Name;
    String PictureUrl;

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

    public DuelloCategoryModel getCategory() {
        return Category;
    }

    public void setCategory(DuelloCategoryModel category) {
        Category = category;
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

    public boolean isPrivate() {
        return IsPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        IsPrivate = aPrivate;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPictureUrl() {
        return PictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        PictureUrl = pictureUrl;
    }

    public String getRoomStatus() {
        return RoomStatus;
    }

    public void setRoomStatus(String roomStatus) {
        RoomStatus = roomStatus;
    }
}
