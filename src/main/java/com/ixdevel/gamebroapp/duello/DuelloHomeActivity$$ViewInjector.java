/*
 * Binds DuelloHomeActivity's view fields and click handlers to views found in a source, and clears
 * those fields again. inject looks up each required view by layout id, casts it to the field's
 * declared type and, for clickable ids, attaches a listener that is handed the activity. reset
 * nulls each view field that inject assigns. inject has to run after the layout is in place,
 * because every lookup here is a required one.
 */
package com.ixdevel.gamebroapp.duello;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.ixdevel.gamebroapp.R;

public class DuelloHomeActivity$$ViewInjector {
  /**
   * source is what the Finder searches, here the activity itself through ButterKnife.inject(this).
   * The quoted text in each lookup names the field or method, so a missing id can be reported by
   * name. A view of a different class fails at the cast with ClassCastException.
   */
  public static void inject(Finder finder, final com.ixdevel.gamebroapp.duello.DuelloHomeActivity target, Object source) {
    View view;
    target.toolbar = ((android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"));
    target.titleTextView = ((android.widget.TextView) finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'"));
    // The field mAdView is bound to the adRelativeLayout id, and onCreate uses it as the container
    // for the seamless banner.
    target.mAdView = ((com.fentavik.seamless.view.SeamlessMMAView) finder.findRequiredView(source, R.id.adRelativeLayout, "field 'mAdView'"));
    target.adViewAdmob = ((com.google.android.gms.ads.AdView) finder.findRequiredView(source, R.id.adViewAdmob, "field 'adViewAdmob'"));
    target.flAd = ((android.widget.FrameLayout) finder.findRequiredView(source, R.id.flAd, "field 'flAd'"));
    // The local view is reused for each clickable id, so the same found instance receives both the
    // field assignment and the click listener.
    view = finder.findRequiredView(source, R.id.rlStore, "field 'rlStore' and method 'openStoreActivty'");
    target.rlStore = ((android.widget.LinearLayout) view);
    view.setOnClickListener(
      new unnamed.StoreClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.rlArena, "field 'rlArena' and method 'openArenaActivty'");
    target.rlArena = ((android.widget.RelativeLayout) view);
    view.setOnClickListener(
      new unnamed.ArenaClickListener2(target)
    );
    view = finder.findRequiredView(source, R.id.rlRequests, "field 'rlRequests' and method 'openRequestActivty'");
    target.rlRequests = ((android.widget.RelativeLayout) view);
    view.setOnClickListener(
      new unnamed.RequestClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.rlResults, "field 'rlResults' and method 'openResultsActivty'");
    target.rlResults = ((android.widget.RelativeLayout) view);
    view.setOnClickListener(
      new unnamed.ResultsClickListener2(target)
    );
    target.tvHomeChip = ((android.widget.TextView) finder.findRequiredView(source, R.id.tvHomeChip, "field 'tvHomeChip'"));
    view = finder.findRequiredView(source, R.id.rlBonusLayout, "field 'rlBonusLayout' and method 'bonusLayoutClick'");
    target.rlBonusLayout = ((android.widget.RelativeLayout) view);
    view.setOnClickListener(
      new unnamed.BonusLayoutClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.ivCloseBonus, "field 'ivCloseBonus' and method 'closeBonusLayout'");
    target.ivCloseBonus = ((android.widget.ImageView) view);
    view.setOnClickListener(
      new unnamed.CloseBonusClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.tvOpenBonus, "field 'tvOpenBonus' and method 'openVerificationActivity'");
    target.tvOpenBonus = ((android.widget.TextView) view);
    view.setOnClickListener(
      new unnamed.VerificationClickListener(target)
    );
    // rlMakeDuello only gets a listener and has no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rlMakeDuello, "method 'makeDuello'");
    view.setOnClickListener(
      new unnamed.MakeDuelloClickListener(target)
    );
  }

  /**
   * Only the field references are cleared; listeners already set on the views stay attached to
   * them.
   */
  public static void reset(com.ixdevel.gamebroapp.duello.DuelloHomeActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.flAd = null;
    target.rlStore = null;
    target.rlArena = null;
    target.rlRequests = null;
    target.rlResults = null;
    target.tvHomeChip = null;
    target.rlBonusLayout = null;
    target.ivCloseBonus = null;
    target.tvOpenBonus = null;
  }
}
