/*
 * Binds the arena screen's views into DuelloArenaActivity fields and clears them again.
 * ButterKnife.inject calls inject after the layout is set, and inject looks each field up by its
 * view id. reset nulls the same fields, so the activity stops holding views after teardown.
 */
package com.ixdevel.gamebroapp.duello.arena;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.component.AutoMarqueeTextView;

public class DuelloArenaActivity$$ViewInjector {
  /**
   * Each findRequiredView lookup throws if the id is absent from source, and the quoted field name
   * goes into the message. A layout missing any of these ids therefore fails here, rather than
   * later with a null field. Each cast must match the view's real class, or inject fails with a
   * ClassCastException.
   */
  public static void inject(Finder finder, final com.ixdevel.gamebroapp.duello.arena.DuelloArenaActivity target, Object source) {
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.titleTextView = (TextView) finder.findRequiredView(source, R.id.title_text_view, "field 'titleTextView'");
    target.tvChip = (TextView) finder.findRequiredView(source, R.id.tv_chip, "field 'tvChip'");
    target.tabLayout = (TabLayout) finder.findRequiredView(source, R.id.tabs, "field 'tabLayout'");
    target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.mAdView = (SeamlessMMAView) finder.findRequiredView(source, R.id.dsp_bamianetwork, "field 'mAdView'");
    target.adViewAdmob = (AdView) finder.findRequiredView(source, R.id.adView, "field 'adViewAdmob'");
    target.flAd = (FrameLayout) finder.findRequiredView(source, R.id.fl_ad, "field 'flAd'");
    target.rlJackpot = (RelativeLayout) finder.findRequiredView(source, R.id.rl_jackpot, "field 'rlJackpot'");
    target.tvCompAccept = (TextView) finder.findRequiredView(source, R.id.tv_comp_accept, "field 'tvCompAccept'");
    target.tvCompChip = (TextView) finder.findRequiredView(source, R.id.tv_comp_chip, "field 'tvCompChip'");
    target.tvCompType = (AutoMarqueeTextView) finder.findRequiredView(source, R.id.tv_comp_type, "field 'tvCompType'");
    target.tvCompCount = (TextView) finder.findRequiredView(source, R.id.tv_comp_count, "field 'tvCompCount'");
    target.tvEstimatedChip = (TextView) finder.findRequiredView(source, R.id.tv_estimated_chip, "field 'tvEstimatedChip'");
  }

  /**
   * Sets to null exactly the fourteen fields that inject assigns. A field added to one method
   * needs the matching line in the other.
   */
  public static void reset(com.ixdevel.gamebroapp.duello.arena.DuelloArenaActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.tvChip = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.flAd = null;
    target.rlJackpot = null;
    target.tvCompAccept = null;
    target.tvCompChip = null;
    target.tvCompType = null;
    target.tvCompCount = null;
    target.tvEstimatedChip = null;
  }
}
