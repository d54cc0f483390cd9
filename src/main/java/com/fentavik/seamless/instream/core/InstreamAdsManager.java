package com.fentavik.seamless.instream.core;

import android.content.Context;

import com.fentavik.seamless.instream.backbone.BaseObject;
import com.fentavik.seamless.instream.backbone.OnJobDoneListener;
import com.fentavik.seamless.model.Location;
import com.squareup.okhttp.RequestBody;

import java.util.List;

/**
 * Static entry points that each create a fresh InstreamAdUtils, so no cached ads or player sources
 * carry over between calls.
 */
public class InstreamAdsManager extends BaseObject
{

	/**
	 *
	 * @param tokenId - the obtained token-id from server
	 * @param type - view type
	 * @param bannerSize - banner size
	 * @param isAdRemoved - whether ads are removed
	 * @param callback - on done callback
	 * @param placementName - view placement name
	 * @param application - context
	 * @param location - location
	 */
	public static void onActivityCreate(String tokenId, String type, String bannerSize, boolean isAdRemoved, OnJobDoneListener<List<InstreamAdModel>> callback, String placementName, final Context application, Location location)
	{
		InstreamAdUtils utils = InstreamAdUtils.newInstance();
		// Passing false for refresh never hits a cache here: the new instance has no list yet, so
		// every call goes to the network. A null callback means no request.
		utils.fetchInstreamAdsAsynch(callback, tokenId, placementName, false, application, type, bannerSize, isAdRemoved, location);
	}

	/**
	 * post survey data
	 * @param listener
	 * @param application
	 * @param requestBody
	 */
	public static void postOnSurvey (OnJobDoneListener<Object> listener, final Context application, RequestBody requestBody)
	{
		InstreamAdUtils utils = InstreamAdUtils.newInstance();
		utils.postSurveyData(listener, application, requestBody);
	}

	/**
	 * post collected data
	 * @param listener
	 * @param application
	 * @param requestBody
	 */
	public static void postOnDataCollected (OnJobDoneListener<Object> listener, final Context application, RequestBody requestBody)
	{
		InstreamAdUtils utils = InstreamAdUtils.newInstance();
		utils.postCollectedData(listener, application, requestBody);
	}

	/**
	 * fetch timer
	 * @param listener
	 * @param application
	 */
	public static void fetchDataCheckTimer (OnJobDoneListener<Object> listener, final Context application)
	{
		InstreamAdUtils utils = InstreamAdUtils.newInstance();
		utils.fetchTimer(listener, application);
	}

	@Override
	protected boolean isLogEnabled()
	{
		return true;
	}

	@Override
	protected String getLogTag()
	{
		return InstreamAdsManager.class.getSimpleName();
	}
}
