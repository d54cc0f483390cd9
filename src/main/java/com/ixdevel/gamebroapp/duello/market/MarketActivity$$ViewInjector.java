/*
 * Binds MarketActivity's view fields to the views found by id in the given source and wires the
 * click on the orders text, and reset clears those fields again. inject must run after the
 * activity's layout is set, because every lookup is required. reset only nulls the fields and
 * leaves the click listener on the view.
 */
package com.ixdevel.gamebroapp.duello.market;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;

public class MarketActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MarketActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is not found in source.
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.titleTextView = (TextView) finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'");
    target.mAdView = (SeamlessMMAView) finder.findRequiredView(source, R.id.ad_view, "field 'mAdView'");
    target.adViewAdmob = (AdView) finder.findRequiredView(source, R.id.adViewAdmob, "field 'adViewAdmob'");
    target.flAd = (FrameLayout) finder.findRequiredView(source, R.id.flAd, "field 'flAd'");
    target.rvMarketList = (RecyclerView) finder.findRequiredView(source, R.id.rvMarketList, "field 'rvMarketList'");
    view = finder.findRequiredView(source, R.id.tvSiparisGor, "field 'tvSiparisGor' and method 'siparisGor'");
    target.tvSiparisGor = (TextView) view;
    // The debouncing listener drops repeated clicks that come in quick succession, so one double
    // tap does not call siparisGor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.siparisGor();
      }
    });
  }

  public static void reset(MarketActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.flAd = null;
    target.rvMarketList = null;
    target.tvSiparisGor = null;
  }
}
