/*
 * Connects the fields and click handlers of WelcomeActivity to the views of its inflated layout.
 * inject looks up each id in source through the Finder, casts the view to the field's type and
 * stores it on target. For the twelve clickable views it also installs a listener that calls the
 * matching parameterless method on target. reset nulls every field that inject assigned.
 * ButterKnife.inject(this) in WelcomeActivity.onCreate reaches inject after setContentView, so all
 * ids can be found.
 */
package com.ixdevel.gamebroapp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;

public class WelcomeActivity$$ViewInjector {
  /**
   * source must already hold the inflated layout. findRequiredView throws when an id is missing,
   * and the quoted description names the field and method in that error. A layout that lacks any
   * one of these ids therefore fails the whole injection partway through.
   */
  public static void inject(Finder finder, final com.ixdevel.gamebroapp.WelcomeActivity target, Object source) {
    // This one local is reused for every clickable view, because the found view is needed both as
    // the field value and as the host of the listener.
    View view;
    // Each cast is checked only at run time, so a view of another type under this id fails with
    // ClassCastException.
    target.toolbar = ((android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"));
    target.titleTextView = ((TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'titleTextView'"));
    target.mAdView = ((SeamlessMMAView) finder.findRequiredView(source, R.id.ad_view, "field 'mAdView'"));
    target.adViewAdmob = ((AdView) finder.findRequiredView(source, R.id.adMob_view, "field 'adViewAdmob'"));
    target.flAd = ((FrameLayout) finder.findRequiredView(source, R.id.flAd, "field 'flAd'"));
    // A view with a click handler is looked up once, stored in its field, and then given its
    // listener.
    view = finder.findRequiredView(source, R.id.rlMatchScore, "field 'rlMatchScore' and method 'matchScore'");
    target.rlMatchScore = ((RelativeLayout) view);
    // DebouncingOnClickListener sends the click to doClick. It then drops further clicks on any
    // debounced view until a post queued by the first click has run, so a fast double tap starts
    // one activity, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // The clicked view p0 is not passed on, which is why every target method takes no
        // arguments.
        @Override public void doClick(
          View p0
        ) {
          target.matchScore();
        }
      });
    view = finder.findRequiredView(source, R.id.rlDuello, "field 'rlDuello' and method 'duello'");
    target.rlDuello = ((RelativeLayout) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.duello();
        }
      });
    // The tutorial containers and panels get no listener, because WelcomeActivity only switches
    // their visibility in bindViews and the Next handlers.
    target.rlTutorial = ((RelativeLayout) finder.findRequiredView(source, R.id.rlTutorial, "field 'rlTutorial'"));
    target.llHome = ((android.widget.LinearLayout) finder.findRequiredView(source, R.id.llHome, "field 'llHome'"));
    target.rlTut1 = ((RelativeLayout) finder.findRequiredView(source, R.id.rlTut1, "field 'rlTut1'"));
    target.rlTut2 = ((RelativeLayout) finder.findRequiredView(source, R.id.rlTut2, "field 'rlTut2'"));
    target.rlTut3 = ((RelativeLayout) finder.findRequiredView(source, R.id.rlTut3, "field 'rlTut3'"));
    target.rlTut4 = ((RelativeLayout) finder.findRequiredView(source, R.id.rlTut4, "field 'rlTut4'"));
    target.rlTut5 = ((RelativeLayout) finder.findRequiredView(source, R.id.rlTut5, "field 'rlTut5'"));
    // Each of the five tutorial steps has a Next label and a Skip label, which makes ten click
    // bindings. Each one calls the method with the same step number.
    view = finder.findRequiredView(source, R.id.tvTut1Next, "field 'tvTut1Next' and method 'tut1Next'");
    target.tvTut1Next = ((TextView) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tut1Next();
        }
      });
    view = finder.findRequiredView(source, R.id.tvTut2Next, "field 'tvTut2Next' and method 'tut2Next'");
    target.tvTut2Next = ((TextView) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tut2Next();
        }
      });
    view = finder.findRequiredView(source, R.id.tvTut3Next, "field 'tvTut3Next' and method 'tut3Next'");
    target.tvTut3Next = ((TextView) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tut3Next();
        }
      });
    view = finder.findRequiredView(source, R.id.tvTut4Next, "field 'tvTut4Next' and method 'tut4Next'");
    target.tvTut4Next = ((TextView) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tut4Next();
        }
      });
    view = finder.findRequiredView(source, R.id.tvTut5Next, "field 'tvTut5Next' and method 'tut5Next'");
    target.tvTut5Next = ((TextView) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tut5Next();
        }
      });
    view = finder.findRequiredView(source, R.id.tvTut1Skip, "field 'tvTut1Skip' and method 'tut1Skip'");
    target.tvTut1Skip = ((TextView) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tut1Skip();
        }
      });
    view = finder.findRequiredView(source, R.id.tvTut2Skip, "field 'tvTut2Skip' and method 'tut2Skip'");
    target.tvTut2Skip = ((TextView) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tut2Skip();
        }
      });
    view = finder.findRequiredView(source, R.id.tvTut3Skip, "field 'tvTut3Skip' and method 'tut3Skip'");
    target.tvTut3Skip = ((TextView) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tut3Skip();
        }
      });
    view = finder.findRequiredView(source, R.id.tvTut4Skip, "field 'tvTut4Skip' and method 'tut4Skip'");
    target.tvTut4Skip = ((TextView) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tut4Skip();
        }
      });
    view = finder.findRequiredView(source, R.id.tvTut5Skip, "field 'tvTut5Skip' and method 'tut5Skip'");
    target.tvTut5Skip = ((TextView) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tut5Skip();
        }
      });
  }

  /**
   * Nulls all 24 fields that inject sets, so the activity no longer refers to the views. The
   * listeners set on the views themselves are left in place.
   */
  public static void reset(com.ixdevel.gamebroapp.WelcomeActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.flAd = null;
    target.rlMatchScore = null;
    target.rlDuello = null;
    target.rlTutorial = null;
    target.llHome = null;
    target.rlTut1 = null;
    target.rlTut2 = null;
    target.rlTut3 = null;
    target.rlTut4 = null;
    target.rlTut5 = null;
    target.tvTut1Next = null;
    target.tvTut2Next = null;
    target.tvTut3Next = null;
    target.tvTut4Next = null;
    target.tvTut5Next = null;
    target.tvTut1Skip = null;
    target.tvTut2Skip = null;
    target.tvTut3Skip = null;
    target.tvTut4Skip = null;
    target.tvTut5Skip = null;
  }
}
