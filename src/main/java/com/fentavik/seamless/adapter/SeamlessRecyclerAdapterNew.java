/*
 * Interleaves instream ad items into another RecyclerView adapter's list, so the feed shows the
 * wrapped content with ads at the positions each model asks for. buildItemInfoMap turns the model
 * list and the wrapped item count into a map from adapter position to ItemInfo, and getItemCount,
 * getItemViewType and onBindViewHolder all read that map. getItemViewType picks one of the ad view
 * types 3 to 6 or shifts the wrapped adapter's type by viewTypeOffset, and onCreateViewHolder
 * undoes that shift when it delegates. Carousel pages are remembered per model identifier so a
 * rebound card reopens on the same page, and destroy releases the ads and detaches the data
 * observer.
 */
package com.fentavik.seamless.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentavik.seamless.CustomViewBinder;
import com.fentavik.seamless.RecyclerFeedManager;
import com.fentavik.seamless.instream.core.InstreamAdModel;
import com.fentavik.seamless.instream.core.Size;
import com.fentavik.seamless.lib.R;
import com.fentavik.seamless.model.RecycleBin;
import com.fentavik.seamless.mopub.mobileads.MoPubView;
import com.fentavik.seamless.mopub.nativeads.NativeAd;
import com.fentavik.seamless.util.CustomizationHelper;
import com.fentavik.seamless.util.DeviceUtilities;
import com.fentavik.seamless.util.UnitConverter;
import com.fentavik.seamless.util.ViewImpressionObserver;
import com.fentavik.seamless.view.CustomNativeAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AdapterDataObserver;
import unnamed.PageChangeListener;
import unnamed.MaiaButtonClickListener;

public class SeamlessRecyclerAdapterNew extends RecyclerView.Adapter
{
	private final Context context;
	private RecyclerView.Adapter                 wrappedAdapter;
	private ArrayList<CustomViewBinder>          customViewBinders;
	/**
	 * Last page shown by each carousel card, keyed by the model identifier; read when a card is
	 * bound and exposed through getPagePositions.
	 */
	private HashMap<String, Integer>             pagePositions     = new HashMap<String, Integer>();
	/**
	 * Banner wrapper layouts keyed by the model's index in modelList, filled in by
	 * createBannerView.
	 */
	SparseArray<View>                            positionViews     = new SparseArray<View>();
	/**
	 * Added to every wrapped view type so those types cannot collide with the ad types 3 to 6;
	 * wrapped type 0 becomes 7, and onCreateViewHolder maps 7 back to 0.
	 */
	private int                                  viewTypeOffset    = 7;
	private int                                  customBinderCount = 0;
	/**
	 * Adapter position to ItemInfo; its size is the item count, so it has to match the data
	 * RecyclerView last saw.
	 */
	public SparseArrayCompat<ItemInfo>           itemInfoMap       = null;
	public List<InstreamAdModel>                 modelList         = null;
	private CustomizationHelper                  customization     = null;
	private UnitConverter                        unitConverter     = null;
	/**
	 * One recycle bin with a single view type, shared by every carousel pager adapter created on
	 * bind.
	 */
	private RecycleBin                           recycleBin        = null;
	private ViewImpressionObserver               impressionObserver      = null;
	private AdapterDataObserver                  dataObserver      = null;
	
	// Accessors used by the listeners in the unnamed package
	public static HashMap getPagePositions(SeamlessRecyclerAdapterNew adapter)
	{
		return adapter.pagePositions;
	}
	
	public static Context getContext(SeamlessRecyclerAdapterNew adapter)
	{
		return adapter.context;
	}
	
	public SeamlessRecyclerAdapterNew(Context context, List<InstreamAdModel> modelList, RecyclerView.Adapter<?> wrappedAdapter,
			CustomizationHelper customization, ViewImpressionObserver impressionObserver, UnitConverter unitConverter,
			ArrayList<CustomViewBinder> customViewBinders)
	{
		this.wrappedAdapter = wrappedAdapter;
		this.context = context;
		this.modelList = modelList;
		this.customViewBinders = customViewBinders;
		
		this.customization = customization;
		this.unitConverter = unitConverter;
		recycleBin = new RecycleBin();
		recycleBin.setViewTypeCount(1);
		
		this.impressionObserver = impressionObserver;
		
		if (customViewBinders != null && !customViewBinders.isEmpty())
		{
			customBinderCount = customViewBinders.size();
		}
		
		// The observer is registered before the map is built, and the map has to exist before
		// RecyclerView first calls getItemCount.
		dataObserver = new AdapterDataObserver(this);
		this.wrappedAdapter.registerAdapterDataObserver(dataObserver);
		itemInfoMap = buildItemInfoMap();
	}
	
	/**
	 * Returns a new map rather than assigning itemInfoMap, so a caller that rebuilds the layout
	 * has to store the result itself.
	 */
	public SparseArrayCompat<ItemInfo> buildItemInfoMap()
	{
		int maiaCount = modelList.size();
		int totalCount = maiaCount + wrappedAdapter.getItemCount();
		SparseArrayCompat<ItemInfo> map = new SparseArrayCompat<ItemInfo>(totalCount);
		
		// Models are walked from last to first, and one whose target is not below the running
		// total is dropped and shrinks the total by one. Example: 3 wrapped items and targets 2
		// and 10 give a total of 5; 10 is dropped, leaving 4, and 2 is placed.
		for (int index = maiaCount - 1; index >= 0; index--)
		{
			InstreamAdModel model = modelList.get(index);
			int target = model.getIndex();
			int targetCount = totalCount;
			
			if (target < targetCount)
			{
				ItemInfo info = new ItemInfo(this);
				info.localPosition = index;
				
				// MAIA models become carousel cards (3), custom native ads become type 6, the
				// listed banner-like types become 4, and any other type becomes the dummy group 5.
				switch (model.getType())
				{
					case MAIA:
						info.viewGroup = 3;
						break;
					case CUSTOM_NATIVE_AD_:
						info.viewGroup = 6;
						break;
					default:
						switch (model.getType())
						{
							case MRE:
							case MMA:
							case BANNER:
							case IMAGE:
							case LB:
							case CUSTOM:
								info.viewGroup = 4;
								break;
							default:
								info.viewGroup = 5;
						}
				}
				
				map.put(target, info);
			}
			else
			{
				totalCount--;
			}
		}
		
		// Number of ad slots passed so far; subtracting it from the position gives the wrapped
		// adapter index. Example: 5 wrapped items with ads at 1 and 3 map positions 0, 2, 4, 5 and
		// 6 to wrapped items 0 to 4.
		int count = 0;
		
		// Fill the remaining positions with the wrapped adapter's items
		for (int index = 0; index < totalCount; index++)
		{
			if (map.get(index, null) == null)
			{
				ItemInfo info = new ItemInfo(this);
				info.localPosition = index - count;
				info.viewGroup = 2;
				map.put(index, info);
			}
			else
			{
				count++;
			}
		}
		
		return map;
	}
	
	/**
	 * Releases the MoPub views and native ads of every model and sub-model, stops observing the
	 * wrapped adapter, then clears and drops the impression observer.
	 */
	public void destroy()
	{
		for (InstreamAdModel model : modelList)
		{
			// Only MoPubView and NativeAd advertisements are destroyed here; other advertisement
			// objects are left as they are.
			if (model.getAdvertisement() instanceof MoPubView)
			{
				((MoPubView) model.getAdvertisement()).destroy();
			}
			else if (model.getAdvertisement() instanceof NativeAd)
			{
				((NativeAd) model.getAdvertisement()).destroy();
			}
			
			for (InstreamAdModel subModel : model.getSubInstreamAdModelList())
			{
				if (subModel.getAdvertisement() != null && subModel.getAdvertisement() instanceof  NativeAd)
				{
					((NativeAd) subModel.getAdvertisement()).destroy();
				}
			}
		}
		// Setting the observer to null after unregistering keeps a second destroy call from
		// unregistering it again.
		if (dataObserver != null)
		{
			wrappedAdapter.unregisterAdapterDataObserver(dataObserver);
			dataObserver = null;
		}
		if (impressionObserver != null)
		{
			impressionObserver.removeAll();
			impressionObserver = null;
		}
		
		// System.gc only requests a collection; the runtime may ignore it.
		System.gc();
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		RecyclerView.ViewHolder holder = null;
		
		// These values come from getItemViewType: 4 banner, 5 placeholder for unloaded or unknown
		// ads, 3 carousel card, 6 custom native ad.
		if (viewType == 4)
		{
			LayoutInflater inflater = LayoutInflater.from(context);
			View view = inflater.inflate(R.layout.custom_test, parent, false);
			holder = new BannerViewHolder(view);
		}
		else if (viewType == 5)
		{
			LayoutInflater inflater = LayoutInflater.from(context);
			View view = inflater.inflate(R.layout.null_item, parent, false);
			holder = new DummyViewHolder(view);
		}
		else if (viewType == 3)
		{
			LayoutInflater inflater = LayoutInflater.from(context);
			View view = inflater.inflate(R.layout.new_list_card, parent, false);
			holder = new MaiaViewHolder(view);
		}
		else if (viewType == 6)
		{
			CustomNativeAdView customNativeAdView = new CustomNativeAdView(context);
			ViewGroup adContainer;
			
			// Every type 6 holder uses the first binder's layout, whatever binder the model
			// carries; without binders the default card layout is used.
			if (customViewBinders != null && !customViewBinders.isEmpty())
			{
				adContainer = (ViewGroup) LayoutInflater.from(context).inflate(customViewBinders.get(0).layoutID, parent, false);
				customNativeAdView.addView(adContainer);
				holder = new CustomNativeViewHolder(customNativeAdView);
			}
			else
			{
				adContainer = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.seamless_maia_card, parent, false);
				customNativeAdView.addView(adContainer);
				holder = new CustomNativeViewHolder(customNativeAdView);
			}
		}
		else
		{
			// Any other type is a shifted wrapped type, so the offset is removed before the
			// wrapped adapter sees it.
			holder = wrappedAdapter.onCreateViewHolder(parent, viewType - viewTypeOffset);
		}
		
		return holder;
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		if (holder instanceof MaiaViewHolder)
		{
			MaiaViewHolder maiaViewHolder = (MaiaViewHolder) holder;
			// For ad items localPosition is an index into modelList, not into the wrapped adapter.
			int localPosition = itemInfoMap.get(position).localPosition;
			InstreamAdModel model = modelList.get(localPosition);
			
			View itemView = maiaViewHolder.itemView;
			
			if (customization != null)
			{
				
				// A background ID of zero means none was configured, so the layout's own
				// background stays.
				if (customization.getContainerBackgroundID() != 0)
					itemView.findViewById(R.id.seamless_maia_container).setBackgroundResource(customization.getContainerBackgroundID());
				
				View cardView = itemView.findViewById(R.id.card_view);
				View viewCard = itemView.findViewById(R.id.pagerContainer);
				
				cardView.setPadding(customization.getPaddingLeft(), customization.getPaddingTop(), customization.getPaddingRight(),
						customization.getPaddingBottom());
				
				// Elevation is applied only from API 21 on, and only for values greater than zero.
				if (Build.VERSION.SDK_INT >= 21)
				{
					if (customization.getContainerElevation() > 0)
						cardView.setElevation(customization.getContainerElevation());
					if (customization.getMaiaCardElevation() > 0)
						viewCard.setElevation(customization.getMaiaCardElevation());
					
				}
				
				TextView title = (TextView) itemView.findViewById(R.id.maia_title);
				
				if (customization.getTextFontTypeFace() != null)
				{
					title.setTypeface(customization.getTextFontTypeFace());
				}
				
				if (!TextUtils.isEmpty(customization.getMaiaContainerTitleColor()))
				{
					// Color.parseColor throws IllegalArgumentException for a string it cannot
					// parse, so the configured title color has to be a valid color string.
					title.setTextColor(Color.parseColor(customization.getMaiaContainerTitleColor()));
				}
				
				if (customization.getTextSize() != 0)
				{
					title.setTextSize(customization.getTextSize());
				}
			}
			
			// A new pager adapter is built on every bind, so a recycled holder shows this model's
			// sub-models rather than those of the card it showed before.
			AdItemPagerAdapter adapter = new AdItemPagerAdapter(model.getSubInstreamAdModelList(), context, customization, recycleBin, impressionObserver);
			maiaViewHolder.viewPager.setPageMargin(20);
			maiaViewHolder.viewPager.setClipChildren(false);
			maiaViewHolder.viewPager.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			maiaViewHolder.viewPager.setOnPageChangeListener(new PageChangeListener(this, model));
			
			// With no saved page the carousel starts at page 0; the jump is made without animation
			// so a rebound card does not visibly scroll.
			Integer integer = pagePositions.get(model.getIdentifier());
			
			if (integer == null)
			{
				maiaViewHolder.viewPager.setCurrentItem(0, false);
			}
			else
			{
				maiaViewHolder.viewPager.setCurrentItem(integer, false);
			}
			
			
			// Listener and image are cleared in both other branches because holders are reused;
			// without that a card would keep the previous model's image and click action.
			if (model.getMaiaBox() != null)
			{
				maiaViewHolder.maiaTitle.setText(model.getMaiaBox().getName());
				maiaViewHolder.maiaButton.setOnClickListener(new MaiaButtonClickListener(this, model));
				String image = model.getMaiaBox().getMedia();
				
				if (!TextUtils.isEmpty(image))
				{
					RecyclerFeedManager.picasso.load(image).into((ImageView) maiaViewHolder.maiaButton);
				}
				else
				{
					maiaViewHolder.maiaButton.setOnClickListener(null);
					((ImageView) maiaViewHolder.maiaButton).setImageBitmap(null);
				}
			}
			else
			{
				maiaViewHolder.maiaButton.setOnClickListener(null);
				((ImageView) maiaViewHolder.maiaButton).setImageBitmap(null);
			}
		}
		else if (holder instanceof CustomNativeViewHolder)
		{
			CustomNativeViewHolder customNativeViewHolder = (CustomNativeViewHolder) holder;
			// The view binder passed on comes from the model's own native ad, not from
			// customViewBinders.
			int localPosition = itemInfoMap.get(position).localPosition;
			InstreamAdModel model = modelList.get(localPosition);
			
			CustomViewBinder customViewBinder = model.getCustomNativeAd().getCustomViewBinder();
			customNativeViewHolder.view.loadMoPubNative(context, model, impressionObserver, customViewBinder);
			
		}
		else if (holder instanceof BannerViewHolder)
		{
			BannerViewHolder adViewHolder = (BannerViewHolder) holder;
			int localPosition = itemInfoMap.get(position).localPosition;
			InstreamAdModel model = modelList.get(localPosition);
			
			// A recycled banner holder may still contain the previous banner wrapper.
			if (adViewHolder.layout.getChildCount() > 0)
			{
				adViewHolder.layout.removeAllViewsInLayout();
			}
			
			View adView = createBannerView(model, localPosition, adViewHolder);
			adViewHolder.layout.addView(adView);
		}
		else if (!(holder instanceof DummyViewHolder))
		{
			wrappedAdapter.onBindViewHolder(holder, itemInfoMap.get(position).localPosition);
		}
	}
	
	/**
	 * Wraps the model's MoPubView in a new RelativeLayout whose height is the converted ad height
	 * plus the frame's top and bottom padding. Example: if pixelToDp returns 50 and both paddings
	 * are 5, the height is 60.
	 */
	private View createBannerView(InstreamAdModel model, int localPosition, BannerViewHolder adViewHolder)
	{
		RelativeLayout layout = new RelativeLayout(context);
		Size size = model.getSize();
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
					unitConverter.pixelToDp(size.getHeight(), DeviceUtilities.getCurrentDevice())
									+ customization.getCustomAdFramePaddingBottom() + customization.getCustomAdFramePaddingTop());
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layoutParams.setMargins(customization.getPaddingLeft(), customization.getPaddingTop(), customization.getPaddingRight(),
				customization.getPaddingBottom());
		MoPubView moPubView = (MoPubView) model.getAdvertisement();
		
		if (moPubView != null)
		{
			// A view can have only one parent, so addView would throw IllegalStateException while
			// the banner is still attached to an earlier wrapper.
			ViewGroup parent = (ViewGroup) moPubView.getParent();
			
			if (parent != null)
			{
				parent.removeView(moPubView);
			}
			
			moPubView.setAutorefreshEnabled(false);
			
			moPubView.setLayoutParams(layoutParams);
			moPubView.setPadding(0, customization.getCustomAdFramePaddingTop(), 0, customization.getCustomAdFramePaddingBottom());
			moPubView.setBackgroundResource(customization.getContainerBackgroundID());
			layout.addView(moPubView);
		}
		
		impressionObserver.observe(moPubView, moPubView);
		// The layout is also tagged with the same index, so the index can be read back from the
		// view itself.
		positionViews.put(localPosition, layout);
		layout.setTag(localPosition);
		return layout;
	}
	
	@Override
	public int getItemViewType(int position)
	{
		int viewType;
		// For every group except 2, localPosition indexes modelList, which the loaded check below
		// relies on.
		ItemInfo info = itemInfoMap.get(position);
		
		// Ads that are not loaded yet are shown as dummy items
		if (info.viewGroup != 2 && !modelList.get(info.localPosition).isLoaded())
		{
			viewType = 5;
		
		}
		else
		{
			switch (info.viewGroup)
			{
				case 2:
					// Example: a wrapped item of type 1 reports type 8, and onCreateViewHolder
					// passes 1 back to the wrapped adapter.
					viewType = viewTypeOffset + wrappedAdapter.getItemViewType(info.localPosition);
					break;
				case 3:
					viewType = 3;
					break;
				case 4:
					viewType = 4;
					break;
				case 5:
					viewType = 5;
					break;
				case 6:
					viewType = 6;
					break;
				default:
					// Group 0 is only the ItemInfo default; buildItemInfoMap never assigns it.
					viewType = 0;
			}
		}
		
		return viewType;
	}
	
	@Override
	public int getItemCount()
	{
		return itemInfoMap.size();
	}
	
	/**
	 * Per-position entry: localPosition is a modelList index for ad groups 3 to 6 or a wrapped
	 * adapter position for group 2, and viewGroup holds the group code that getItemViewType reads.
	 */
	public static final class ItemInfo
	{
		final SeamlessRecyclerAdapterNew adapter;
		public int localPosition = 0;
		public int viewGroup = 0;

		public ItemInfo(SeamlessRecyclerAdapterNew adapter) {
			this.adapter = adapter;
		}
	}
}
