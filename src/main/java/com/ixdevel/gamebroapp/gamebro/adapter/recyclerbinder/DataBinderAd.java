/*
 * Binds one ad row of type VIEW_TYPE_AD: row_feed_ad is inflated into a FeedAdViewHolder, and each
 * bind reads the default shared preferences to decide whether the AdMob banner is shown and
 * loaded.
 */
package com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.gamebro.adapter.viewholders.FeedAdViewHolder;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

public class DataBinderAd extends RecyclerBinder<BinderViewType> {

	private Context context;
	
	public DataBinderAd(Activity activity) {
		super(activity, BinderViewType.VIEW_TYPE_AD);
		this.context = activity;
	}

	@Override
	public int layoutResId() {
		return R.layout.row_feed_ad;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(View view) {
		return new FeedAdViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		FeedAdViewHolder viewHolder = (FeedAdViewHolder) holder;

		// The preference key comes from a string resource, and an unset key reads as "1". Only "2"
		// makes the banner visible and builds a fresh AdRequest on every bind; any other value
		// leaves the view's visibility as it was.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String adPref = prefs.getString(context.getResources().getString(R.string.settings_key_ad), "1");
		
		if(adPref.equals("2")){
			viewHolder.adViewAdmob.setVisibility(View.VISIBLE);
			AdRequest adRequest = new AdRequest.Builder().build();
			viewHolder.adViewAdmob.loadAd(adRequest);
		}
	}

}
