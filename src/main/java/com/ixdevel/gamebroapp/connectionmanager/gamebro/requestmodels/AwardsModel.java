/*
 * Holds an image URL and a title as mutable strings behind getters and setters, with a toString
 * that prints both values.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels;

public class AwardsModel{
    /**
     * Fields are package-private, so classes in this package can read and write them without the
     * accessors.
     */
    String ImageUrl;
    String Title;

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints inside them, for example
        // Title='null'.
        return "AwardsModel{" +
                "ImageUrl='" + ImageUrl + '\'' +
                ", Title='" + Title + '\'' +
                '}';
    }
}
