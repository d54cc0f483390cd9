/*
 * Binds WhoPlayedWhatActivity's eight view fields to views found in a source object, and clears
 * them again. inject looks up each view through the Finder, casts it to the field's type and
 * stores it on the target. reset sets the same fields back to null, so the activity holds no views
 * afterwards.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.component.HackyViewPager;

public class WhoPlayedWhatActivity$$ViewInjector
{
	/**
	 * All lookups are required: a missing view fails in findRequiredView with the description
	 * naming the field, instead of leaving the field null.
	 */
	public static void inject(Finder finder, final com.ixdevel.gamebroapp.gamebro.activity.WhoPlayedWhatActivity target, Object source)
	{
		target.toolbar = ((Toolbar)finder.findRequiredView(source, 2131624112, "field 'toolbar'"));
		target.title = ((TextView)finder.findRequiredView(source, 2131624826, "field 'title'"));
		target.ivDate = ((ImageView)finder.findRequiredView(source, 2131624609, "field 'ivDate'"));
		target.hvpWhoPlayedWhat = ((HackyViewPager)finder.findRequiredView(source, 2131624462, "field 'hvpWhoPlayedWhat'"));
		target.tlWhoPlayedWhat = ((TabLayout)finder.findRequiredView(source, 2131624199, "field 'tlWhoPlayedWhat'"));
		target.mAdView = ((SeamlessMMAView)finder.findRequiredView(source, 2131624104, "field 'mAdView'"));
		target.adViewAdmob = ((AdView)finder.findRequiredView(source, 2131624105, "field 'adViewAdmob'"));
		target.flAd = ((FrameLayout)finder.findRequiredView(source, 2131624099, "field 'flAd'"));
	}

	/**
	 * Clears the same set of fields that inject fills, in the same order; keep the two lists
	 * matched.
	 */
	public static void reset(com.ixdevel.gamebroapp.gamebro.activity.WhoPlayedWhatActivity target)
	{
		target.toolbar = null;
		target.title = null;
		target.ivDate = null;
		target.hvpWhoPlayedWhat = null;
		target.tlWhoPlayedWhat = null;
		target.mAdView = null;
		target.adViewAdmob = null;
		target.flAd = null;
	}
}
