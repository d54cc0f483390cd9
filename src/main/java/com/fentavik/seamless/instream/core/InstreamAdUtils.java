/*
 * Builds request URLs for display ads, video manifests and intelligence endpoints, and sends each
 * through the inherited fetchDataAsynch with a response handler chosen for that kind of request.
 * Each handler receives this instance, and the static parse*Response and get/set helpers give
 * outside code access to the private JSON parsers and the three cached results. The fetch methods
 * read those caches first: display ads are served from cache unless a refresh is asked for, while
 * the two video paths send a request only while their cached source is still null. Parsing
 * switches to the asynchronous model builders when the device's carrier and connection type match
 * one fixed pair.
 */
package com.fentavik.seamless.instream.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.fentavik.seamless.SeamlessConfig;
import com.fentavik.seamless.instream.backbone.BaseNetworkUtility;
import com.fentavik.seamless.instream.backbone.JSONUtilities;
import com.fentavik.seamless.instream.backbone.OnJobDoneAsyncListener;
import com.fentavik.seamless.instream.backbone.OnJobDoneListener;
import com.fentavik.seamless.model.Device;
import com.fentavik.seamless.model.Location;
import com.fentavik.seamless.model.PlayerSource;
import com.fentavik.seamless.model.playerv2.PlayerSourceV2;
import com.fentavik.seamless.util.DeviceUtilities;
import com.fentavik.seamless.util.EncodingUtility;
import com.squareup.okhttp.RequestBody;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdsResponseHandler;
import unnamed.LiveRailResponseHandler;
import unnamed.VideoAdsResponseHandler;
import unnamed.TestVideoAdsResponseHandler;
import unnamed.SurveyResponseHandler;
import unnamed.CollectedDataResponseHandler;
import unnamed.TimerResponseHandler;

/**
 * Each instance keeps its own cache of display ads, a player source and a V2 player source;
 * newInstance shares nothing, so a result is reused only when the caller keeps the same object.
 */
@SuppressWarnings("unchecked")
public class InstreamAdUtils extends BaseNetworkUtility
{

	// - (instream) ads container
	private List<InstreamAdModel> instreamAds  = null;
	// - player source container
	private PlayerSource playerSource          = null;
	// - player source V2 container
	private PlayerSourceV2 playerSourceV2 = null;

	/**
	 * creates a new instance of {@link InstreamAdUtils}
	 */
	public static InstreamAdUtils newInstance()
	{
		return new InstreamAdUtils();
	}

	/**
	 * fetch ads asynchronously
	 * @param listener
	 * @param token
	 * @param placement
	 * @param shouldRefresh
	 * @param application
	 * @param viewType
	 * @param bannerSize
	 * @param isAdRemoved
	 * @param location
	 */
	public void fetchInstreamAdsAsynch(final OnJobDoneListener<List<InstreamAdModel>> listener, final String token, final String placement, final boolean shouldRefresh, final Context application ,String viewType, String bannerSize, boolean isAdRemoved, Location location)
	{
		// With a null listener no request is sent at all, because the result would have nowhere to
		// go.
		if (listener != null)
		{
			// The cache is used only when refresh is off and the list is non-null and non-empty;
			// an empty cached list still triggers a new request.
			if ((!shouldRefresh) && (instreamAds != null) && instreamAds.size()!=0)
			{
				listener.completeJob(1, instreamAds);
			}
			else
			{
				Device device = DeviceUtilities.getCurrentDevice();
				// The display URL is built first and sent with no request body; AdsResponseHandler
				// gets the listener, so the result reaches the caller through it.
				fetchDataAsynch(buildDisplayAdUrl(token, placement, viewType, bannerSize, isAdRemoved, location), null, null, new AdsResponseHandler(this, application, listener), application, device);
			}
		}
	}

	/**
	 * fetch video ads from LiveRail asynchronously
	 *
	 * @param listener
	 * @param token
	 * @param application
	 * @param location
	 */
	public void fetchLiveRailAdsAsynch(final OnJobDoneListener<PlayerSource> listener, final String token, final Context application, Location location)
	{
		if (listener != null)
		{
			// Once playerSource is set, this method returns without a request and without calling
			// the listener.
			if (playerSource == null)
			{
				Device device = DeviceUtilities.getCurrentDevice();
				fetchDataAsynch(buildVideoManifestUrl(token, location), null, null, new LiveRailResponseHandler(this, application, listener), application, device);
			}
		}
	}

	/**
	 * fetch video  asynchronously
	 * @param listener
	 * @param token
	 * @param application
	 * @param location
	 */
	public void fetchVideoAds(final OnJobDoneAsyncListener<PlayerSourceV2> listener, final String token, final Context application, Location location)
	{
		if (listener != null)
		{
			// This shares playerSourceV2 with fetchTestVideoAds, so a source cached by either one
			// blocks both.
			if (playerSourceV2 == null)
			{
				Device device = DeviceUtilities.getCurrentDevice();
				fetchDataAsynch(buildVideoManifestUrl(token, location), null, null, new VideoAdsResponseHandler(this, application, listener), application, device);
			}
		}
	}

	/**
	 * fetch video ads from the given manifest url asynchronously
	 * @param listener
	 * @param token
	 * @param application
	 * @param location
	 * @param manifestUrl
	 */
	public void fetchTestVideoAds(final OnJobDoneAsyncListener<PlayerSourceV2> listener, final String token, final Context application, Location location , String manifestUrl)
	{
		if (listener != null)
		{
			if (playerSourceV2 == null)
			{
				Device device = DeviceUtilities.getCurrentDevice();
				// The caller's manifestUrl is requested as given; token and location are not used
				// on this path.
				fetchDataAsynch(manifestUrl, null, null, new TestVideoAdsResponseHandler(this, application, listener), application, device);
			}
		}
	}

	/**
	 * post survey data asynchronously
	 * @param listener
	 * @param application
	 * @param requestBody
	 */
	public void postSurveyData(final OnJobDoneListener<Object> listener, final Context application, RequestBody requestBody)
	{
		if (listener != null)
		{
			Device device = DeviceUtilities.getCurrentDevice();
			// Posts the given body to the intelligence URL, which carries only the app token as a
			// query parameter.
			fetchDataAsynch(buildIntelligenceUrl(), null, requestBody, new SurveyResponseHandler(this, listener), application, device);
		}
	}

	/**
	 * post collected data asynchronously
	 * @param listener
	 * @param application
	 * @param requestBody
	 */
	public void postCollectedData(final OnJobDoneListener<Object> listener, final Context application, RequestBody requestBody)
	{
		if (listener != null)
		{
			Device device = DeviceUtilities.getCurrentDevice();
			fetchDataAsynch(buildIntelligenceUrl(), null, requestBody, new CollectedDataResponseHandler(this, listener), application, device);
		}
	}

	/**
	 * fetch timer
	 * @param listener
	 * @param application
	 */
	public void fetchTimer(final OnJobDoneListener<Object> listener, final Context application)
	{
		if (listener != null)
		{
			Device device = DeviceUtilities.getCurrentDevice();
			// Fetches the intelligence manifest URL, which carries no query parameters, and sends
			// no body.
			fetchDataAsynch(buildIntelligenceManifestUrl(), null, null, new TimerResponseHandler(this, listener), application, device);
		}
	}

	/**
	 * parse player source json
	 * @param json
	 * @param context
	 */
	private PlayerSource parsePlayerSource(String json, Context context)
	{
		//checking network and targeting
		String carrier 	  = DeviceUtilities.getCurrentDevice().getCarrierName(context);
		// Carrier and connection type are read once, up front, to choose between the synchronous
		// and asynchronous builders below.
		String connectiontype 	= DeviceUtilities.getCurrentDevice().getConnectionType(context);

		PlayerSource source   = null;
		JSONObject root       = JSONUtilities.parseObject(json, null);
		JSONObject data       = JSONUtilities.getObjectObject(root, "data", null);
		// The lookups pass null as their default, so a missing key yields null rather than an
		// exception.
		JSONObject fallback   = JSONUtilities.getObjectObject(root, "fallbackInterstitial", null);

		// A top-level fallbackInterstitial object wins over data: the result is then a
		// fail-fallback source built from that object's own fallbackInterstitial string.
		if (fallback != null)
		{
			source = PlayerSource.failFallback(JSONUtilities.getObjectString(fallback, "fallbackInterstitial", null));
		}
		else
		{
			JSONObject sourceJSON	        = JSONUtilities.getObjectObject(data, "source", null);
			JSONArray targetingJSON         = JSONUtilities.getObjectArray(data, "targeting", null);
			JSONArray accessoriesJSON       = JSONUtilities.getObjectArray(data, "accessories", null);
			String default_poster_img  = JSONUtilities.getObjectString(data, "fallbackInterstitial", null);
			String poster_image_source  	= JSONUtilities.getObjectString(data, "fallbackInterstitialSource", null);

			// Only the matching carrier on a 3g connection takes the async builder, which also
			// gets the context and a "video" label.
			if (carrier.equals("28601") && connectiontype.equals("3g"))
			{
				source = PlayerSource.fromJsonAsync(sourceJSON, targetingJSON, accessoriesJSON, context, default_poster_img, poster_image_source, "video");
			}else{
				source = PlayerSource.fromJson(sourceJSON, targetingJSON, accessoriesJSON, default_poster_img, poster_image_source);
			}
		}

		return source;
	}

	/**
	 * parse player source json
	 * @param json
	 * @param context
	 */
	private PlayerSourceV2 parsePlayerSourceV2(String json, Context context)
	{
		//checking network and targeting
		String carrier 	  	  = DeviceUtilities.getCurrentDevice().getCarrierName(context);
		String connectionType = DeviceUtilities.getCurrentDevice().getConnectionType(context);

		PlayerSourceV2 playerSource  = null;
		JSONObject rootData          = JSONUtilities.parseObject(json, null);
		JSONObject data	             = JSONUtilities.getObjectObject(rootData, "data", null);

		// V2 checks the reverse way from the V1 parser: data wins, and the top-level fallback is
		// looked at only when data is missing but the root parsed.
		if (data != null)
		{
			JSONObject videoAds        = JSONUtilities.getObjectObject(data, "videoAds", null);
			JSONObject creatives       = JSONUtilities.getObjectObject(data, "creatives", null);
			JSONArray overlays         = JSONUtilities.getObjectArray(data, "overlays", null);
			JSONArray videoAdAccessories = JSONUtilities.getObjectArray(data, "videoAdAccessories", null);

			String default_poster_img  = JSONUtilities.getObjectString(data, "fallbackInterstitial", null);
			String poster_image_source = JSONUtilities.getObjectString(data, "fallbackInterstitialSource", null);

			if (carrier.equals("28601") && connectionType.equals("3g"))
			{
				playerSource = PlayerSourceV2.fromJsonAsync(videoAds, creatives, overlays, videoAdAccessories, default_poster_img, poster_image_source, context, "video");
			}else{
				playerSource = PlayerSourceV2.fromJson(videoAds, creatives, overlays, videoAdAccessories, default_poster_img, poster_image_source);
			}

		}
		else if (rootData != null)
		{
			JSONObject fallback = JSONUtilities.getObjectObject(rootData, "fallbackInterstitial", null);
			if (fallback != null)
			{
				String fallBackUrl = JSONUtilities.getObjectString(fallback, "fallbackInterstitial", null);
				// The fallback-only source is built from its URL alone; with neither data nor
				// fallback the method returns null.
				playerSource = new PlayerSourceV2(fallBackUrl);
			}
		}

		return playerSource;
	}

	/**
	 * parse ads json
	 * @param json
	 * @param context
	 */
	private List<InstreamAdModel> parseInstreamAds(String json, Context context)
	{
		//checking network and targeting
		String carrier 	  = DeviceUtilities.getCurrentDevice().getCarrierName(context);
		String connectiontype 	= DeviceUtilities.getCurrentDevice().getConnectionType(context);

		//parsing
		JSONObject data	      = JSONUtilities.getObjectObject(JSONUtilities.parseObject(json, null), "data", null);
		JSONArray ads         = JSONUtilities.getObjectArray(data, "ads", null);
		JSONArray target      = JSONUtilities.getObjectArray(data, "target", null);
		String sort		      = JSONUtilities.getObjectString(data, "adsource", null);

		// The same carrier and connection check as the video parsers decides the path; the async
		// builder is labelled "display".
		if (carrier.equals("28601") && connectiontype.equals("3g"))
		{
			return InstreamAdModel.fromJsonArrayAsynch(ads, target, sort, context, "display");
		}
		else {
			return InstreamAdModel.fromJsonArray(ads, target, sort, context);
		}
	}

	@Override
	protected boolean isLogEnabled()
	{
		// Logging is always on for this utility.
		return true;
	}

	@Override
	protected String getLogTag()
	{
		return "Instream ad utilities";
	}

	// ==================================
	// - Getters and setters
	// ==================================

	public static List<InstreamAdModel> getInstreamAds(InstreamAdUtils utils)
	{
		return utils.instreamAds;
	}

	/**
	 * Returns the stored value so a caller can store and use it in one expression.
	 */
	public static List<InstreamAdModel> setInstreamAds(InstreamAdUtils utils, List<InstreamAdModel> value)
	{
		utils.instreamAds = value;
		return value;
	}

	public static PlayerSource getPlayerSource(InstreamAdUtils utils)
	{
		return utils.playerSource;
	}

	public static PlayerSource setPlayerSource(InstreamAdUtils utils, PlayerSource value)
	{
		utils.playerSource = value;
		return value;
	}

	public static PlayerSourceV2 getPlayerSourceV2(InstreamAdUtils utils)
	{
		return utils.playerSourceV2;
	}

	public static PlayerSourceV2 setPlayerSourceV2(InstreamAdUtils utils, PlayerSourceV2 value)
	{
		utils.playerSourceV2 = value;
		return value;
	}

	// ==================================
	// - Parsing for response handlers
	// ==================================

	public static List<InstreamAdModel> parseInstreamAdsResponse(InstreamAdUtils utils, String json, Context context)
	{
		// A static bridge to the private parser, so a caller holding the instance can parse a
		// response without the parser being public.
		return utils.parseInstreamAds(json, context);
	}

	public static PlayerSource parsePlayerSourceResponse(InstreamAdUtils utils, String json, Context context)
	{
		return utils.parsePlayerSource(json, context);
	}

	public static PlayerSourceV2 parsePlayerSourceV2Response(InstreamAdUtils utils, String json, Context context)
	{
		return utils.parsePlayerSourceV2(json, context);
	}

	// ==================================
	// - Building urls
	// ==================================

	private static String buildVideoManifestUrl(String token, Location location)
	{
		// A missing app token is only logged; the URL is still built with it.
		String appToken = SeamlessConfig.sharedInstance().getAppToken();

		if (appToken == null || TextUtils.isEmpty(appToken))
		{
			Log.e("AdSdk", "App token cannot be null or empty");
		}

		// Adds a fixed position "ante", the app token, the caller token and the encoded location
		// under "d".
		return Uri.parse("https://video.ads-service.example/manifest").buildUpon()
			.appendQueryParameter("position", "ante")
			.appendQueryParameter("app_token", appToken)
			.appendQueryParameter("token", token)
			.appendQueryParameter("d", encodeLocation(location.getLatitude(), location.getLongitude()))
			.build().toString();
	}

	private static String buildIntelligenceUrl()
	{
		// Carries the app token but, unlike the manifest URLs, no user token or location.
		return Uri.parse("https://intelligence.ads-service.example/").buildUpon()
				.appendQueryParameter("app_token",SeamlessConfig.sharedInstance().getAppToken())
				.build().toString();
	}

	private static String buildIntelligenceManifestUrl() {
		// buildUpon then build adds nothing, so this returns the base URL as parsed.
		return Uri.parse("https://intelligence.ads-service.example/manifest").buildUpon().build().toString();
	}

	private static String buildDisplayAdUrl(String token, String placement, String viewType, String size, boolean isAdRemoved, Location location)
	{
		//get service type
		String type;
		// viewType is compared against string literals, so a null viewType falls through to
		// "Unknown"; for example "banner" with size "300x250" and ads not removed gives "MRE".
		if("feed".equals(viewType)){
			type="TableView";
		}
		else if ("banner".equals(viewType)) {
			// When ads are removed, a banner is always typed "LB", whatever its size.
			if(isAdRemoved){
				type="LB";
			}
			else if(size.equals("300x250")) {
				type="MRE";
			}
			else if(size.equals("320x50")) {
				type="MMA";
			}
			else {
				type = "Custom";
			}
		}
		else if ("interstitial".equals(viewType)) {
			type = "Interstitial";
		}
		else if("interstitialland".equals(viewType)){
			type = "InterstitialLandscape";
		}
		else if("Custom Native".equals(viewType)){
			type = "Custom Native";
		}
		else {
			type="Unknown";
		}

		String appToken = SeamlessConfig.sharedInstance().getAppToken();

		if (appToken == null || TextUtils.isEmpty(appToken))
		{
			Log.e("AdSdk", "App token cannot be null or empty");
		}

		// Three cases for size: a non-empty size is sent as given, an empty string is sent as
		// "320x50", and null leaves the size parameter out.
		if (!TextUtils.isEmpty(size))
		{
			return Uri.parse("https://display.ads-service.example/manifest").buildUpon()
				.appendQueryParameter("app_token", appToken)
				.appendQueryParameter("token", token)
				.appendQueryParameter("category", placement)
				.appendQueryParameter("type", type)
				.appendQueryParameter("size", size)
				.appendQueryParameter("d", encodeLocation(location.getLatitude(), location.getLongitude()))
				.build().toString();
		}
		else if(size != null )
		{
			return Uri.parse("https://display.ads-service.example/manifest").buildUpon()
					.appendQueryParameter("app_token", appToken)
					.appendQueryParameter("token", token)
					.appendQueryParameter("category", placement)
					.appendQueryParameter("type", type)
					.appendQueryParameter("size", "320x50")
					.appendQueryParameter("d", encodeLocation(location.getLatitude(), location.getLongitude()))
					.build().toString();
		}
		else
		{
			return Uri.parse("https://display.ads-service.example/manifest").buildUpon()
				.appendQueryParameter("app_token", appToken)
				.appendQueryParameter("token", token)
				.appendQueryParameter("category", placement)
				.appendQueryParameter("type", type)
				.appendQueryParameter("d", encodeLocation(location.getLatitude(), location.getLongitude()))
				.build().toString();
		}
	}

	private static String encodeLocation(double lat, double lon)
	{
		// For example, lat 1.5 and lon 2.25 give {"location":"1.5,2.25"}, which is then passed to
		// EncodingUtility; if put throws, the stack trace is printed and the object is encoded
		// anyway.
		JSONObject obj = new JSONObject();
		try {
			obj.put("location", lat + "," + lon);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return EncodingUtility.getEncodedString(obj);
	}
}
