/*
 * Binds the search screen's eight views to the activity's fields and releases them. inject looks
 * up each view by numeric id in source and casts it to the field's type; findRequiredView fails
 * with the given description if an id is missing. reset nulls those same fields. No click
 * listeners are wired here, and the text watcher is added by the activity itself.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;

public class FriendsLeagueSearchActivity$$ViewInjector {
  /**
   * The EditText is bound early in this sequence, and the activity adds its text watcher right
   * after inject returns.
   */
  public static void inject(Finder finder, com.ixdevel.gamebroapp.gamebro.activity.FriendsLeagueSearchActivity target, Object source) {
    target.toolbar = (Toolbar) finder.findRequiredView(source, 2131624112, "field 'toolbar'");
    target.etSearch = (EditText) finder.findRequiredView(source, 2131624200, "field 'etSearch'");
    target.titleTextView = (TextView) finder.findRequiredView(source, 2131624826, "field 'titleTextView'");
    target.followingsList = (RecyclerView) finder.findRequiredView(source, 2131624202, "field 'followingsList'");
    target.mAdView = (SeamlessMMAView) finder.findRequiredView(source, 2131624104, "field 'mAdView'");
    target.adViewAdmob = (AdView) finder.findRequiredView(source, 2131624105, "field 'adViewAdmob'");
    target.flAd = (FrameLayout) finder.findRequiredView(source, 2131624099, "field 'flAd'");
    target.rlRecycler = (RelativeLayout) finder.findRequiredView(source, 2131624162, "field 'rlRecycler'");
  }

  /**
   * Sets to null every field that inject assigned, so the activity stops referencing the views.
   */
  public static void reset(com.ixdevel.gamebroapp.gamebro.activity.FriendsLeagueSearchActivity target) {
    target.toolbar = null;
    target.etSearch = null;
    target.titleTextView = null;
    target.followingsList = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.flAd = null;
    target.rlRecycler = null;
  }
}
