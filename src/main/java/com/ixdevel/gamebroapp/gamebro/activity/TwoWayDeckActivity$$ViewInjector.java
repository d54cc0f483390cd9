/*
 * Binds TwoWayDeckActivity's toolbar, title and tutorial overlay by id and wires the tutorial OK
 * button to finishTutorial; ButterKnife.inject reaches this class by the activity's name. reset
 * nulls the same three fields.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.R;

public class TwoWayDeckActivity$$ViewInjector {
  public static void inject(Finder finder, final TwoWayDeckActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field in the
    // message, so every deck layout must contain these ids.
    target.toolbar = ((Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"));
    target.titleTextView = ((TextView) finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'"));
    target.rlTutorial = ((RelativeLayout) finder.findRequiredView(source, R.id.rlTutorial, "field 'rlTutorial'"));
    view = finder.findRequiredView(source, R.id.btOk, "method 'finishTutorial'");
    // The debouncing listener drops a second click that comes before the first is handled, so a
    // double tap calls finishTutorial once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.finishTutorial();
        }
      });
  }

  public static void reset(TwoWayDeckActivity target) {
    // Only the fields are cleared; the OK button keeps its click listener.
    target.toolbar = null;
    target.titleTextView = null;
    target.rlTutorial = null;
  }
}
