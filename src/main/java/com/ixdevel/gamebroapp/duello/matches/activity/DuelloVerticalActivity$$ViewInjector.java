/*
 * Fills the activity's view fields from a source by asking the Finder for each required view and
 * casting it to that field's type, then gives the tvGoResults view a click listener built around
 * the activity. reset sets the same ten fields back to null. inject has to run before any code
 * reads those fields, and after reset every one of them is null again.
 */
package com.ixdevel.gamebroapp.duello.matches.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.swipe.vertical.SwipeVerticalFlingAdapterView;

import unnamed.ResultsClickListener;

public class DuelloVerticalActivity$$ViewInjector {
  public static void inject(Finder finder, final DuelloVerticalActivity target, Object source) {
    View view;
    // Each lookup is required, so when no view is found the Finder fails right here rather than
    // leaving a null field, and the quoted text names the field in that failure.
    view = finder.findRequiredView(source, 2131624112, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, 2131624826, "field 'titleTextView'");
    target.titleTextView = (TextView) view;
    view = finder.findRequiredView(source, 2131624220, "field 'flingContainer'");
    target.flingContainer = (SwipeVerticalFlingAdapterView) view;
    view = finder.findRequiredView(source, 2131624104, "field 'mAdView'");
    target.mAdView = (SeamlessMMAView) view;
    view = finder.findRequiredView(source, 2131624105, "field 'adViewAdmob'");
    target.adViewAdmob = (AdView) view;
    view = finder.findRequiredView(source, 2131624222, "field 'rlVerticalGame'");
    target.rlVerticalGame = (RelativeLayout) view;
    view = finder.findRequiredView(source, 2131624215, "field 'rlCongrats'");
    target.rlCongrats = (RelativeLayout) view;
    view = finder.findRequiredView(source, 2131624099, "field 'flAd'");
    target.flAd = (FrameLayout) view;
    view = finder.findRequiredView(source, 2131624214, "field 'tvEstimatedEarnings'");
    target.tvEstimatedEarnings = (TextView) view;
    // This one view is both stored in tvGoResults and wired for clicks; the listener is
    // constructed with the target activity itself.
    view = finder.findRequiredView(source, 2131624218, "field 'tvGoResults' and method 'openResultsActivty'");
    target.tvGoResults = (TextView) view;
    view.setOnClickListener(
      new ResultsClickListener(
        target));
  }

  public static void reset(DuelloVerticalActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.flingContainer = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.rlVerticalGame = null;
    target.rlCongrats = null;
    target.flAd = null;
    target.tvEstimatedEarnings = null;
    target.tvGoResults = null;
  }
}
