/*
 * Copies MyPlayedActivity's seven view fields out of a source by required lookups, casting each
 * found view to the field's declared type, and clears them again in reset. inject has to run after
 * the activity's layout is set, because every lookup demands that a matching view exist.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.view.View;

public class MyPlayedActivity$$ViewInjector {
  /**
   * Each lookup carries a quoted field name so that a missing view can be reported by field; a
   * view of another class fails at the cast instead.
   */
  public static void inject(butterknife.ButterKnife.Finder finder, final com.ixdevel.gamebroapp.gamebro.activity.MyPlayedActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624112, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) view;
    view = finder.findRequiredView(source, 2131624826, "field 'titleTextView'");
    target.titleTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131624360, "field 'srlFeed'");
    target.srlFeed = (com.ixdevel.gamebroapp.component.SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, 2131624361, "field 'rvFeed'");
    target.rvFeed = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, 2131624104, "field 'mAdView'");
    target.mAdView = (com.fentavik.seamless.view.SeamlessMMAView) view;
    view = finder.findRequiredView(source, 2131624105, "field 'adViewAdmob'");
    target.adViewAdmob = (com.google.android.gms.ads.AdView) view;
    view = finder.findRequiredView(source, 2131624099, "field 'flAd'");
    target.flAd = (android.widget.FrameLayout) view;
  }

  /**
   * Nulls exactly the fields that inject set, so the target stops holding its views.
   */
  public static void reset(com.ixdevel.gamebroapp.gamebro.activity.MyPlayedActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.srlFeed = null;
    target.rvFeed = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.flAd = null;
  }
}
