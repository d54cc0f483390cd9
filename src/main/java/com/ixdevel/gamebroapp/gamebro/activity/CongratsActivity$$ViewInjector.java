/*
 * Binds the thirteen views of a CongratsActivity to its fields and wires the share button. inject
 * looks up each view by numeric id through the finder, casts it to the field's type and assigns
 * it. For the share button it also attaches a ShareClickListener built around the activity. reset
 * nulls the same thirteen fields.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;

import unnamed.ShareClickListener;

public class CongratsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixdevel.gamebroapp.gamebro.activity.CongratsActivity target, Object source) {
    View view;
    // Every lookup is required, and the string names the target field for the finder's error
    // reporting. Each cast assumes the view at that id has the field's type.
    view = finder.findRequiredView(source, 2131624112, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, 2131624826, "field 'titleTextView'");
    target.titleTextView = (TextView) view;
    view = finder.findRequiredView(source, 2131624116, "field 'tvCongratText'");
    target.tvCongratText = (TextView) view;
    view = finder.findRequiredView(source, 2131624117, "field 'tvCongratTextPartTwo'");
    target.tvCongratTextPartTwo = (TextView) view;
    // This one id serves both a field and a click handler, which is why the description names the
    // share method as well.
    view = finder.findRequiredView(source, 2131624125, "field 'buttonShare' and method 'share'");
    target.buttonShare = (Button) view;
    // The listener receives the activity as its target. It is attached to the view itself, so the
    // reset below, which only nulls fields, leaves it in place.
    view.setOnClickListener(new ShareClickListener(target));
    view = finder.findRequiredView(source, 2131624120, "field 'btNavigate1'");
    target.btNavigate1 = (Button) view;
    view = finder.findRequiredView(source, 2131624121, "field 'btNavigate2'");
    target.btNavigate2 = (Button) view;
    view = finder.findRequiredView(source, 2131624123, "field 'btNavigateOnly'");
    target.btNavigateOnly = (Button) view;
    view = finder.findRequiredView(source, 2131624119, "field 'llNav2'");
    target.llNav2 = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131624122, "field 'llNavOnly'");
    target.llNavOnly = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131624104, "field 'mAdView'");
    target.mAdView = (SeamlessMMAView) view;
    view = finder.findRequiredView(source, 2131624105, "field 'adViewAdmob'");
    target.adViewAdmob = (AdView) view;
    view = finder.findRequiredView(source, 2131624099, "field 'flAd'");
    target.flAd = (FrameLayout) view;
  }

  /**
   * Sets every field that inject filled back to null, dropping the activity's references to these
   * views.
   */
  public static void reset(com.ixdevel.gamebroapp.gamebro.activity.CongratsActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.tvCongratText = null;
    target.tvCongratTextPartTwo = null;
    target.buttonShare = null;
    target.btNavigate1 = null;
    target.btNavigate2 = null;
    target.btNavigateOnly = null;
    target.llNav2 = null;
    target.llNavOnly = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.flAd = null;
  }
}
