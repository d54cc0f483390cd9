/*
 * Binds FourWayActivity's swipe container, answer buttons, toolbar views, ad views and tutorial
 * overlays, and attaches click listeners. inject looks up each view by ID through the Finder; for
 * a clickable view it stores the view in its field and then sets a listener object built with the
 * activity. reset clears the same nineteen fields in the activity.
 */
package com.ixdevel.gamebroapp.gamebro.activity.fourway;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.swipe.fourway.SwipeFourWayFlingAdapterView;

import unnamed.LeftButtonClickListener;
import unnamed.RightButtonClickListener;
import unnamed.BottomButtonClickListener;
import unnamed.PasButtonClickListener;
import unnamed.TutorialOneClickListener;
import unnamed.TutorialTwoClickListener;
import unnamed.TutorialZeroClickListener;
import unnamed.TutorialPasClickListener;

public class FourWayActivity$$ViewInjector
{
  /**
   * A missing ID makes findRequiredView fail with the quoted description, so the layout must
   * contain all nineteen views before the activity can bind.
   */
  public static void inject(ButterKnife.Finder finder, final FourWayActivity target, Object source)
  {
    target.flingContainer = ((SwipeFourWayFlingAdapterView)finder.findRequiredView(source, 2131624220, "field 'flingContainer'"));
    // One local variable is reused for every clickable view: each is looked up, cast into its
    // field, and then given its listener, which is why the description names both a field and a
    // method.
    View view = finder.findRequiredView(source, 2131624470, "field 'buttonLeft' and method 'left'");
    target.buttonLeft = ((Button)view);
    view.setOnClickListener(new LeftButtonClickListener(target));
    view = finder.findRequiredView(source, 2131624472, "field 'buttonRight' and method 'right'");
    target.buttonRight = ((Button)view);
    view.setOnClickListener(new RightButtonClickListener(target));
    view = finder.findRequiredView(source, 2131624471, "field 'buttonBottom' and method 'bottom'");
    target.buttonBottom = ((Button)view);
    view.setOnClickListener(new BottomButtonClickListener(target));
    target.toolbar = ((Toolbar)finder.findRequiredView(source, 2131624112, "field 'toolbar'"));
    target.titleTextView = ((TextView)finder.findRequiredView(source, 2131624826, "field 'titleTextView'"));
    // The pas control is cast to TextView rather than Button, matching its field type in the
    // activity, yet it still gets a click listener like the other answer buttons.
    view = finder.findRequiredView(source, 2131624831, "field 'buttonPas' and method 'pas'");
    target.buttonPas = ((TextView)view);
    view.setOnClickListener(new PasButtonClickListener(target));
    target.mAdView = ((SeamlessMMAView)finder.findRequiredView(source, 2131624104, "field 'mAdView'"));
    target.adViewAdmob = ((AdView)finder.findRequiredView(source, 2131624105, "field 'adViewAdmob'"));
    target.rlTutorialOne = ((RelativeLayout)finder.findRequiredView(source, 2131624239, "field 'rlTutorialOne'"));
    target.rlTutorialTwo = ((RelativeLayout)finder.findRequiredView(source, 2131624243, "field 'rlTutorialTwo'"));
    target.rlTutorialZero = ((RelativeLayout)finder.findRequiredView(source, 2131624247, "field 'rlTutorialZero'"));
    target.rlTutorialPas = ((RelativeLayout)finder.findRequiredView(source, 2131624251, "field 'rlTutorialPas'"));
    target.flMatch = ((FrameLayout)finder.findRequiredView(source, 2131624097, "field 'flMatch'"));
    // Each tutorial OK button gets its own listener class; all four are built with the same
    // activity.
    view = finder.findRequiredView(source, 2131624242, "field 'btOkOne' and method 'finishTutorialOne'");
    target.btOkOne = ((Button)view);
    view.setOnClickListener(new TutorialOneClickListener(target));
    view = finder.findRequiredView(source, 2131624246, "field 'btOkTwo' and method 'finishTutorialTwo'");
    target.btOkTwo = ((Button)view);
    view.setOnClickListener(new TutorialTwoClickListener(target));
    view = finder.findRequiredView(source, 2131624250, "field 'btOkZero' and method 'finishTutorialZero'");
    target.btOkZero = ((Button)view);
    view.setOnClickListener(new TutorialZeroClickListener(target));
    view = finder.findRequiredView(source, 2131624254, "field 'btOkPas' and method 'finishTutorialPas'");
    target.btOkPas = ((Button)view);
    view.setOnClickListener(new TutorialPasClickListener(target));
    target.flAd = ((FrameLayout)finder.findRequiredView(source, 2131624099, "field 'flAd'"));
  }

  /**
   * Only the fields are nulled; the click listeners set in inject stay on the views and still hold
   * the activity.
   */
  public static void reset(FourWayActivity target)
  {
    target.flingContainer = null;
    target.buttonLeft = null;
    target.buttonRight = null;
    target.buttonBottom = null;
    target.toolbar = null;
    target.titleTextView = null;
    target.buttonPas = null;
    target.mAdView = null;
    target.adViewAdmob = null;
    target.rlTutorialOne = null;
    target.rlTutorialTwo = null;
    target.rlTutorialZero = null;
    target.rlTutorialPas = null;
    target.flMatch = null;
    target.btOkOne = null;
    target.btOkTwo = null;
    target.btOkZero = null;
    target.btOkPas = null;
    target.flAd = null;
  }
}
