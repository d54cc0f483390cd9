/*
 * Binds WinnerListActivity's toolbar, title, pager, tab strip and ad views from a view source, and
 * later clears them. inject fills each field by looking up its ID through the Finder, and reset
 * nulls the same seven fields so the activity keeps no view references after teardown.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.component.HackyViewPager;

public class WinnerListActivity$$ViewInjector
{
  /**
   * Each findRequiredView call fails with its quoted description if the ID is absent from source,
   * so a layout missing any one of these seven views stops binding at that field.
   */
  public static void inject(ButterKnife.Finder finder, final WinnerListActivity target, Object source)
  {
    target.toolbar = ((Toolbar)finder.findRequiredView(source, 2131624112, "field 'toolbar'"));
    target.title = ((TextView)finder.findRequiredView(source, 2131624826, "field 'title'"));
    target.hvpWinners = ((HackyViewPager)finder.findRequiredView(source, 2131624464, "field 'hvpWinners'"));
    target.tlWinners = ((TabLayout)finder.findRequiredView(source, 2131624463, "field 'tlWinners'"));
    target.mAdView = ((SeamlessMMAView)finder.findRequiredView(source, 2131624104, "field 'mAdView'"));
    target.adViewAdmob = ((AdView)finder.findRequiredView(source, 2131624105, "field 'adViewAdmob'"));
    target.flAd = ((FrameLayout)finder.findRequiredView(source, 2131624099, "field 'flAd'"));
  }

  public static void reset(WinnerListActivity target)
  {
    target.toolbar = null;
    target.title = null;
    target.hvpWinners = null;
    target.tlWinners = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.flAd = null;
  }
}
