/*
 * Models a user as the server sends it, built by Gson from the JSON of login, register, update,
 * lookup, follower, following and search calls. It nests a UserCountsView and lists of
 * UserAttributeView and RoleView, so one parse fills the whole tree. Fields are read under their
 * exact names, which is why they keep the capitalised JSON spelling.
 */
package com.ixdevel.gamebroapp.connectionmanager.user.responseviews;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also walks the nested Counts, Attributes and Roles; each of those types
 * implements Serializable, and Gson builds List fields as ArrayList, which is serializable too.
 */
public class UserView implements Serializable {

    private String Id;
    private String Name;
    private String Company;
    private String Title;
    private String PictureUrl;
    private String CoverPictureUrl;
    private boolean IsVerified;
    private String Username;
    private boolean IsBanned;
    /**
     * Null when the response has no Counts object, so callers must check before reading totals.
     */
    private UserCountsView Counts;
    /**
     * Raw numeric code copied from the response with no mapping here; 0 when absent.
     */
    private int UserType;
    /**
     * Either list stays null, not empty, when its key is missing from the JSON.
     */
    private List<UserAttributeView> Attributes;
    private List<RoleView> Roles;
    private boolean IsFriendsLeagueUser;
    private boolean IsFollow;
    private boolean WelcomeBonus;
    /**
     * The spelling must match the JSON key exactly; changing it in the field name would stop Gson
     * from reading the value.
     */
    private String ReferanceCode;
    private String ReferanceUser;

    public String getReferanceCode() {
        return ReferanceCode;
    }

    public void setReferanceCode(String referanceCode) {
        ReferanceCode = referanceCode;
    }

    public String getReferanceUser() {
        return ReferanceUser;
    }

    public void setReferanceUser(String referanceUser) {
        ReferanceUser = referanceUser;
    }

    public boolean isFriendsLeagueUser() {
        return IsFriendsLeagueUser;
    }

    /**
     * Setter names carry an Is prefix while getters drop it; Gson ignores both, so these names
     * matter only to callers.
     */
    public void setIsFriendsLeagueUser(boolean isFriendsLeagueUser) {
        IsFriendsLeagueUser = isFriendsLeagueUser;
    }

    public boolean isFollow() {
        return IsFollow;
    }

    public void setIsFollow(boolean isFollow) {
        IsFollow = isFollow;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getPictureUrl() {
        return PictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        PictureUrl = pictureUrl;
    }

    public String getCoverPictureUrl() {
        return CoverPictureUrl;
    }

    public void setCoverPictureUrl(String coverPictureUrl) {
        CoverPictureUrl = coverPictureUrl;
    }

    public boolean isVerified() {
        return IsVerified;
    }

    public void setIsVerified(boolean isVerified) {
        IsVerified = isVerified;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public boolean isBanned() {
        return IsBanned;
    }

    public void setIsBanned(boolean isBanned) {
        IsBanned = isBanned;
    }

    public UserCountsView getCounts() {
        return Counts;
    }

    public void setCounts(UserCountsView counts) {
        Counts = counts;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public List<UserAttributeView> getAttributes() {
        return Attributes;
    }

    public void setAttributes(List<UserAttributeView> attributes) {
        Attributes = attributes;
    }

    public List<RoleView> getRoles() {
        return Roles;
    }

    public void setRoles(List<RoleView> roles) {
        Roles = roles;
    }

    public boolean isWelcomeBonus() {
        return WelcomeBonus;
    }

    public void setWelcomeBonus(boolean welcomeBonus) {
        WelcomeBonus = welcomeBonus;
    }
}
