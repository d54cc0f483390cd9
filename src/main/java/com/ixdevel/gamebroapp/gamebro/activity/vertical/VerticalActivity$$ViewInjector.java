/*
 * Binds VerticalActivity's views. It first runs TwoWayDeckActivity's injector for the toolbar,
 * title and tutorial, then looks up the fling container and the top and bottom answer buttons.
 * Each button is given a debouncing listener that calls top or bottom. reset mirrors this,
 * clearing the base fields before its own three.
 */
package com.ixdevel.gamebroapp.gamebro.activity.vertical;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.gamebro.activity.TwoWayDeckActivity$$ViewInjector;
import com.ixdevel.gamebroapp.swipe.vertical.SwipeVerticalFlingAdapterView;

public class VerticalActivity$$ViewInjector {
  public static void inject(Finder finder, final VerticalActivity target, Object source) {
    // The base bindings come first, so the inherited fields are set as well; without this call
    // toolbar, title and tutorial would stay null and the base onCreate would fail on them.
    TwoWayDeckActivity$$ViewInjector.inject(finder, target, source);

    View view;
    target.flingContainer = ((SwipeVerticalFlingAdapterView) finder.findRequiredView(source, R.id.flingContainer, "field 'flingContainer'"));
    // The same view is both stored in buttonTop and given the click handler, so the field and the
    // listener always refer to one button.
    view = finder.findRequiredView(source, R.id.buttonTop, "field 'buttonTop' and method 'top'");
    target.buttonTop = ((Button) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.top();
        }
      });
    view = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'bottom'");
    target.buttonBottom = ((Button) view);
    // Debounced like the top button, so a fast double tap makes only one card leave.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.bottom();
        }
      });
  }

  public static void reset(VerticalActivity target) {
    // The base reset runs first so that the inherited fields are cleared as well.
    TwoWayDeckActivity$$ViewInjector.reset(target);

    target.flingContainer = null;
    target.buttonTop = null;
    target.buttonBottom = null;
  }
}
