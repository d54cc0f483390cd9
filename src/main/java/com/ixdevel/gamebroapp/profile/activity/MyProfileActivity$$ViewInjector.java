/*
 * Binds each view field of MyProfileActivity to a view found in the given source through the
 * Finder, casting it to the field's declared type, and can later clear those same fields. inject
 * must run before any code reads the fields. reset undoes the field assignments so the activity no
 * longer refers to those views. Only the badges layout also gets a click listener here.
 */
package com.ixdevel.gamebroapp.profile.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.component.SwipeRefreshLayout;

import unnamed.BadgesClickListener;

public class MyProfileActivity$$ViewInjector {
  /**
   * Every lookup goes through findRequiredView, so a missing id fails at once with the quoted
   * description instead of leaving a null field. Each cast throws ClassCastException if the found
   * view's type differs from the field's type.
   */
  public static void inject(Finder finder, final MyProfileActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624112, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, 2131624826, "field 'titleTextView'");
    target.titleTextView = (TextView) view;
    view = finder.findRequiredView(source, 2131624373, "field 'tvMyPoint'");
    target.tvMyPoint = (TextView) view;
    view = finder.findRequiredView(source, 2131624370, "field 'tvMyProfileName'");
    target.tvMyProfileName = (TextView) view;
    view = finder.findRequiredView(source, 2131624383, "field 'tvFollowerCount'");
    target.tvFollowerCount = (TextView) view;
    view = finder.findRequiredView(source, 2131624387, "field 'tvFollowingCount'");
    target.tvFollowingCount = (TextView) view;
    view = finder.findRequiredView(source, 2131624376, "field 'tvMyChip'");
    target.tvMyChip = (TextView) view;
    view = finder.findRequiredView(source, 2131624369, "field 'myProfileImageView'");
    target.myProfileImageView = (ImageView) view;
    view = finder.findRequiredView(source, 2131624382, "field 'llMyFollowers'");
    target.llMyFollowers = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131624386, "field 'llMyFollowings'");
    target.llMyFollowings = (LinearLayout) view;
    // The description names both the field and the click method. The listener is attached to the
    // same view that was just stored in llBadges, and it is given the target activity.
    view = finder.findRequiredView(source, 2131624379, "field 'llBadges' and method 'clickBadges'");
    target.llBadges = (LinearLayout) view;
    view.setOnClickListener(
      new BadgesClickListener(target)
    );
    view = finder.findRequiredView(source, 2131624360, "field 'srlFeed'");
    target.srlFeed = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, 2131624361, "field 'rvFeed'");
    target.rvFeed = (RecyclerView) view;
    view = finder.findRequiredView(source, 2131624104, "field 'mAdView'");
    target.mAdView = (SeamlessMMAView) view;
    view = finder.findRequiredView(source, 2131624105, "field 'adViewAdmob'");
    target.adViewAdmob = (AdView) view;
    view = finder.findRequiredView(source, 2131624366, "field 'svTop'");
    target.svTop = (ScrollView) view;
    view = finder.findRequiredView(source, 2131624099, "field 'flAd'");
    target.flAd = (FrameLayout) view;
    view = finder.findRequiredView(source, 2131624523, "field 'flSettings'");
    target.flSettings = (FrameLayout) view;
  }

  /**
   * Nulls the same eighteen fields that inject assigns. It does not detach the click listener that
   * inject set on the badges view.
   */
  public static void reset(MyProfileActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.tvMyPoint = null;
    target.tvMyProfileName = null;
    target.tvFollowerCount = null;
    target.tvFollowingCount = null;
    target.tvMyChip = null;
    target.myProfileImageView = null;
    target.llMyFollowers = null;
    target.llMyFollowings = null;
    target.llBadges = null;
    target.srlFeed = null;
    target.rvFeed = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.svTop = null;
    target.flAd = null;
    target.flSettings = null;
  }
}
