/*
 * Binds eight views from a source into the matching fields of a MyFeedDetailActivity, and clears
 * them again. inject looks up each id and casts it to the field's declared type. reset nulls the
 * same eight fields.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.component.HackyViewPager;

public class MyFeedDetailActivity$$ViewInjector {
  /**
   * Each lookup uses ButterKnife's findRequiredView, which fails when the id is absent and names
   * the field in its message. A view whose type differs from the field makes the cast throw
   * ClassCastException.
   */
  public static void inject(Finder finder, final MyFeedDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.hvpWhoPlayedWhat, "field 'hvpWhoPlayedWhat'");
    target.hvpWhoPlayedWhat = (HackyViewPager) view;
    view = finder.findRequiredView(source, R.id.tlWhoPlayedWhat, "field 'tlWhoPlayedWhat'");
    target.tlWhoPlayedWhat = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.mAdView, "field 'mAdView'");
    target.mAdView = (SeamlessMMAView) view;
    view = finder.findRequiredView(source, R.id.adViewAdmob, "field 'adViewAdmob'");
    target.adViewAdmob = (AdView) view;
    view = finder.findRequiredView(source, R.id.ivDate, "field 'ivDate'");
    target.ivDate = (ImageView) view;
    view = finder.findRequiredView(source, R.id.flAd, "field 'flAd'");
    target.flAd = (FrameLayout) view;
  }

  /**
   * Clears exactly the fields inject sets, so the activity stops holding references to those
   * views.
   */
  public static void reset(MyFeedDetailActivity target) {
    target.toolbar = null;
    target.title = null;
    target.hvpWhoPlayedWhat = null;
    target.tlWhoPlayedWhat = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.ivDate = null;
    target.flAd = null;
  }
}
