// Stand-in for the ad SDK's AdCategory: the ad categories a banner may ask for.
package com.fentavik.seamless.util;

public class AdCategory {

    public enum AdCategories {
        Sports
    }
}
