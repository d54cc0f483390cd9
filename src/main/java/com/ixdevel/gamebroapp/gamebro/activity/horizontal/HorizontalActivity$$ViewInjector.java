package com.ixdevel.gamebroapp.gamebro.activity.horizontal;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.swipe.horizontal.SwipeHorizontalFlingAdapterView;

public class HorizontalActivity$$ViewInjector {
  public static void inject(Finder finder, final HorizontalActivity target, Object source) {
    View view;
    target.toolbar = ((Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"));
    target.titleTextView = ((TextView) finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'"));
    target.flingContainer = ((SwipeHorizontalFlingAdapterView) finder.findRequiredView(source, R.id.flingContainer, "field 'flingContainer'"));
    target.rlTutorial = ((RelativeLayout) finder.findRequiredView(source, R.id.rlTutorial, "field 'rlTutorial'"));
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
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.right();
        }
      });
    view = finder.findRequiredView(source, R.id.btOk, "method 'finishTutorial'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.finishTutorial();
        }
      });
  }

  public static void reset(HorizontalActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.flingContainer = null;
    target.rlTutorial = null;
    target.buttonLeft = null;
    target.buttonRight = null;
  }
}
