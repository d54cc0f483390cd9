/*
 * Binds a DuelloCreateActivity's view fields to the views found by id in a source, and wires the
 * arena and invite buttons to click listeners built on the activity. inject must run once the
 * views exist; the activity calls ButterKnife.inject right after setContentView. reset nulls the
 * same sixteen fields so the activity no longer refers to its views.
 */
package com.ixdevel.gamebroapp.duello;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.ixdevel.gamebroapp.R;

import unnamed.ArenaClickListener;
import unnamed.InviteClickListener;

public class DuelloCreateActivity$$ViewInjector {
  public static void inject(Finder finder, final DuelloCreateActivity target, Object source) {
    // Each lookup goes through findRequiredView, which fails with the description string in its
    // message when the id is absent, so a layout missing any of these views stops inject at that
    // lookup. A view of another type fails at the cast.
    target.toolbar = (android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.titleTextView = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title_appbar, "field 'titleTextView'");
    target.tvChip = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_chip, "field 'tvChip'");
    target.llMatchPocketsContainer = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_match_pockets_container, "field 'llMatchPocketsContainer'");
    target.sbFriendCount = (com.ixdevel.gamebroapp.component.progresshint.addition.widget.SeekBar) finder.findRequiredView(source, R.id.sb_friend_count, "field 'sbFriendCount'");
    target.sbChipCount = (com.ixdevel.gamebroapp.component.progresshint.addition.widget.SeekBar) finder.findRequiredView(source, R.id.sb_chip_count, "field 'sbChipCount'");
    target.tvMinChipCount = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_min_chip_count, "field 'tvMinChipCount'");
    target.tvMinFriendCount = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_min_friend_count, "field 'tvMinFriendCount'");
    target.tvMaxChipCount = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_max_chip_count, "field 'tvMaxChipCount'");
    target.tvMaxFriendCount = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_max_friend_count, "field 'tvMaxFriendCount'");
    // One local is reused for both buttons, because each view is needed twice: once for its field
    // and once to attach its listener.
    View view;
    view = finder.findRequiredView(source, R.id.bt_arena, "field 'btArena' and method 'btArenaOnClick'");
    target.btArena = (android.widget.Button) view;
    // The listener is built with the target activity, not with the view.
    view.setOnClickListener(
      new ArenaClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.bt_invite, "field 'btInvite' and method 'btInviteOnClick'");
    target.btInvite = (android.widget.Button) view;
    view.setOnClickListener(
      new InviteClickListener(target)
    );
    target.hsvMatchPockets = (android.widget.HorizontalScrollView) finder.findRequiredView(source, R.id.hsv_match_pockets, "field 'hsvMatchPockets'");
    target.mAdView = (com.fentavik.seamless.view.SeamlessMMAView) finder.findRequiredView(source, R.id.av_create_duello, "field 'mAdView'");
    target.adViewAdmob = (com.google.android.gms.ads.AdView) finder.findRequiredView(source, R.id.adView_admob, "field 'adViewAdmob'");
    target.flAd = (android.widget.FrameLayout) finder.findRequiredView(source, R.id.fl_ad, "field 'flAd'");
  }

  /**
   * Clears exactly the fields inject set. The listeners already attached to the two buttons stay
   * on those views.
   */
  public static void reset(DuelloCreateActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.tvChip = null;
    target.llMatchPocketsContainer = null;
    target.sbFriendCount = null;
    target.sbChipCount = null;
    target.tvMinChipCount = null;
    target.tvMinFriendCount = null;
    target.tvMaxChipCount = null;
    target.tvMaxFriendCount = null;
    target.btArena = null;
    target.btInvite = null;
    target.hsvMatchPockets = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.flAd = null;
  }
}
