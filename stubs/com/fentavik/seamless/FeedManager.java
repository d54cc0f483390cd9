// Stand-in for the ad SDK's FeedManager: the Picasso its feeds load ad images with (set when a feed starts; no
// feed runs here).
package com.fentavik.seamless;

import com.squareup.picasso.Picasso;

public class FeedManager {

    public static Picasso picasso;
}
