/*
 * Request body with five string fields, name, company, title and two picture URLs, each with a
 * plain getter and setter.
 */
package com.ixdevel.gamebroapp.connectionmanager.base.requestmodels;

public class UpdateUserModel {

    /**
     * Unset fields remain null; whether a null field is sent or left out depends on the serializer
     * in use, not on this class.
     */
    String Name;
    String Company;
    String Title;
    String PictureUrl;
    String CoverPictureUrl;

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

}
