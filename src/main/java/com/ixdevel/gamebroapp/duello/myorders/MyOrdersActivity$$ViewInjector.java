/*
 * Binds the seven view fields of MyOrdersActivity to views looked up by id in a given source, and
 * clears those fields again on reset.
 */
package com.ixdevel.gamebroapp.duello.myorders;

import android.view.View;

import butterknife.ButterKnife;

public class MyOrdersActivity$$ViewInjector {
  /**
   * Each lookup is a required one, so ButterKnife fails if the id is absent from the source. The
   * string is used only in that failure message. Each cast throws if the view found has a
   * different type.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixdevel.gamebroapp.duello.myorders.MyOrdersActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624112, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) view;
    view = finder.findRequiredView(source, 2131624826, "field 'titleTextView'");
    target.titleTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131624223, "field 'rvMyOrderList'");
    target.rvMyOrderList = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, 2131624224, "field 'noOrder'");
    target.noOrder = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, 2131624104, "field 'mAdView'");
    target.mAdView = (com.fentavik.seamless.view.SeamlessMMAView) view;
    view = finder.findRequiredView(source, 2131624105, "field 'adViewAdmob'");
    target.adViewAdmob = (com.google.android.gms.ads.AdView) view;
    view = finder.findRequiredView(source, 2131624099, "field 'flAd'");
    target.flAd = (android.widget.FrameLayout) view;
  }

  /**
   * Nulls every bound field so the activity no longer references its views after unbinding.
   */
  public static void reset(com.ixdevel.gamebroapp.duello.myorders.MyOrdersActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.rvMyOrderList = null;
    target.noOrder = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.flAd = null;
  }
}
