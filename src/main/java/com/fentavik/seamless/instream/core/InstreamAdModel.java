/*
 * Parses ad descriptions from JSON into a tree of InstreamAdModel objects and turns targeting
 * rules plus live device readings into keyword strings. The array builders first parse every
 * targeting rule into one shared Target list, then parse each ad (and its "cards" sub-ads through
 * the same constructor) and give the top-level models and their direct children that same list
 * instance. Sub-ads are kept in a list that re-sorts itself on every add. The two static keyword
 * builders take one Target, post a device refresh to the UI thread, and emit flags such as
 * "btrypcgt_50:1," or "btrypcgt_50_1,".
 */
package com.fentavik.seamless.instream.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.fentavik.seamless.instream.backbone.JSONUtilities;
import com.fentavik.seamless.model.CustomNativeAd;
import com.fentavik.seamless.model.Device;
import com.fentavik.seamless.model.MaiaBox;
import com.fentavik.seamless.model.Storage;
import com.fentavik.seamless.model.Target;
import com.fentavik.seamless.model.TurkcellTargeting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdModelOrderComparator;
import unnamed.DeviceUpdateRunnable;
import unnamed.LiveRailDeviceUpdateRunnable;

public class InstreamAdModel {

    /**
     * A fresh random UUID per instance, so two models parsed from identical JSON still get
     * different identifiers unless setIdentifier overrides it.
     */
    private String identifier = UUID.randomUUID().toString();

    public static final String VALUE_MOPUB = "mopub";
    public static final String VALUE_DFP = "dfp";
    public static final String VALUE_PASSTHROUGH = "passthrough";

	/**
	 * Target type strings, compared case-sensitively with equals against Target.getType() in the
	 * keyword builders; VALUE_PASSTHROUGH above is also matched that way.
	 */
	public static final String VALUE_DEVICE = "device";
	public static final String VALUE_BATTERY = "btrypcgt";
	public static final String VALUE_LOCATION = "location";
	public static final String VALUE_COORDINATE = "coordinate";
	public static final String VALUE_STORAGEGIGA = "strgfreegt";
	public static final String VALUE_STORAGEPER = "strgfreepcgt";
	public static final String VALUE_HEADSET = "headphone";
	public static final String VALUE_POWERCABLE = "powercable";
	public static final String VALUE_APPEXIST = "appexists";
	public static final String VALUE_SIGNAL_STRENGTH = "signal";
	public static final String VALUE_CONNECTION_TYPE = "connection_type";
	public static final String VALUE_TEMPERATURE = "temperature";
	public static final String VALUE_SOUND = "sound";
	public static final String VALUE_OPERATOR = "isp";
	
	/**
	 * Returns null for null input and for a type that names no ADTYPE member, so the array
	 * builders skip that model.
	 */
	public static InstreamAdModel fromJson( JSONObject inJSON ){
		
		if( inJSON != null ){
			
			// Only IllegalArgumentException is caught, which is what ADTYPE.valueOf throws for an
			// unknown type; any other exception from the constructor reaches the caller.
			try {
				return new InstreamAdModel( inJSON );
			} catch (IllegalArgumentException e) {
				return null;
			}
			
		}
		
		return null;
		
	}

	/**
	 * Returns null when array is null, whereas fromJsonArrayAsynch returns an empty list; callers
	 * must handle both shapes.
	 */
	public static List<InstreamAdModel> fromJsonArray( JSONArray array, 
			JSONArray targetArray, 
			String inSlot,
			Context inContext ){

        int m = 0;
		if( array != null ){

			List<Target> targets = new ArrayList<Target>();
			// Rules that Target.fromJson rejects (null) are dropped, so targets may hold fewer
			// entries than targetArray.
			if( targetArray != null ){
				m = targetArray.length();
				for( int i = 0; i < m; ++i ){

					Target target = Target.fromJson( JSONUtilities.getArrayObject(targetArray, i, null) );
					if( target != null ){
						targets.add( target );
					}

				}
			}

			int n = array.length();
			// Capacity n is only a hint; ads that fail to parse are skipped, so the result can be
			// shorter than the input.
			List<InstreamAdModel> models = new ArrayList<InstreamAdModel>( n );
			for( int i = 0; i < n; ++i ){

				InstreamAdModel model = InstreamAdModel.fromJson( JSONUtilities.getArrayObject(array, i, null) );
				if( model != null ){
					
					// Every model and direct sub-model receives the same list object, so addTarget
					// on any of them changes the targets seen by all models from this call.
					model.setTargetList( targets );

                    // Only the first level of cards is covered; a card nested inside a card keeps
                    // the empty target list its constructor gave it.
                    m = model.getSubInstreamAdModelList().size();
                    for(int j=0; j<m ; j++) {
                        model.getSubInstreamAdModelList().get( j ).setTargetList( targets );
                    }

					models.add( model );
				}

			}

			return ( models );
		}

		return ( null );
	}

    /**
     * Same flow as fromJsonArray, plus extra targets fetched for lbsSlot; these are fetched only
     * when targetArray is non-null, and the payload targets always come first in the list.
     */
    public static List<InstreamAdModel> fromJsonArrayAsynch( JSONArray array,
                                                        JSONArray targetArray,
                                                        String inSlot,
                                                        Context inContext,
                                                        String lbsSlot) {
        List<InstreamAdModel> models = new ArrayList<InstreamAdModel>();
        if( array != null ) {

            int n = array.length();
            List<Target> targets = new ArrayList<Target>();
            if( targetArray != null ){
                int m = targetArray.length();

                for( int i = 0; i < m; ++i ){
                    Target target = Target.fromJson( JSONUtilities.getArrayObject(targetArray, i, null) );
                    if( target != null ){
                        targets.add( target );
                    }
                }

                // The fetch receives the partly built targets list, so it sees only the rules
                // parsed from targetArray.
                JSONArray turkcellLBS = TurkcellTargeting.sharedInstance().fetchTurkcellLBS(targets, inContext, lbsSlot );
                if(turkcellLBS != null) {
                    for(int i = 0; i< turkcellLBS.length(); i++) {
                        try {
                            // An element that raises JSONException is skipped; unlike the loop
                            // above, the result of Target.fromJson is added without a null check.
                            Target target = Target.fromJson( (JSONObject) turkcellLBS.get(i) );
                            targets.add(target);
                        } catch (JSONException e) {

                        }

                    }
                }
            }


            // Models are shared-target in the same way as fromJsonArray, including the
            // first-level-only coverage of sub-models.
            for( int i = 0; i < n; ++i ){
                InstreamAdModel model = InstreamAdModel.fromJson( JSONUtilities.getArrayObject(array, i, null) );
                if( model != null ){
                    model.setTargetList( targets );

                    int m = model.getSubInstreamAdModelList().size();
					for(int j=0; j<m ; j++) {
						model.getSubInstreamAdModelList().get( j ).setTargetList( targets );
					}

					models.add( model );
                }
            }
        }

        return models;
    }

	public static String getTargetKeywords(Context inContext, Target inTarget, Device inDevice) {

		// inContext must be an Activity for the cast below; runOnUiThread runs the refresh at once
		// on the UI thread but only queues it from other threads, so the readings below may
		// predate it.
		StringBuilder keywords = new StringBuilder();
		((Activity) inContext).runOnUiThread(new DeviceUpdateRunnable(inDevice, inContext));

		// The type constants are distinct, so at most one branch appends; an unknown type yields
		// an empty string.
		if (VALUE_APPEXIST.equals(inTarget.getType())) {
			if (inDevice.isAppInstalled(inContext, inTarget.getValue())) {
				keywords.append(inTarget.getType() + "_" + inTarget.getValue() + ":" + 1 + ",");
			} else {
				keywords.append(inTarget.getType() + "_" + inTarget.getValue() + ":" + 0 + ",");
			}
		}

		if ( VALUE_BATTERY.equals(inTarget.getType())) {
			// The level is scaled by 100 and compared with the rule value, e.g. 0.62 becomes 62.0,
			// which beats "50" and gives "btrypcgt_50:1,"; a non-numeric value throws
			// NumberFormatException here and in the other numeric branches.
			float batteryPct = (inDevice.getBattery().getCurrentLevel(inContext) * 100);

			if (batteryPct > Float.parseFloat(inTarget.getValue())) {
				keywords.append(inTarget.getType() + "_" + inTarget.getValue() + ":" + 1 + "," );
			} else {
				keywords.append(inTarget.getType() + "_" + inTarget.getValue() + ":" + 0 + "," );
			}
		}

		if ( VALUE_STORAGEGIGA.equals(inTarget.getType())) {
			// 1073741824 is 2^30, turning bytes into GiB: 3221225472 free bytes gives 3.0, so a
			// rule "2.5" yields "strgfreegt_2.5:1,".
			double free = inDevice.getExternalStorage().getAvailableBytes() / 1073741824.0d;

			if (free > Double.parseDouble(inTarget.getValue())) {
				keywords.append(inTarget.getType() + "_" + inTarget.getValue() + ":" + 1 + "," ) ;
			} else {
				keywords.append(inTarget.getType() + "_" + inTarget.getValue() + ":" + 0 + "," ) ;
			}
		}

		if ( VALUE_HEADSET.equals(inTarget.getType())) {
			if (inDevice.isWiredHeadset(inContext)) {
				keywords.append(inTarget.getType() + ":" + 1 + "," );
			} else {
				keywords.append(inTarget.getType() + ":" + 0 + "," );
			}
		}

		if ( VALUE_POWERCABLE.equals(inTarget.getType())) {
			if (inDevice.isConnectedToPower(inContext)) {
				keywords.append(inTarget.getType() + ":" + 1 + "," ) ;
			} else {
				keywords.append(inTarget.getType() + ":" + 0 + "," ) ;
			}
		}

		if ( VALUE_STORAGEPER.equals(inTarget.getType())) {
			
			Storage storage = inDevice.getExternalStorage();
			// The cast makes this floating-point division, so a zero total gives NaN (flag 0) or
			// Infinity (flag 1) instead of an exception; 20 of 80 units free gives 25.0.
			double freePct = ( storage.getAvailableBytes() / (double) storage.getTotalBytes() ) * 100;
			
			if ( freePct > Double.parseDouble(inTarget.getValue())) {
				keywords.append(inTarget.getType() + "_" + inTarget.getValue() + ":" + 1 + "," ) ;
			} else{
				keywords.append(inTarget.getType() + "_" + inTarget.getValue() + ":" + 0 + "," ) ;
			}
			
		}
		
		if ( VALUE_SOUND.equals(inTarget.getType())) {
			String state = inDevice.isInMuteState(inContext);
			String type = inTarget.getValue();
			// A null rule value appends nothing; otherwise the flag is 1 when the value contains
			// the reported mute state as a substring.
			if( type != null ){
				if(type.contains(state) ) {
					keywords.append(inTarget.getType() + "_" + type + ":" + 1 + "," );
				} else {
					keywords.append(inTarget.getType() + "_" + type + ":" + 0 + "," );
				}
			}
		}
		
		if ( VALUE_OPERATOR.equals(inTarget.getType())) {
			String operator = inDevice.getCarrierName(inContext);
			keywords.append(inTarget.getType() + ":" + operator + ",") ;
		}
		
		// The reading is emitted as-is, and any reading containing a lowercase "g" adds a second
		// keyword, e.g. "4g" gives "connection_type:4g,connection_type:cellulardata,".
		if ( VALUE_CONNECTION_TYPE.equals(inTarget.getType())) {
			String connectionType = inDevice.getConnectionType(inContext);
			keywords.append(inTarget.getType() + ":" + connectionType + ",") ;
			if(connectionType.contains("g")){
                keywords.append(inTarget.getType() + ":" +  "cellulardata,") ;
            }
		}

        if ( VALUE_SIGNAL_STRENGTH.equals(inTarget.getType())) {
            // An empty or null static reading falls back to "-70"; both sides are compared as
            // integers, so with rule "-80" the default gives flag 1.
            String strength = (TextUtils.isEmpty(Device.currentSignalStrength)? "-70" : Device.currentSignalStrength);
            if (Integer.parseInt(strength) > Integer.parseInt(inTarget.getValue())) {
                keywords.append(inTarget.getType() + "_" +  inTarget.getValue() + ":" + 1 + ",") ;
            } else {
                keywords.append(inTarget.getType() + "_" +  inTarget.getValue() + ":" + 0 + ",") ;
            }
        }
        if ( VALUE_DEVICE.equals(inTarget.getType())) {
            String model = inDevice.getName();
            keywords.append(inTarget.getType() + ":" + model + ",") ;
        }
        if ( VALUE_TEMPERATURE.equals(inTarget.getType())) {
            int temperature = Device.temp;
            // -999 marks a missing temperature reading and produces flag 2, so the output tells
            // apart "no reading" from "not above threshold".
            if(temperature != -999) {
                if (temperature > Integer.parseInt(inTarget.getValue())) {
                    keywords.append(inTarget.getType() + "_" +  inTarget.getValue() + ":" + 1 + ",") ;
                } else {
                    keywords.append(inTarget.getType() + "_" + inTarget.getValue()  + ":" + 0 + ",") ;
                }
            } else {
                keywords.append(inTarget.getType() + "_" + inTarget.getValue()  + ":" + 2 + ",") ;
            }
        }
        // The rule value is emitted verbatim with no type prefix or flag.
        if ( VALUE_PASSTHROUGH.equals(inTarget.getType())) {
            keywords.append(inTarget.getValue() + ",") ;
        }

		return keywords.toString();
	}

	/**
	 * Mirrors getTargetKeywords branch for branch with "_" instead of ":" between parts, e.g.
	 * "headphone_1," instead of "headphone:1,", and posts a different refresh runnable; changes to
	 * one builder's thresholds or defaults need to be made in both.
	 */
	public static String getLiveRailTargetKeywords(Context inContext, Target inTarget, Device inDevice) {

		// Same Activity cast and runOnUiThread timing as the first builder.
		StringBuilder keywords = new StringBuilder();
		((Activity) inContext).runOnUiThread(new LiveRailDeviceUpdateRunnable(inDevice, inContext));

		if (VALUE_APPEXIST.equals(inTarget.getType())) {
			if (inDevice.isAppInstalled(inContext, inTarget.getValue())) {
				keywords.append(inTarget.getType() + "_" + inTarget.getValue() + "_" + 1 + ",");
			} else {
				keywords.append(inTarget.getType() + "_" + inTarget.getValue() + "_" + 0 + ",");
			}
		}

		if ( VALUE_BATTERY.equals(inTarget.getType())) {
			float batteryPct = (inDevice.getBattery().getCurrentLevel(inContext) * 100);

			if (batteryPct > Float.parseFloat(inTarget.getValue())) {
				keywords.append(inTarget.getType() + "_" + inTarget.getValue() + "_" + 1 + "," );
			} else {
				keywords.append(inTarget.getType() + "_" + inTarget.getValue() + "_" + 0 + "," );
			}
		}

		if ( VALUE_STORAGEGIGA.equals(inTarget.getType())) {
			double free = inDevice.getExternalStorage().getAvailableBytes() / 1073741824.0d;

			if (free > Double.parseDouble(inTarget.getValue())) {
				keywords.append(inTarget.getType() + "_" + inTarget.getValue() + "_" + 1 + "," ) ;
			} else {
				keywords.append(inTarget.getType() + "_" + inTarget.getValue() + "_" + 0 + "," ) ;
			}
		}

		if ( VALUE_HEADSET.equals(inTarget.getType())) {
			if (inDevice.isWiredHeadset(inContext)) {
				keywords.append(inTarget.getType() + "_" + 1 + "," );
			} else {
				keywords.append(inTarget.getType() + "_" + 0 + "," );
			}
		}

		if ( VALUE_POWERCABLE.equals(inTarget.getType())) {
			if (inDevice.isConnectedToPower(inContext)) {
				keywords.append(inTarget.getType() + "_" + 1 + "," ) ;
			} else {
				keywords.append(inTarget.getType() + "_" + 0 + "," ) ;
			}
		}

		if ( VALUE_STORAGEPER.equals(inTarget.getType())) {

			Storage storage = inDevice.getExternalStorage();
			double freePct = ( storage.getAvailableBytes() / (double) storage.getTotalBytes() ) * 100;

			if ( freePct > Double.parseDouble(inTarget.getValue())) {
				keywords.append(inTarget.getType() + "_" + inTarget.getValue() + "_" + 1 + "," ) ;
			} else{
				keywords.append(inTarget.getType() + "_" + inTarget.getValue() + "_" + 0 + "," ) ;
			}

		}

		if ( VALUE_SOUND.equals(inTarget.getType())) {
			String state = inDevice.isInMuteState(inContext);
			String type = inTarget.getValue();
			if( type != null ){
				if(type.contains(state) ) {
					keywords.append(inTarget.getType() + "_" + type + "_" + 1 + "," );
				} else {
					keywords.append(inTarget.getType() + "_" + type + "_" + 0 + "," );
				}
			}
		}

		if ( VALUE_OPERATOR.equals(inTarget.getType())) {
			String operator = inDevice.getCarrierName(inContext);
			keywords.append(inTarget.getType() + "_" + operator + ",") ;
		}

		if ( VALUE_CONNECTION_TYPE.equals(inTarget.getType())) {
			String connectionType = inDevice.getConnectionType(inContext);
			keywords.append(inTarget.getType() + "_" + connectionType + ",") ;
			// The same lowercase "g" check as above adds "connection_type_cellulardata,".
			if(connectionType.contains("g")){
				keywords.append(inTarget.getType() + "_" +  "cellulardata,") ;
			}
		}

		if ( VALUE_SIGNAL_STRENGTH.equals(inTarget.getType())) {
			String strength = (TextUtils.isEmpty(Device.currentSignalStrength)? "-70" : Device.currentSignalStrength);
			if (Integer.parseInt(strength) > Integer.parseInt(inTarget.getValue())) {
				keywords.append(inTarget.getType() + "_" +  inTarget.getValue() + "_" + 1 + ",") ;
			} else {
				keywords.append(inTarget.getType() + "_" +  inTarget.getValue() + "_" + 0 + ",") ;
			}
		}
		if ( VALUE_DEVICE.equals(inTarget.getType())) {
			String model = inDevice.getName();
			keywords.append(inTarget.getType() + "_" + model + ",") ;
		}
		if ( VALUE_TEMPERATURE.equals(inTarget.getType())) {
			int temperature = Device.temp;
			// The -999 sentinel again yields flag 2, here as "temperature_<value>_2,".
			if(temperature != -999) {
				if (temperature > Integer.parseInt(inTarget.getValue())) {
					keywords.append(inTarget.getType() + "_" +  inTarget.getValue() + "_" + 1 + ",") ;
				} else {
					keywords.append(inTarget.getType() + "_" + inTarget.getValue()  + "_" + 0 + ",") ;
				}
			} else {
				keywords.append(inTarget.getType() + "_" + inTarget.getValue()  + "_" + 2 + ",") ;
			}
		}
		// Passthrough output is identical in both builders because it has no separator.
		if ( VALUE_PASSTHROUGH.equals(inTarget.getType())) {
			keywords.append(inTarget.getValue() + ",") ;
		}

		return keywords.toString();
	}

	/**
	 * The constructor upper-cases the JSON "type" with Locale.ENGLISH and looks it up here, so
	 * "banner" maps to BANNER and "video" fails; CUSTOM_NATIVE_AD_ can only be reached through the
	 * "CUSTOM NATIVE" substring check.
	 */
	public static enum ADTYPE{
		INTERSTITIAL,
		INTERSTITIALLANDSCAPE,
		MRE,
		MMA,
		BANNER,
		IMAGE,
		NATIVE,
		CUSTOM,
		MAIA,
		UNKNOWN,
		LB,
		CUSTOM_NATIVE_AD_;
	}
	
    private String source = null;
    private ADTYPE type = null;
    private String customAdTypeNumber = null;
    private CustomNativeAd customNativeAd = null;
    /**
     * Integer.MAX_VALUE is also the value used when the JSON has no "index".
     */
    private Integer index = Integer.MAX_VALUE;
    private MaiaBox maiaBox = null;
    /**
     * Starts as the self-sorting list; setSubInstreamAdModelList can replace it with a plain list,
     * after which addSubInstreamAdModel no longer sorts.
     */
    private List<InstreamAdModel> subInstreamAdModelList = new SortedInstreamAdModelList();
    
    private String adUnitId = null;
    private Size size = new Size();

    /**
     * Untyped holder; it is not touched by parsing and only changes through setAdvertisement.
     */
    private Object advertisement = null; 

    /**
     * Each instance starts with its own empty list until the array builders swap in the shared
     * one.
     */
    private List<Target> targetList = new ArrayList<Target>();

    /**
     * Stays false after parsing; only setLoaded changes it.
     */
    private boolean loaded = false;
    
	// A list that automatically keeps the list ordered based on AdModelOrderComparator
	public static class SortedInstreamAdModelList extends ArrayList<InstreamAdModel> {

		// Comparator used to re-sort the list after each add
		private final Comparator<InstreamAdModel>	comparator	= new AdModelOrderComparator( this );

		/**
		 * The comparator is built with a reference to this list, so it may consult the list while
		 * sorting.
		 */
		public SortedInstreamAdModelList(){
			super();
		}

		/**
		 * The argument is passed to ArrayList as the initial capacity.
		 */
		public SortedInstreamAdModelList(int actorCache) {
			super( actorCache );
		}

		/**
		 * Only this add(E) re-sorts, with a full sort per insert; add(int, E), addAll and set
		 * inherit ArrayList behaviour and leave the order untouched.
		 */
		@Override
		public boolean add(InstreamAdModel inObject) {
			// Add to list
			super.add( inObject );
			// Then update ordering manually
			Collections.sort( this, comparator );
			// Done
			return ( true );
		}

	}


    
	/**
	 * Throws IllegalArgumentException for an unknown type, which fromJson turns into null; a
	 * missing "type" defaults to "UNKNOWN" and so parses as ADTYPE.UNKNOWN.
	 */
	public InstreamAdModel( JSONObject inJSON ){
		
		super();
		
		// Set source
		setSource( JSONUtilities.getObjectString(inJSON, "source", null ) );
		
		// Set type
        if( JSONUtilities.getObjectString(inJSON, "type", "UNKNOWN").toUpperCase(Locale.ENGLISH).contains("CUSTOM NATIVE")) {
            // A type such as "Custom Native 3" upper-cases to "CUSTOM NATIVE 3", and the space
            // could never match an enum name, so it is mapped here before valueOf runs.
            setType(ADTYPE.CUSTOM_NATIVE_AD_);
        } else {
            // For example "interstitialLandscape" upper-cases to "INTERSTITIALLANDSCAPE" and
            // matches that constant.
            setType(ADTYPE.valueOf( JSONUtilities.getObjectString(inJSON, "type", "UNKNOWN").toUpperCase(Locale.ENGLISH) ));
        }

		//set index
		setIndex( JSONUtilities.getObjectInteger(inJSON, "index", Integer.MAX_VALUE ) );
		
		// Set ad unit id
		setAdUnitId( JSONUtilities.getObjectString(inJSON, "ad_unit_id", null ) );
		
		// Set maia setting
		setMaiaBox( MaiaBox.fromJson( JSONUtilities.getObjectObject(inJSON, "maia_box", null ) ) );
		
		// Parse size data
		setSize( Size.fromString( JSONUtilities.getObjectString(inJSON, "size", "0x0" ) ) );

		// Parse the SUB MODELS
		JSONArray cards = JSONUtilities.getObjectArray(inJSON, "cards", null );

        // Each card is parsed through fromJson, so an invalid card is dropped instead of failing
        // the parent, and each accepted card triggers a re-sort.
        if (cards != null) {

            int n = cards.length();
            for( int i = 0; i < n; ++i ){

                InstreamAdModel subModel = InstreamAdModel.fromJson( JSONUtilities.getArrayObject(cards, i, null) );
                if( subModel != null ){

                    subInstreamAdModelList.add( subModel );

                }

            }

        }

	}
	
	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public ADTYPE getType() {
		return type;
	}

	public void setType(ADTYPE type) {
		this.type = type;
	}

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	public MaiaBox getMaiaBox() {
		return maiaBox;
	}

	public void setMaiaBox(MaiaBox maiaBox) {
		this.maiaBox = maiaBox;
	}
	
	/**
	 * Returns the live list; additions through it keep sorting only while it is still a
	 * SortedInstreamAdModelList.
	 */
	public List<InstreamAdModel> getSubInstreamAdModelList() {
		return subInstreamAdModelList;
	}

	/**
	 * Accepts any List, so passing a plain ArrayList gives up the automatic ordering.
	 */
	public void setSubInstreamAdModelList(List<InstreamAdModel> subInstreamAdModelList) {
		this.subInstreamAdModelList = subInstreamAdModelList;
	}

	public void addSubInstreamAdModel(InstreamAdModel inModel ){
		this.subInstreamAdModelList.add( inModel );
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public Size getSize() {
		return size;
	}

	public void setSize(Size size) {
		this.size = size;
	}
	
	public Object getAdvertisement() {
		return advertisement;
	}

	public void setAdvertisement(Object advertisement ) {
		this.advertisement = advertisement;
	}

	public List<Target> getTargetList() {
		return targetList;
	}

	/**
	 * Stores the reference without copying; the array builders rely on this to share one list
	 * across models.
	 */
	public void setTargetList(List<Target> targetList) {
		this.targetList = targetList;
	}

	/**
	 * Mutates whatever list is currently held, which after the array builders is the list shared
	 * by sibling models.
	 */
	public void addTarget(Target target) {
		this.targetList.add( target );
	}

	public String getIdentifier() {
		return identifier;
	}

	/**
	 * Overrides the random UUID assigned when the instance was created.
	 */
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}
	/**
	 * Not filled by the JSON constructor; set only through setCustomNativeAd.
	 */
	public CustomNativeAd getCustomNativeAd() {
		return customNativeAd;
	}

	public void setCustomNativeAd(CustomNativeAd customNativeAd) {
		this.customNativeAd = customNativeAd;
	}

	/**
	 * Also left null by parsing; only the setter below assigns it.
	 */
	public String getCustomAdTypeNumber() {
		return customAdTypeNumber;
	}

	public void setCustomAdTypeNumber(String customAdTypeNumber) {
		this.customAdTypeNumber = customAdTypeNumber;
	}

	
}
