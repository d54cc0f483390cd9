/*
 * Binds the views of a HelpActivity and wires up its three link rows. inject looks up eleven views
 * by resource id in the source and casts each one into its field. For the Twitter, Facebook and
 * Instagram rows it also attaches a click listener built around the target. reset nulls the same
 * eleven fields.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;

import unnamed.HelpFacebookClickListener;
import unnamed.HelpInstagramClickListener;
import unnamed.HelpTwitterClickListener;

public class HelpActivity$$ViewInjector {
  public static void inject(Finder finder, final com.ixdevel.gamebroapp.gamebro.activity.HelpActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every one of these views must exist in the inflated layout.
    view = finder.findRequiredView(source, 2131624112, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, 2131624826, "field 'titleTextView'");
    target.titleTextView = (TextView) view;
    view = finder.findRequiredView(source, 2131624099, "field 'flAd'");
    target.flAd = (FrameLayout) view;
    view = finder.findRequiredView(source, 2131624268, "field 'llTwitter' and method 'openTwitterPage'");
    target.llTwitter = (LinearLayout) view;
    // The listener is attached as soon as the row is found; the quoted text pairs this row with
    // openTwitterPage, and the Facebook and Instagram rows below follow the same pattern.
    view.setOnClickListener(new HelpTwitterClickListener(target));
    view = finder.findRequiredView(source, 2131624266, "field 'llFacebook' and method 'openFacebookPage'");
    target.llFacebook = (LinearLayout) view;
    view.setOnClickListener(new HelpFacebookClickListener(target));
    view = finder.findRequiredView(source, 2131624270, "field 'llInstagram' and method 'openInstagramPage'");
    target.llInstagram = (LinearLayout) view;
    view.setOnClickListener(new HelpInstagramClickListener(target));
    view = finder.findRequiredView(source, 2131624267, "field 'tvFacebook'");
    target.tvFacebook = (TextView) view;
    view = finder.findRequiredView(source, 2131624269, "field 'tvTwitter'");
    target.tvTwitter = (TextView) view;
    view = finder.findRequiredView(source, 2131624271, "field 'tvInstagram'");
    target.tvInstagram = (TextView) view;
    view = finder.findRequiredView(source, 2131624104, "field 'mAdView'");
    target.mAdView = (SeamlessMMAView) view;
    view = finder.findRequiredView(source, 2131624105, "field 'adViewAdmob'");
    target.adViewAdmob = (AdView) view;
  }

  /**
   * Only the fields are cleared here; the click listeners that inject set stay on the views.
   */
  public static void reset(com.ixdevel.gamebroapp.gamebro.activity.HelpActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.flAd = null;
    target.llTwitter = null;
    target.llFacebook = null;
    target.llInstagram = null;
    target.tvFacebook = null;
    target.tvTwitter = null;
    target.tvInstagram = null;
    target.mAdView = null;
    target.adViewAdmob = null;
  }
}
