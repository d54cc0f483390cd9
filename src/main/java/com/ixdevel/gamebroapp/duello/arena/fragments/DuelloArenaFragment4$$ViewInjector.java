/*
 * Binds the five view fields of a DuelloArenaFragment4 to views under the given source and puts
 * click listeners on its two tappable text views. inject must run on the inflated layout before
 * the fragment reads the fields. reset nulls each of them again, and the fragment cannot use them
 * until the next inject.
 */
package com.ixdevel.gamebroapp.duello.arena.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import unnamed.DuelloArenaFragment4OpenStoreListener;
import unnamed.DuelloArenaFragment4OpenDuelloListener;

public class DuelloArenaFragment4$$ViewInjector {
  public static void inject(Finder finder, final com.ixdevel.gamebroapp.duello.arena.fragments.DuelloArenaFragment4 target, Object source) {
    View view;
    // findRequiredView throws if no view with this id exists under source, and the quoted text
    // names the field in that error, so a layout without it fails at binding.
    view = finder.findRequiredView(source, 2131624554, "field 'rvArenaList'");
    target.rvArenaList = (RecyclerView) view;
    view = finder.findRequiredView(source, 2131624501, "field 'tvDirectStore' and method 'openStore'");
    target.tvDirectStore = (TextView) view;
    // The listener is constructed with the same fragment instance that receives the fields.
    view.setOnClickListener(
      new DuelloArenaFragment4OpenStoreListener(target)
    );
    view = finder.findRequiredView(source, 2131624555, "field 'llStore'");
    target.llStore = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131624556, "field 'llNoDuello'");
    target.llNoDuello = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131624557, "field 'tvGoDuelloActivity' and method 'openDuello'");
    target.tvGoDuelloActivity = (TextView) view;
    view.setOnClickListener(
      new DuelloArenaFragment4OpenDuelloListener(target)
    );
  }

  /**
   * Only the fields are cleared; the click listeners set in inject are left on their views.
   */
  public static void reset(com.ixdevel.gamebroapp.duello.arena.fragments.DuelloArenaFragment4 target) {
    target.rvArenaList = null;
    target.tvDirectStore = null;
    target.llStore = null;
    target.llNoDuello = null;
    target.tvGoDuelloActivity = null;
  }
}
