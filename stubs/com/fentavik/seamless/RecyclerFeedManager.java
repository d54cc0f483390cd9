// Stand-in for the ad SDK's RecyclerFeedManager: the Picasso its RecyclerView feeds load ad images with (set when
// a feed starts; no feed runs here).
package com.fentavik.seamless;

import com.squareup.picasso.Picasso;

public class RecyclerFeedManager {

    public static Picasso picasso;
}
