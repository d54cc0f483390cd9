/*
 * Binds the friends-league screen's views to the activity's fields and releases them again. inject
 * looks up each view in source by numeric id and casts it to the field's type. It also gives the
 * search icon a click listener that holds the target activity. reset nulls the same fields, so the
 * layout must already exist when inject runs.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.component.HackyViewPager;

import unnamed.SearchClickListener;

public class FriendsLeagueActivity$$ViewInjector {
  public static void inject(Finder finder, final com.ixdevel.gamebroapp.gamebro.activity.FriendsLeagueActivity target, Object source) {
    target.toolbar = (Toolbar) finder.findRequiredView(source, 2131624112, "field 'toolbar'");
    target.titleTextView = (TextView) finder.findRequiredView(source, 2131624826, "field 'titleTextView'");
    View view;
    // The description names both a field and a method because this view also gets a click handler.
    // findRequiredView puts this text in its failure if the id is missing from the layout.
    view = finder.findRequiredView(source, 2131624526, "field 'ivSearch' and method 'search'");
    target.ivSearch = (ImageView) view;
    // The listener is built with the target activity, not the view, so clicks act on that activity
    // instance.
    view.setOnClickListener(
      new SearchClickListener(target));
    target.hvpFriendsLeague = (HackyViewPager) finder.findRequiredView(source, 2131624259, "field 'hvpFriendsLeague'");
    target.tlFriendsLeague = (TabLayout) finder.findRequiredView(source, 2131624258, "field 'tlFriendsLeague'");
    target.mAdView = (SeamlessMMAView) finder.findRequiredView(source, 2131624104, "field 'mAdView'");
    target.adViewAdmob = (AdView) finder.findRequiredView(source, 2131624105, "field 'adViewAdmob'");
    target.flAd = (FrameLayout) finder.findRequiredView(source, 2131624099, "field 'flAd'");
  }

  /**
   * Clears each of the eight fields that inject assigns, so the activity stops referencing the
   * views. The click listener set on the search view is not removed here.
   */
  public static void reset(com.ixdevel.gamebroapp.gamebro.activity.FriendsLeagueActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.ivSearch = null;
    target.hvpFriendsLeague = null;
    target.tlFriendsLeague = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.flAd = null;
  }
}
