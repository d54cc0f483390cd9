/*
 * Binds the views an AboutActivity needs to its fields by id. inject looks up each view through
 * the finder, casts it to the field's type and assigns it. reset sets the same five fields back to
 * null.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;

public class AboutActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixdevel.gamebroapp.gamebro.activity.AboutActivity target, Object source) {
    View view;
    // Each lookup is required, and the string names the target field for the finder's error
    // reporting. The cast on the next line assumes the view at that id has the field's type.
    view = finder.findRequiredView(source, 2131624112, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, 2131624826, "field 'titleTextView'");
    target.titleTextView = (TextView) view;
    view = finder.findRequiredView(source, 2131624099, "field 'flAd'");
    target.flAd = (FrameLayout) view;
    view = finder.findRequiredView(source, 2131624104, "field 'mAdView'");
    target.mAdView = (SeamlessMMAView) view;
    view = finder.findRequiredView(source, 2131624105, "field 'adViewAdmob'");
    target.adViewAdmob = (AdView) view;
  }

  /**
   * Clears only the fields that inject filled, so the activity no longer holds these views.
   */
  public static void reset(com.ixdevel.gamebroapp.gamebro.activity.AboutActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.flAd = null;
    target.mAdView = null;
    target.adViewAdmob = null;
  }
}
