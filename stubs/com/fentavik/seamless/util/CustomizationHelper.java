// Stand-in for the ad SDK's CustomizationHelper: the app's look for ad cards (background ids, paddings,
// elevations, colours as "#rrggbb", text sizes in sp, fonts); 0, null or empty means the default.
package com.fentavik.seamless.util;

import android.graphics.Typeface;

public class CustomizationHelper {

    private int containerBackgroundID;
    private int cardBackgroundID;
    private int cardButtonBackgroundID;
    private int cardFooterBackgroundID;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int customAdFramePaddingTop;
    private int customAdFramePaddingBottom;
    private float containerElevation;
    private float maiaCardElevation;
    private float textSize;
    private Typeface textFontTypeFace;
    private String maiaContainerTitleColor;
    private String maiaAppNameColor;
    private String maiaCTAColor;
    private String maiaSponsorColor;
    private String maiaDescriptionColor;
    private String maiaTaglineColor;
    private String maiaDownloadInfoColor;
    private float maiaAppNameSize;
    private float maiaCTASize;
    private float maiaDescriptionSize;
    private float maiaSponsorSize;
    private float maiaTaglineSize;
    private float maiaDownloadInfoSize;
    private Typeface maiaAppNameFont;
    private Typeface maiaCTAFont;
    private Typeface maiaDescriptionFont;
    private Typeface maiaSponsorFont;
    private Typeface maiaTaglineFont;
    private Typeface maiaDownloadInfoFont;

    public int getContainerBackgroundID() { return containerBackgroundID; }
    public int getCardBackgroundID() { return cardBackgroundID; }
    public int getCardButtonBackgroundID() { return cardButtonBackgroundID; }
    public int getCardFooterBackgroundID() { return cardFooterBackgroundID; }
    public int getPaddingLeft() { return paddingLeft; }
    public int getPaddingTop() { return paddingTop; }
    public int getPaddingRight() { return paddingRight; }
    public int getPaddingBottom() { return paddingBottom; }
    public int getCustomAdFramePaddingTop() { return customAdFramePaddingTop; }
    public int getCustomAdFramePaddingBottom() { return customAdFramePaddingBottom; }
    public float getContainerElevation() { return containerElevation; }
    public float getMaiaCardElevation() { return maiaCardElevation; }
    public float getTextSize() { return textSize; }
    public Typeface getTextFontTypeFace() { return textFontTypeFace; }
    public String getMaiaContainerTitleColor() { return maiaContainerTitleColor; }
    public String getMaiaAppNameColor() { return maiaAppNameColor; }
    public String getMaiaCTAColor() { return maiaCTAColor; }
    public String getMaiaSponsorColor() { return maiaSponsorColor; }
    public String getMaiaDescriptionColor() { return maiaDescriptionColor; }
    public String getMaiaTaglineColor() { return maiaTaglineColor; }
    public String getMaiaDownloadInfoColor() { return maiaDownloadInfoColor; }
    public float getMaiaAppNameSize() { return maiaAppNameSize; }
    public float getMaiaCTASize() { return maiaCTASize; }
    public float getMaiaDescriptionSize() { return maiaDescriptionSize; }
    public float getMaiaSponsorSize() { return maiaSponsorSize; }
    public float getMaiaTaglineSize() { return maiaTaglineSize; }
    public float getMaiaDownloadInfoSize() { return maiaDownloadInfoSize; }
    public Typeface getMaiaAppNameFont() { return maiaAppNameFont; }
    public Typeface getMaiaCTAFont() { return maiaCTAFont; }
    public Typeface getMaiaDescriptionFont() { return maiaDescriptionFont; }
    public Typeface getMaiaSponsorFont() { return maiaSponsorFont; }
    public Typeface getMaiaTaglineFont() { return maiaTaglineFont; }
    public Typeface getMaiaDownloadInfoFont() { return maiaDownloadInfoFont; }
}
