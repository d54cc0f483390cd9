/*
 * Realm record for a user profile, also Serializable so it can be used where Java serialization is
 * required. Besides profile strings and flags, it links to one RealmUserCountsView and to lists of
 * RealmRoleView and RealmUserAttributeView rows, which Realm stores as relations rather than
 * inline values. Some flags have two getters: isIsVerified and getIsVerified return the same
 * field, as do isIsBanned and getIsBanned, while isFollow is read only through getIsFollow. Every
 * accessor stores or returns its field directly.
 */
package com.ixdevel.gamebroapp.realmmodels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class RealmUserView extends RealmObject implements Serializable {
    /**
     * The id is the primary key, so each stored user is unique by id.
     */
    @PrimaryKey
    private String id;
    private String name;
    private String username;
    private String company;
    private String title;
    private String pictureUrl;
    private String coverPictureUrl;
    private boolean isVerified;
    private boolean isBanned;
    /**
     * userType is a bare int, and this class defines no allowed values for it.
     */
    private int userType;
    private boolean isFollow;

    /**
     * A single linked counts row, which stays null until set.
     */
    private RealmUserCountsView counts;
    /**
     * Realm lists of linked rows; their getters return the field itself.
     */
    private RealmList<RealmRoleView> roles;
    private RealmList<RealmUserAttributeView> attributes;

    /**
     * Both reference fields are plain strings with no link to another user record.
     */
    private String referanceCode;
    private String referanceUser;

    /**
     * Stays false until setWelcomeBonus is called.
     */
    private boolean welcomeBonus;


    public String getReferanceCode() {
        return referanceCode;
    }

    public void setReferanceCode(String referanceCode) {
        this.referanceCode = referanceCode;
    }

    public String getReferanceUser() {
        return referanceUser;
    }

    public void setReferanceUser(String referanceUser) {
        this.referanceUser = referanceUser;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getCoverPictureUrl() {
        return coverPictureUrl;
    }

    public void setCoverPictureUrl(String coverPictureUrl) {
        this.coverPictureUrl = coverPictureUrl;
    }

    public boolean isIsVerified() {
        return isVerified;
    }

    public void setIsVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isIsBanned() {
        return isBanned;
    }

    public void setIsBanned(boolean isBanned) {
        this.isBanned = isBanned;
    }

    public RealmUserCountsView getCounts() {
        return counts;
    }

    public void setCounts(RealmUserCountsView counts) {
        this.counts = counts;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }



    public RealmList<RealmUserAttributeView> getAttributes() {
        return attributes;
    }

    public void setAttributes(RealmList<RealmUserAttributeView> attributes) {
        this.attributes = attributes;
    }

    public RealmList<RealmRoleView> getRoles() {
        return roles;
    }

    public void setRoles(RealmList<RealmRoleView> roles) {
        this.roles = roles;
    }


    /**
     * Reads the same field as isIsVerified, so any change to how verification is read must be made
     * in both getters.
     */
    public boolean getIsVerified() {
        return isVerified;
    }

    public boolean getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(boolean follow) {
        isFollow = follow;
    }

    /**
     * Mirrors isIsBanned; setIsBanned is the only setter for this field.
     */
    public boolean getIsBanned() {
        return isBanned;
    }


    public boolean isWelcomeBonus() {
        return welcomeBonus;
    }

    public void setWelcomeBonus(boolean welcomeBonus) {
        this.welcomeBonus = welcomeBonus;
    }
}
