/*
 * Binds DuelloDetailActivity's view fields to the views found by id in its layout and attaches
 * click listeners to the two away-navigation images; reset clears the same fields again.
 */
package com.ixdevel.gamebroapp.duello.duellodetail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;

import unnamed.NextClickListener;
import unnamed.PreviousClickListener;

public class DuelloDetailActivity$$ViewInjector {

    /**
     * Each findRequiredView call looks up the id in object, which the activity passes as itself
     * through ButterKnife.inject(this), and casts the result to the field's type. The string names
     * the field for the error ButterKnife raises when a required view is missing, so a missing id
     * stops binding at that field.
     */
    public static void inject(ButterKnife.Finder finder, final DuelloDetailActivity activity, Object object) {

        activity.toolbar = (Toolbar) finder.findRequiredView(object, R.id.toolbar, "field 'toolbar'");
        activity.titleTextView = (TextView) finder.findRequiredView(object, R.id.titleTextView, "field 'titleTextView'");
        activity.mAdView = (SeamlessMMAView) finder.findRequiredView(object, R.id.mAdView, "field 'mAdView'");
        activity.adViewAdmob = (AdView) finder.findRequiredView(object, R.id.adViewAdmob, "field 'adViewAdmob'");
        activity.flAd = (FrameLayout) finder.findRequiredView(object, R.id.flAd, "field 'flAd'");
        activity.llContainer = (LinearLayout) finder.findRequiredView(object, R.id.llContainer, "field 'llContainer'");
        activity.ivHomeUserPicture = (ImageView) finder.findRequiredView(object, R.id.ivHomeUserPicture, "field 'ivHomeUserPicture'");
        activity.ivAwayUserPicture = (ImageView) finder.findRequiredView(object, R.id.ivAwayUserPicture, "field 'ivAwayUserPicture'");
        // The view is held as a plain View so the same instance can be cast into the field and
        // given a listener. The description names both the field and nextOnClick, the method the
        // activity annotates with @OnClick for this id.
        View ivAwayNext = finder.findRequiredView(object, R.id.ivAwayNext, "field 'ivAwayNext' and method 'nextOnClick'");
        activity.ivAwayNext = (ImageView) ivAwayNext;
        // The listener is built with the activity, so a tap is tied to this activity instance.
        ivAwayNext.setOnClickListener(new NextClickListener(activity));
        View ivAwayPrevious = finder.findRequiredView(object, R.id.ivAwayPrevious, "field 'ivAwayPrevious' and method 'previousOnClick'");
        activity.ivAwayPrevious = (ImageView) ivAwayPrevious;
        ivAwayPrevious.setOnClickListener(new PreviousClickListener(activity));
        activity.tvHomeName = (TextView) finder.findRequiredView(object, R.id.tvHomeName, "field 'tvHomeName'");
        activity.tvAwayName = (TextView) finder.findRequiredView(object, R.id.tvAwayName, "field 'tvAwayName'");
    }

    /**
     * Nulls every field that inject assigned, dropping the activity's references to its views. The
     * click listeners set in inject stay on the views.
     */
    public static void reset(DuelloDetailActivity activity) {
        activity.toolbar = null;
        activity.titleTextView = null;
        activity.mAdView = null;
        activity.adViewAdmob = null;
        activity.flAd = null;
        activity.llContainer = null;
        activity.ivHomeUserPicture = null;
        activity.ivAwayUserPicture = null;
        activity.ivAwayNext = null;
        activity.ivAwayPrevious = null;
        activity.tvHomeName = null;
        activity.tvAwayName = null;
    }
}
