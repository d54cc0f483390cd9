// Stand-in for the ad SDK's CustomViewBinder: the layout a custom native ad is drawn in.
package com.fentavik.seamless;

public class CustomViewBinder {

    public int layoutID;
}
