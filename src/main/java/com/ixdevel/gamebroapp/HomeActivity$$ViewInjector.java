/*
 * Binds HomeActivity's toolbar, title and three buttons from its layout, and wires each button's
 * tap to its handler; reset drops the bindings again. inject looks up every view by id, casts it
 * to the field's type and stores it on the target, so a missing id or a view of the wrong type
 * fails at bind time rather than on first use.
 */
package com.ixdevel.gamebroapp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class HomeActivity$$ViewInjector {
  public static void inject(Finder finder, final com.ixdevel.gamebroapp.HomeActivity target, Object source) {
    View view;
    target.toolbar = ((Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"));
    target.titleTextView = ((TextView) finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'"));
    // The text names the field and method in the error raised when the id isn't found.
    view = finder.findRequiredView(source, R.id.btMatchScore, "field 'btMatchScore' and method 'matchScore'");
    target.btMatchScore = ((Button) view);
    // The debouncing listener keeps quick repeated taps from calling matchScore more than once for
    // a single press.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.matchScore();
        }
      });
    view = finder.findRequiredView(source, R.id.btAltUst, "field 'btAltUst' and method 'altUst'");
    target.btAltUst = ((Button) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.altUst();
        }
      });
    view = finder.findRequiredView(source, R.id.btVarYok, "field 'btVarYok' and method 'varYok'");
    target.btVarYok = ((Button) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.varYok();
        }
      });
  }

  public static void reset(com.ixdevel.gamebroapp.HomeActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.btMatchScore = null;
    target.btAltUst = null;
    target.btVarYok = null;
  }
}
