/*
 * Binds the four-way duel screen's layout views into its activity's fields, and clears them again.
 * inject finds each view by id in the given source, casts it to the field's type and stores it. It
 * also gives the results text a click listener built around the activity. reset nulls every field
 * that inject set, so the activity keeps no view references afterwards.
 */
package com.ixdevel.gamebroapp.duello.matches.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.swipe.fourway.SwipeFourWayFlingAdapterView;

import unnamed.DuelloFourWayResultsClickListener;

public class DuelloFourWayActivity$$ViewInjector {
  /**
   * findRequiredView throws when an id is absent from the source, and quotes the description in
   * the message. The layout must therefore contain all ten ids looked up here.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixdevel.gamebroapp.duello.matches.activity.DuelloFourWayActivity target, Object source) {
    View view;
    target.flingContainer = (SwipeFourWayFlingAdapterView) finder.findRequiredView(source, R.id.flingContainer, "field 'flingContainer'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.titleTextView = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'titleTextView'");
    target.mAdView = (SeamlessMMAView) finder.findRequiredView(source, R.id.adViewSeamless, "field 'mAdView'");
    target.adViewAdmob = (AdView) finder.findRequiredView(source, R.id.adViewAdmob, "field 'adViewAdmob'");
    target.flAd = (FrameLayout) finder.findRequiredView(source, R.id.flAd, "field 'flAd'");
    target.rlMatchScoreGame = (RelativeLayout) finder.findRequiredView(source, R.id.rlMatchScoreGame, "field 'rlMatchScoreGame'");
    target.rlCongrats = (RelativeLayout) finder.findRequiredView(source, R.id.rlCongrats, "field 'rlCongrats'");
    target.tvEstimatedEarnings = (TextView) finder.findRequiredView(source, R.id.tvEstimatedEarnings, "field 'tvEstimatedEarnings'");
    // The view is kept in a local so that one lookup both fills the field and receives the
    // listener. The description names openResultsActivty as the bound click method.
    view = finder.findRequiredView(source, R.id.tvGoResults, "field 'tvGoResults' and method 'openResultsActivty'");
    target.tvGoResults = (TextView) view;
    view.setOnClickListener(
      new DuelloFourWayResultsClickListener(
        target));
  }

  /**
   * Nulls the same ten fields that inject sets, in the same order.
   */
  public static void reset(com.ixdevel.gamebroapp.duello.matches.activity.DuelloFourWayActivity target) {
    target.flingContainer = null;
    target.toolbar = null;
    target.titleTextView = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.flAd = null;
    target.rlMatchScoreGame = null;
    target.rlCongrats = null;
    target.tvEstimatedEarnings = null;
    target.tvGoResults = null;
  }
}
