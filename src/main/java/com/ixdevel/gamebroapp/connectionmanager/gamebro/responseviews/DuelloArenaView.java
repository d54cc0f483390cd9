/*
 * Holds one arena entry as plain mutable state: identifiers, a creation time kept as text, seat
 * counts, chip and earnings figures, one user's id, name and picture, and a jackpot flag. Each
 * value has its own getter and setter. Nothing is computed or checked, so values come in through
 * the setters and go out unchanged. toString renders the whole record as one line of text.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

public class DuelloArenaView {

    private String DuelloId;
    private String CreatedOn;
    /**
     * CategoryId and Category are set separately and never synced, so a Category whose getId
     * differs from CategoryId is stored as is.
     */
    private int CategoryId;
    private DuelloCategoryModel Category;
    /**
     * UserCount and MaxUserCount are plain ints with no bound check, and an unset one reads as 0,
     * the same as an explicit 0.
     */
    private int UserCount;
    private int MaxUserCount;
    private int ChipCount;
    private int EstimatedEarnings;
    private String UserId;
    private String Name;
    private String PictureUrl;
    private boolean IsJackpot;

    public String getDuelloId() {
        return DuelloId;
    }

    public void setDuelloId(String duelloId) {
        DuelloId = duelloId;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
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

    public int getEstimatedEarnings() {
        return EstimatedEarnings;
    }

    public void setEstimatedEarnings(int estimatedEarnings) {
        EstimatedEarnings = estimatedEarnings;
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

    /**
     * Bean-style tools read this pair as a property named jackpot, not IsJackpot, because the
     * accessors drop the Is prefix.
     */
    public boolean isJackpot() {
        return IsJackpot;
    }

    public void setJackpot(boolean jackpot) {
        IsJackpot = jackpot;
    }

    @Override
    public String toString() {
        // Strings are quoted and numbers are not, and a null string prints as 'null' inside
        // quotes. DuelloCategoryModel has no toString of its own, so Category prints as its class
        // name and hash code, or as null. For DuelloId a1, UserCount 2 and the rest unset, the
        // output starts DuelloArenaView{DuelloId='a1', CreatedOn='null', CategoryId=0,
        // Category=null, UserCount=2.
        return "DuelloArenaView{" +
                "DuelloId='" + DuelloId + '\'' +
                ", CreatedOn='" + CreatedOn + '\'' +
                ", CategoryId=" + CategoryId +
                ", Category=" + Category +
                ", UserCount=" + UserCount +
                ", MaxUserCount=" + MaxUserCount +
                ", ChipCount=" + ChipCount +
                ", EstimatedEarnings=" + EstimatedEarnings +
                ", UserId='" + UserId + '\'' +
                ", Name='" + Name + '\'' +
                ", PictureUrl='" + PictureUrl + '\'' +
                ", IsJackpot=" + IsJackpot +
                '}';
    }
}
