/*
 * Describes a duel category by name, background image address, match count and numeric id, as a
 * Serializable record with a getter and setter for each field.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the stream version comes from the class shape, so adding or
 * renaming a field stops older serialized copies from loading.
 */
public class DuelloCategoryModel implements Serializable
{

    String CategoryName;
    String BackgroundUrl;
    int MatchCount;
    int Id;

    public String getBackgroundUrl() {
        return BackgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        BackgroundUrl = backgroundUrl;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getMatchCount() {
        return MatchCount;
    }

    public void setMatchCount(int matchCount) {
        MatchCount = matchCount;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }
}
