/*
 * Static device checks: whether a package is installed, the SIM operator name in lower case, and a
 * byte count scaled down by 1024 with commas added.
 */
package com.fentavik.seamless.instream.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

public class TargetingHelper 
{
    
	@SuppressLint("InlinedApi")
	public static boolean isAppInstalled(Context application, String packageName) 
	{
	    PackageManager pm = application.getPackageManager();
	    boolean installed = false;
	    try 
	    {
	       // getPackageInfo throws NameNotFoundException for a missing package, which leaves
	       // installed false.
	       pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
	       installed = true;

	    } 
	    catch (PackageManager.NameNotFoundException e) 
	    {
	    	
	    }
	    return installed;
	}
	
	
	public static String getCarrierName(Context application)
	{
		
		TelephonyManager phoneCarrier = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        String carrier                = phoneCarrier.getSimOperatorName();
        // The name is lowercased, so callers must compare it against lowercase values.
        carrier	= carrier.toLowerCase();
        
        return carrier;
	}
	
	public static String formatSize(long size) 
	{
	    // Integer division by 1024 happens up to three times and adds no unit; for example 1500 ×
	    // 1024³ bytes becomes 1500.
	    if (size >= 1024) 
	    {
	        size /= 1024;
	        if (size >= 1024) 
	        {
	            size /= 1024;
	            if (size >= 1024) 
	            {
	                size  /= 1024;
	            }
	        }
	    }

	    StringBuilder builder   = new StringBuilder(Long.toString(size));
	    int commaOffset         = builder.length() - 3;
	    
	    // Commas are inserted every three digits from the right: 1500 has length 4, so one comma
	    // goes at offset 1, giving "1,500".
	    while (commaOffset > 0)
	    {
	        builder.insert(commaOffset, ',');
	        commaOffset -= 3;
	    }

	    return builder.toString();
	}
}
