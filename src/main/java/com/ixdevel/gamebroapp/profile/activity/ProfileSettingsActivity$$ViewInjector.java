/*
 * Binds the settings screen's view fields: inject looks up each required view in source through
 * the ButterKnife Finder and casts it to the field's declared type, and reset sets the same ten
 * fields back to null. inject must run after the layout holding these views is in place, because
 * findRequiredView throws when a view is absent and uses the quoted field name in its message.
 */
package com.ixdevel.gamebroapp.profile.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.component.RoundedImageView;

public class ProfileSettingsActivity$$ViewInjector {
  public static void inject(Finder finder, final com.ixdevel.gamebroapp.profile.activity.ProfileSettingsActivity target, Object source) {
    View view;
    // Each lookup is followed by a cast, so a view that is not an instance of the field's class
    // throws ClassCastException here instead of being stored.
    view = finder.findRequiredView(source, 2131624399, "field 'profileName'");
    target.profileName = (EditText) view;
    view = finder.findRequiredView(source, 2131624368, "field 'flProfilePic'");
    target.flProfilePic = (FrameLayout) view;
    view = finder.findRequiredView(source, 2131624397, "field 'rlChangeYourPhoto'");
    target.rlChangeYourPhoto = (RelativeLayout) view;
    view = finder.findRequiredView(source, 2131624396, "field 'hivProfile'");
    target.hivProfile = (RoundedImageView) view;
    view = finder.findRequiredView(source, 2131624112, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, 2131624826, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, 2131624400, "field 'btSave'");
    target.btSave = (Button) view;
    view = finder.findRequiredView(source, 2131624104, "field 'mAdView'");
    target.mAdView = (SeamlessMMAView) view;
    view = finder.findRequiredView(source, 2131624105, "field 'adViewAdmob'");
    target.adViewAdmob = (AdView) view;
    view = finder.findRequiredView(source, 2131624099, "field 'flAd'");
    target.flAd = (FrameLayout) view;
  }

  /**
   * Nulls exactly the fields that inject sets, in the same order, so after this call none of the
   * screen's bound views can be reached through the target.
   */
  public static void reset(com.ixdevel.gamebroapp.profile.activity.ProfileSettingsActivity target) {
    target.profileName = null;
    target.flProfilePic = null;
    target.rlChangeYourPhoto = null;
    target.hivProfile = null;
    target.toolbar = null;
    target.title = null;
    target.btSave = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.flAd = null;
  }
}
