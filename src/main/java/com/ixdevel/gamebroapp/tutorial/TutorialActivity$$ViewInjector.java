/*
 * Binds the tutorial screen's views into a TutorialActivity and later lets go of them. inject
 * looks up each view in the source by resource id, casts it and stores it in the matching activity
 * field. For the five Next and five Skip labels it also attaches a click listener that is built
 * around the activity. reset nulls the same seventeen fields afterwards. inject must run after the
 * layout is in place, because every lookup is required.
 */
package com.ixdevel.gamebroapp.tutorial;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixdevel.gamebroapp.R;

import unnamed.Tut1NextClickListener;
import unnamed.Tut2NextClickListener;
import unnamed.Tut3NextClickListener;
import unnamed.Tut4NextClickListener;
import unnamed.Tut5NextClickListener;
import unnamed.Tut1SkipClickListener;
import unnamed.Tut2SkipClickListener;
import unnamed.Tut3SkipClickListener;
import unnamed.Tut4SkipClickListener;
import unnamed.Tut5SkipClickListener;

public class TutorialActivity$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids makes inject fail at
   * once, reporting the quoted description, instead of leaving a null field. The Toolbar, TextView
   * and RelativeLayout casts also fail if an id points at a view of another type.
   */
  public static void inject(ButterKnife.Finder finder, final TutorialActivity target, Object source) {
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.titleTextView = (TextView) finder.findRequiredView(source, R.id.mytitle, "field 'titleTextView'");
    target.rlTut1 = (RelativeLayout) finder.findRequiredView(source, R.id.rlTut1, "field 'rlTut1'");
    target.rlTut2 = (RelativeLayout) finder.findRequiredView(source, R.id.rlTut2, "field 'rlTut2'");
    target.rlTut3 = (RelativeLayout) finder.findRequiredView(source, R.id.rlTut3, "field 'rlTut3'");
    target.rlTut4 = (RelativeLayout) finder.findRequiredView(source, R.id.rlTut4, "field 'rlTut4'");
    target.rlTut5 = (RelativeLayout) finder.findRequiredView(source, R.id.rlTut5, "field 'rlTut5'");
    // One local view is reused for the ten clickable labels, because each of them needs both a
    // field assignment and a listener, unlike the plain field lookups above.
    View view;
    view = finder.findRequiredView(source, R.id.tvTut1Next, "field 'tvTut1Next' and method 'tut1Next'");
    target.tvTut1Next = (TextView) view;
    // Each listener is given the activity itself, so the view holds a reference to target for as
    // long as it keeps the listener.
    view.setOnClickListener(
      new Tut1NextClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.tvTut2Next, "field 'tvTut2Next' and method 'tut2Next'");
    target.tvTut2Next = (TextView) view;
    view.setOnClickListener(
      new Tut2NextClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.tvTut3Next, "field 'tvTut3Next' and method 'tut3Next'");
    target.tvTut3Next = (TextView) view;
    view.setOnClickListener(
      new Tut3NextClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.tvTut4Next, "field 'tvTut4Next' and method 'tut4Next'");
    target.tvTut4Next = (TextView) view;
    view.setOnClickListener(
      new Tut4NextClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.tvTut5Next, "field 'tvTut5Next' and method 'tut5Next'");
    target.tvTut5Next = (TextView) view;
    view.setOnClickListener(
      new Tut5NextClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.tvTut1Skip, "field 'tvTut1Skip' and method 'tut1Skip'");
    target.tvTut1Skip = (TextView) view;
    view.setOnClickListener(
      new Tut1SkipClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.tvTut2Skip, "field 'tvTut2Skip' and method 'tut2Skip'");
    target.tvTut2Skip = (TextView) view;
    view.setOnClickListener(
      new Tut2SkipClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.tvTut3Skip, "field 'tvTut3Skip' and method 'tut3Skip'");
    target.tvTut3Skip = (TextView) view;
    view.setOnClickListener(
      new Tut3SkipClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.tvTut4Skip, "field 'tvTut4Skip' and method 'tut4Skip'");
    target.tvTut4Skip = (TextView) view;
    view.setOnClickListener(
      new Tut4SkipClickListener(target)
    );
    view = finder.findRequiredView(source, R.id.tvTut5Skip, "field 'tvTut5Skip' and method 'tut5Skip'");
    target.tvTut5Skip = (TextView) view;
    view.setOnClickListener(
      new Tut5SkipClickListener(target)
    );
  }

  /**
   * Clears every field that inject set, so the activity no longer refers to the views. The click
   * listeners attached in inject are not removed here and stay on the views.
   */
  public static void reset(TutorialActivity target) {
    target.toolbar = null;
    target.titleTextView = null;
    target.rlTut1 = null;
    target.rlTut2 = null;
    target.rlTut3 = null;
    target.rlTut4 = null;
    target.rlTut5 = null;
    target.tvTut1Next = null;
    target.tvTut2Next = null;
    target.tvTut3Next = null;
    target.tvTut4Next = null;
    target.tvTut5Next = null;
    target.tvTut1Skip = null;
    target.tvTut2Skip = null;
    target.tvTut3Skip = null;
    target.tvTut4Skip = null;
    target.tvTut5Skip = null;
  }
}
