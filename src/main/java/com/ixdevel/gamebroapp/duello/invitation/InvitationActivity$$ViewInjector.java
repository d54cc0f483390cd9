/*
 * Copies the views that InvitationActivity needs out of a root object into the activity's fields,
 * and clears them again. inject must run after the activity's layout exists. The lookup fails for
 * any view that cannot be found, so a layout without one of these seven views stops at injection.
 */
package com.ixdevel.gamebroapp.duello.invitation;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;

public class InvitationActivity$$ViewInjector
{
  /**
   * Each lookup uses a fixed integer id and a description string, which the finder uses to name
   * the field when that view is missing. The result is then cast to the field's declared widget
   * type.
   */
  public static void inject(Finder finder, InvitationActivity activity, Object source)
  {
    activity.toolbar = ((Toolbar)finder.findRequiredView(source, 2131624112, "field 'toolbar'"));
    activity.titleTextView = ((TextView)finder.findRequiredView(source, 2131624826, "field 'titleTextView'"));
    activity.rvInvitationList = ((RecyclerView)finder.findRequiredView(source, 2131624194, "field 'rvInvitationList'"));
    activity.noInvitation = ((LinearLayout)finder.findRequiredView(source, 2131624195, "field 'noInvitation'"));
    activity.mAdView = ((SeamlessMMAView)finder.findRequiredView(source, 2131624104, "field 'mAdView'"));
    activity.adViewAdmob = ((AdView)finder.findRequiredView(source, 2131624105, "field 'adViewAdmob'"));
    activity.flAd = ((FrameLayout)finder.findRequiredView(source, 2131624099, "field 'flAd'"));
  }
  
  /**
   * Sets all seven fields back to null so the activity keeps no references to views it no longer
   * shows.
   */
  public static void reset(InvitationActivity activity)
  {
    activity.toolbar = null;
    activity.titleTextView = null;
    activity.rvInvitationList = null;
    activity.noInvitation = null;
    activity.mAdView = null;
    activity.adViewAdmob = null;
    activity.flAd = null;
  }
}
