/*
 * Fills NotificationActivity's eight view fields (the toolbar, the title, three toggle buttons and
 * three ad views) by required lookups in the source, and nulls them all again in reset. Lookups
 * run in field order, so a view missing from the layout or of another class stops injection at
 * that field and leaves the later fields unset.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.view.View;

public class NotificationActivity$$ViewInjector {
  /**
   * Runs when the activity calls ButterKnife.inject after setting its layout; the toggle buttons
   * have to be bound here before the activity attaches listeners to them or sets their state.
   */
  public static void inject(butterknife.ButterKnife.Finder finder, final com.ixdevel.gamebroapp.gamebro.activity.NotificationActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624112, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) view;
    view = finder.findRequiredView(source, 2131624826, "field 'titleTextView'");
    target.titleTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131624390, "field 'tbFollow'");
    target.tbFollow = (com.ixdevel.gamebroapp.component.togglebutton.ToggleButton) view;
    view = finder.findRequiredView(source, 2131624392, "field 'tbGeneral'");
    target.tbGeneral = (com.ixdevel.gamebroapp.component.togglebutton.ToggleButton) view;
    view = finder.findRequiredView(source, 2131624394, "field 'tbGbMatchAppend'");
    target.tbGbMatchAppend = (com.ixdevel.gamebroapp.component.togglebutton.ToggleButton) view;
    view = finder.findRequiredView(source, 2131624104, "field 'mAdView'");
    target.mAdView = (com.fentavik.seamless.view.SeamlessMMAView) view;
    view = finder.findRequiredView(source, 2131624105, "field 'adViewAdmob'");
    target.adViewAdmob = (com.google.android.gms.ads.AdView) view;
    view = finder.findRequiredView(source, 2131624099, "field 'flAd'");
    target.flAd = (android.widget.FrameLayout) view;
  }

  /**
   * Clears the same eight fields that inject assigns, so the target stops holding its views.
   */
  public static void reset(com.ixdevel.gamebroapp.gamebro.activity.NotificationActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.tbFollow = null;
    target.tbGeneral = null;
    target.tbGbMatchAppend = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.flAd = null;
  }
}
