/*
 * Binds every view field of the profile activity from a layout source, and clears those fields
 * again. inject looks up each view by its resource id through the finder, casts it to the field's
 * declared type and stores it on the target. The badges container also gets a click listener that
 * holds the target. reset sets the same nineteen fields back to null, so the activity stops
 * holding the views.
 */
package com.ixdevel.gamebroapp.profile.activity;

import android.view.View;

import butterknife.ButterKnife;

import unnamed.BadgesClickListener;

public class UserProfileActivity$$ViewInjector {
  /**
   * The finder requires each view to exist. The description string only names the field, or the
   * field and method, for the error the finder raises when a view is missing. A cast fails at once
   * if the layout holds a view of another type under that id. The single local is reused for each
   * lookup, so each field must be stored before the next lookup overwrites it.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixdevel.gamebroapp.profile.activity.UserProfileActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624112, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) view;
    view = finder.findRequiredView(source, 2131624826, "field 'titleTextView'");
    target.titleTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131624445, "field 'tvUserPoint'");
    target.tvUserPoint = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131624441, "field 'tvUserProfileName'");
    target.tvUserProfileName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131624451, "field 'tvFollowerCount'");
    target.tvFollowerCount = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131624454, "field 'tvFollowingCount'");
    target.tvFollowingCount = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131624450, "field 'llUserFollowers'");
    target.llUserFollowers = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, 2131624453, "field 'llUserFollowings'");
    target.llUserFollowings = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, 2131624442, "field 'llFollowButton'");
    target.llFollowButton = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, 2131624443, "field 'llUnFollowButton'");
    target.llUnFollowButton = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, 2131624440, "field 'userProfilImageView'");
    target.userProfilImageView = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, 2131624447, "field 'tvUserChip'");
    target.tvUserChip = (android.widget.TextView) view;
    // This description names both the field and the click method, because this view serves as a
    // field and as a click target.
    view = finder.findRequiredView(source, 2131624379, "field 'llBadges' and method 'clickBadges'");
    target.llBadges = (android.widget.LinearLayout) view;
    // The listener is built around the target activity, so it can reach the activity's state when
    // the badges area is tapped.
    view.setOnClickListener(new BadgesClickListener(target));
    view = finder.findRequiredView(source, 2131624360, "field 'srlFeed'");
    target.srlFeed = (com.ixdevel.gamebroapp.component.SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, 2131624361, "field 'rvFeed'");
    target.rvFeed = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, 2131624104, "field 'mAdView'");
    target.mAdView = (com.fentavik.seamless.view.SeamlessMMAView) view;
    view = finder.findRequiredView(source, 2131624105, "field 'adViewAdmob'");
    target.adViewAdmob = (com.google.android.gms.ads.AdView) view;
    view = finder.findRequiredView(source, 2131624366, "field 'svTop'");
    target.svTop = (android.widget.ScrollView) view;
    view = finder.findRequiredView(source, 2131624099, "field 'flAd'");
    target.flAd = (android.widget.FrameLayout) view;
  }

  /**
   * Nulls exactly the fields that inject sets, so the two lists must change together when a view
   * is added or removed.
   */
  public static void reset(com.ixdevel.gamebroapp.profile.activity.UserProfileActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.tvUserPoint = null;
    target.tvUserProfileName = null;
    target.tvFollowerCount = null;
    target.tvFollowingCount = null;
    target.llUserFollowers = null;
    target.llUserFollowings = null;
    target.llFollowButton = null;
    target.llUnFollowButton = null;
    target.userProfilImageView = null;
    target.tvUserChip = null;
    target.llBadges = null;
    target.srlFeed = null;
    target.rvFeed = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.svTop = null;
    target.flAd = null;
  }
}
