/*
 * Binds HorizontalActivity's views. It first runs TwoWayDeckActivity's injector for the toolbar,
 * title and tutorial, then looks up the fling container and the two answer buttons. Each button is
 * given a debouncing listener that calls left or right. reset mirrors this, clearing the base
 * fields before its own three.
 */
package com.ixdevel.gamebroapp.gamebro.activity.horizontal;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.gamebro.activity.TwoWayDeckActivity$$ViewInjector;
import com.ixdevel.gamebroapp.swipe.horizontal.SwipeHorizontalFlingAdapterView;

public class HorizontalActivity$$ViewInjector {
  public static void inject(Finder finder, final HorizontalActivity target, Object source) {
    // The base bindings come first, so the inherited fields are set as well; without this call
    // toolbar, title and tutorial would stay null and the base onCreate would fail on them.
    TwoWayDeckActivity$$ViewInjector.inject(finder, target, source);

    View view;
    target.flingContainer = ((SwipeHorizontalFlingAdapterView) finder.findRequiredView(source, R.id.flingContainer, "field 'flingContainer'"));
    // The same view is both stored in buttonLeft and given the click handler, so the field and the
    // listener always refer to one button.
    view = finder.findRequiredView(source, R.id.buttonLeft, "field 'buttonLeft' and method 'left'");
    target.buttonLeft = ((Button) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.left();
        }
      });
    view = finder.findRequiredView(source, R.id.buttonRight, "field 'buttonRight' and method 'right'");
    target.buttonRight = ((Button) view);
    // Debounced like the left button, so a fast double tap makes only one card leave.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.right();
        }
      });
  }

  public static void reset(HorizontalActivity target) {
    // The base reset runs first so that the inherited fields are cleared as well.
    TwoWayDeckActivity$$ViewInjector.reset(target);

    target.flingContainer = null;
    target.buttonLeft = null;
    target.buttonRight = null;
  }
}
