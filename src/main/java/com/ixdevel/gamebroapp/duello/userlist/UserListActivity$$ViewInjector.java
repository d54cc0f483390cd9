/*
 * Binds the views of a UserListActivity to its fields and releases them again. inject looks up
 * each of six required views in the source through ButterKnife's Finder and casts it to the type
 * of the matching field. reset sets the same six fields back to null so the activity stops holding
 * the views. inject needs the layout to be in place already, because every lookup is a required
 * one.
 */
package com.ixdevel.gamebroapp.duello.userlist;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;

public class UserListActivity$$ViewInjector {
  public static void inject(Finder finder, final UserListActivity target, Object source) {
    View view;
    // The quoted text only names the target field, for the error reported when the view is not
    // found.
    view = finder.findRequiredView(source, 2131624112, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, 2131624826, "field 'titleTextView'");
    target.titleTextView = (TextView) view;
    view = finder.findRequiredView(source, 2131624235, "field 'rvMyOrderList'");
    target.rvMyOrderList = (RecyclerView) view;
    view = finder.findRequiredView(source, 2131624104, "field 'mAdView'");
    target.mAdView = (SeamlessMMAView) view;
    view = finder.findRequiredView(source, 2131624105, "field 'adViewAdmob'");
    target.adViewAdmob = (AdView) view;
    view = finder.findRequiredView(source, 2131624099, "field 'flAd'");
    target.flAd = (FrameLayout) view;
  }

  /**
   * Must clear the same fields that inject sets, in step with them.
   */
  public static void reset(UserListActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.rvMyOrderList = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.flAd = null;
  }
}
