/*
 * Numeric helpers for decimal rounding, array minimum and maximum, and conversions between dp, px
 * and sp from display metrics.
 */
package com.ixdevel.gamebroapp.Utilities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public class UtilityMath {
	
	/**
	 * Scales by 10^places, rounds half up with Math.round, then scales back. For example,
	 * round(1.256, 2) goes 125.6, then 126, then 1.26. Negative places return 0.
	 */
	public static double round(double value, int places) {
	    
		if (places < 0)
			return 0;

	    long factor = (long) Math.pow(10, places);
	    value = value * factor;
	    long tmp = Math.round(value);
	    return (double) tmp / factor;
	}
	
	public static float getLowestOfArray(float[] areas) {
		
		float low = Float.MAX_VALUE;
		
		for (int i = 0; i < areas.length; i++) {
			if (low > areas[i]) {
				low = areas[i]; 
			}
		}
		
		return low;
	}
	
	public static int dpToPx(float dp, Context context){
		int res = 0;
		// Uses the system display density, not context's. It rounds before applying the font
		// scale, then truncates: density 2, dp 10 and font scale 1.15 give 20 * 1.15 = 23.
		res = (int) (Math.round(Resources.getSystem().getDisplayMetrics().density * dp) * getFontScale(context) );
		return res;
	}

	public static int pxToDp(float px){
	    return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
	}
	public static float pixelsToSp(Context context, float px) {
	    float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
	    return px/scaledDensity;
	}
	public static float getFontScale(Context context) {
	    Configuration configuration = context.getResources().getConfiguration();
	    return configuration.fontScale;
	}
	
	public static float getBiggestOfArray(float[] areas) {
		
		// An empty array returns Float.MIN_VALUE, the smallest positive float. getLowestOfArray
		// returns Float.MAX_VALUE for an empty array.
		float bigg = areas.length > 0 ? areas[0] : Float.MIN_VALUE;
		
		for (int i = 0; i < areas.length; i++) {
			if (bigg < areas[i]) {
				bigg = areas[i]; 
			}
		}
		
		return bigg;
	}
}
