/*
 * Binds the views of a GiftsAndRulesActivity. inject looks up seven views by resource id in the
 * given source, casts each one to its field's type and stores it on the target. reset sets the
 * same seven fields back to null.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;

public class GiftsAndRulesActivity$$ViewInjector {
  /**
   * Each findRequiredView call fetches the view with that id from source. The quoted text names
   * the field in the error raised if the view is absent, and a view of the wrong class fails at
   * the cast that follows.
   */
  public static void inject(Finder finder, final com.ixdevel.gamebroapp.gamebro.activity.GiftsAndRulesActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624112, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, 2131624826, "field 'titleTextView'");
    target.titleTextView = (TextView) view;
    view = finder.findRequiredView(source, 2131624261, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, 2131624133, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, 2131624104, "field 'mAdView'");
    target.mAdView = (SeamlessMMAView) view;
    view = finder.findRequiredView(source, 2131624105, "field 'adViewAdmob'");
    target.adViewAdmob = (AdView) view;
    view = finder.findRequiredView(source, 2131624099, "field 'flAd'");
    target.flAd = (FrameLayout) view;
  }

  /**
   * Clears every field that inject set, so the activity no longer holds those views; the fields
   * must not be used again until inject runs.
   */
  public static void reset(com.ixdevel.gamebroapp.gamebro.activity.GiftsAndRulesActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.flAd = null;
  }
}
