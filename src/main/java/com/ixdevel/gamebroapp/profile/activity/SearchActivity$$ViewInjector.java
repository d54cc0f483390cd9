/*
 * Binds the search screen's eight view fields: inject finds each required view in source through
 * the ButterKnife Finder and casts it to the field's type, and reset sets the same eight fields
 * back to null. Because findRequiredView throws, naming the quoted field, when a view is missing,
 * inject must run after the search layout is set.
 */
package com.ixdevel.gamebroapp.profile.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;

public class SearchActivity$$ViewInjector {
  public static void inject(Finder finder, final com.ixdevel.gamebroapp.profile.activity.SearchActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624112, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, 2131624200, "field 'etSearch'");
    target.etSearch = (EditText) view;
    view = finder.findRequiredView(source, 2131624826, "field 'titleTextView'");
    target.titleTextView = (TextView) view;
    view = finder.findRequiredView(source, 2131624202, "field 'followingsList'");
    target.followingsList = (RecyclerView) view;
    view = finder.findRequiredView(source, 2131624104, "field 'mAdView'");
    target.mAdView = (SeamlessMMAView) view;
    view = finder.findRequiredView(source, 2131624105, "field 'adViewAdmob'");
    target.adViewAdmob = (AdView) view;
    view = finder.findRequiredView(source, 2131624099, "field 'flAd'");
    target.flAd = (FrameLayout) view;
    // The result container is bound last; SearchActivity hides it in onCreate and shows it when
    // results arrive.
    view = finder.findRequiredView(source, 2131624162, "field 'rlRecycler'");
    target.rlRecycler = (RelativeLayout) view;
  }

  /**
   * Clears the fields in the same order that inject set them, leaving the target with no bound
   * views.
   */
  public static void reset(com.ixdevel.gamebroapp.profile.activity.SearchActivity target) {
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
