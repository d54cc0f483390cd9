/*
 * Request body for a Facebook-based login, made of seven string fields, each with a plain getter
 * and setter and no validation. Every field starts null and stays so until its setter runs.
 */
package com.ixdevel.gamebroapp.connectionmanager.base.requestmodels;

public class FacebookLoginModel {

    /**
     * The accessors read and write these capitalised fields directly; if the body is serialized
     * from field names, as Retrofit's default Gson converter does, renaming a field renames its
     * key.
     */
    private String Language;
    private String Region;
    private String SourceId;
    private String FacebookToken;
    private String Name;
    private String Gender;
    private String CoverPhoto;

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }

    public String getFacebookToken() {
        return FacebookToken;
    }

    public void setFacebookToken(String facebookToken) {
        FacebookToken = facebookToken;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getCoverPhoto() {
        return CoverPhoto;
    }

    public void setCoverPhoto(String coverPhoto) {
        CoverPhoto = coverPhoto;
    }
}
