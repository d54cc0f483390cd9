/*
 * Binds the views of a FollowingsActivity to its fields and later clears them. inject finds each
 * view by resource id in the source through ButterKnife's Finder and casts it to the field's type.
 * reset sets the same eight fields to null so the activity stops holding the views.
 */
package com.ixdevel.gamebroapp.profile.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.component.SwipeRefreshLayout;

public class FollowingsActivity$$ViewInjector {
  /**
   * findRequiredView throws, naming the field, when the id is missing from the layout, so this
   * list and the layout must stay in step.
   */
  public static void inject(Finder finder, final FollowingsActivity target, Object source) {
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.titleTextView = (TextView) finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'");
    target.srlFollowings = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.srl_followings, "field 'srlFollowings'");
    target.followingsList = (RecyclerView) finder.findRequiredView(source, R.id.following_list, "field 'followingsList'");
    target.mAdView = (SeamlessMMAView) finder.findRequiredView(source, R.id.mAdView, "field 'mAdView'");
    target.adViewAdmob = (AdView) finder.findRequiredView(source, R.id.adViewAdmob, "field 'adViewAdmob'");
    target.etSearch = (EditText) finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.flAd = (FrameLayout) finder.findRequiredView(source, R.id.flAd, "field 'flAd'");
  }

  /**
   * Must null every field that inject sets, or that view stays referenced after reset.
   */
  public static void reset(FollowingsActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.srlFollowings = null;
    target.followingsList = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.etSearch = null;
    target.flAd = null;
  }
}
