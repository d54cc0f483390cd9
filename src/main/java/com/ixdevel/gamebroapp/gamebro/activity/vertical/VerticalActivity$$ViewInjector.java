package com.ixdevel.gamebroapp.gamebro.activity.vertical;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.swipe.vertical.SwipeVerticalFlingAdapterView;

public class VerticalActivity$$ViewInjector {
  public static void inject(Finder finder, final VerticalActivity target, Object source) {
    View view;
    target.toolbar = ((Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"));
    target.titleTextView = ((TextView) finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'"));
    target.flingContainer = ((SwipeVerticalFlingAdapterView) finder.findRequiredView(source, R.id.flingContainer, "field 'flingContainer'"));
    target.rlTutorial = ((RelativeLayout) finder.findRequiredView(source, R.id.rlTutorial, "field 'rlTutorial'"));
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
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.bottom();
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

  public static void reset(VerticalActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.flingContainer = null;
    target.rlTutorial = null;
    target.buttonTop = null;
    target.buttonBottom = null;
  }
}
