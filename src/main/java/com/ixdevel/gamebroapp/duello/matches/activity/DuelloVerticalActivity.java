/*
 * Shows the matches of one duel as a stack of swipeable vertical cards. onCreate sets the layout,
 * injects the views, picks an ad source from a preference, sets up the toolbar and reads the duel
 * details from the launching intent. It then calls setupClickListeners, which copies the matches
 * into displayedMatches, builds the card adapter on that list and attaches the fling and
 * item-click listeners. The list, the adapter and the details are reachable from outside through
 * static getters. Whether displayedMatches still has entries decides what the back button does.
 */
package com.ixdevel.gamebroapp.duello.matches.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.BannerManager;
import com.fentavik.seamless.listener.BannerManagerListener;
import com.fentavik.seamless.mopub.mobileads.MoPubView;
import com.fentavik.seamless.util.AdCategory.AdCategories;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloDetailsView;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloMatchListModel;
import com.ixdevel.gamebroapp.duello.DuelloHomeActivity;
import com.ixdevel.gamebroapp.duello.matches.adapter.GamebroDuelloAltUstAdapter;
import com.ixdevel.gamebroapp.duello.result.DuelloResultActivity;
import com.ixdevel.gamebroapp.gamebro.activity.CongratsActivity;
import com.ixdevel.gamebroapp.swipe.vertical.SwipeVerticalFlingAdapterView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackCancelListener;
import unnamed.BackConfirmListener;
import unnamed.FlingListener;
import unnamed.ItemClickListener;

public class DuelloVerticalActivity extends BaseActivity implements BannerManagerListener {
    /**
     * Read from the launching intent in onCreate; it supplies both the match list and the
     * estimated earnings text.
     */
    private DuelloDetailsView details;
    private List<DuelloMatchListModel> matches;
    private GamebroDuelloAltUstAdapter adapter;
    /**
     * A copy of matches that the card adapter is built on. It is the very list the adapter reads,
     * so a change to it shows once notifyDataSetChanged is called. Its size also decides what back
     * does.
     */
    private List<DuelloMatchListModel> displayedMatches;
    private BannerManager bannerManager;


    @InjectView(R.id.swipe_vertical)
    public SwipeVerticalFlingAdapterView flingContainer;

    @InjectView(R.id.tvEstimatedEarnings)
    TextView tvEstimatedEarnings;


    @InjectView(R.id.rlVerticalGame)
    public RelativeLayout rlVerticalGame;


    @InjectView(R.id.rlCongrats)
    public RelativeLayout rlCongrats;

    @InjectView(R.id.tvGoResults)
    TextView tvGoResults;


    @OnClick(R.id.tvGoResults)
    public void openResultsActivty() {
        startActivity(new Intent(this, DuelloResultActivity.class));
    }

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.adView)
    SeamlessMMAView mAdView;

    @InjectView(R.id.adViewAdmob)
    AdView adViewAdmob;

    @InjectView(R.id.flAd)
    FrameLayout flAd;

    @InjectView(R.id.tvTitle)
    TextView titleTextView;


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }


    /**
     * While matches are still shown, the user must confirm leaving through a dialog that cannot be
     * dismissed without choosing yes or no. With none left, it goes straight to
     * DuelloHomeActivity. super.onBackPressed is not called in either branch.
     */
    @Override
    public void onBackPressed() {
        if(displayedMatches.size() != 0){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.msg_on_back_pressed);
            builder.setCancelable(false);
            builder.setNegativeButton(R.string.cevap_no, new BackCancelListener(DuelloVerticalActivity.this));
            builder.setPositiveButton(R.string.cevap_yes, new BackConfirmListener(DuelloVerticalActivity.this));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
        else {
            Intent myIntent = new Intent(this, DuelloHomeActivity.class);
            startActivity(myIntent);
        }
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection event) {
        // noConnectionDialog and tryAgainDialog are inherited from BaseActivity; an event whose
        // flag is false is ignored.
        if (event.isNoConnection) {
            noConnectionDialog.show();
        }
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain event) {
        if (event.isTryAgain) {
            tryAgainDialog.show();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before inject, which finds the views inside it, and inject must
        // come before every use of the view fields below.
        setContentView(R.layout.activity_duello_vertical);
        ButterKnife.inject(this);

        ((GameBroApplication) getApplication()).sendAnalytics("Alt Ust Oyun Ekranı-Android");

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing preference counts as "1". "1" shows the banner-manager ad in mAdView, "2"
        // loads an AdMob request into adViewAdmob, and any other value hides the whole ad frame.
        String adConnectionSrc = sharedPreferences.getString(getString(R.string.ad_connection_source),"1");

        if(adConnectionSrc.equals("1")){

            // This activity listens both on the view and on the manager, so onBannerLoad and
            // onBannerFailed below decide what mAdView shows.
            mAdView.setBannerManagerListener(this);
            bannerManager = new BannerManager.Builder(this, "320x50")
                    .entity("gamebro-homeactivity-banner")
                    .category(AdCategories.Sports)
                    .listener(this)
                    .build();

        }
        else if(adConnectionSrc.equals("2")){
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adViewAdmob.loadAd(adRequest);
        }
        else {
            flAd.setVisibility(View.GONE);
        }


        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            setNavViewLocked();
        }

        titleTextView.setText(getString(R.string.verticalTitle));

        // The launching intent has to carry the details under this key, because getExtras()
        // returns null for an intent without extras and the chain fails here. setupClickListeners
        // reads details and matches, so it must come after these two lines.
        details = (DuelloDetailsView) getIntent().getExtras().getSerializable(getString(R.string.duello_details_intent));
        matches = details.getMatchs();
        setupClickListeners();

    }

    /**
     * Shows the game panel with the congrats panel hidden and prints the earnings; for example,
     * 150 becomes "150 " followed by the earnings string. matches is copied into a new list, so
     * changes made through displayedMatches leave the details' own list unchanged.
     */
    private void setupClickListeners() {
        rlVerticalGame.setVisibility(View.VISIBLE);
        rlCongrats.setVisibility(View.GONE);
        tvEstimatedEarnings.setText(String.valueOf(details.getEstimatedEarnings()) + " " + getString(R.string.earnings));

        displayedMatches = new ArrayList<>();

        for (DuelloMatchListModel element : matches) {
            displayedMatches.add(element);
        }

        // An empty duel finishes this activity and opens CongratsActivity with an extra naming
        // duello home as the redirect. finish() does not return early, so the adapter and
        // listeners below are still set up.
        if (displayedMatches.size() == 0) {
            finish();
            Intent intent = new Intent(DuelloVerticalActivity.this, CongratsActivity.class)
                    .putExtra(getString(R.string.redirectedActivity), getString(R.string.duello_home_activity_name));
            startActivity(intent);
        }

        // initialize custom adapter
        adapter = new GamebroDuelloAltUstAdapter(this, displayedMatches);
        flingContainer.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // set swipe listeners
        flingContainer.setFlingListener(new FlingListener(DuelloVerticalActivity.this));

        // set item click listener
        flingContainer.setOnItemClickListener(new ItemClickListener(DuelloVerticalActivity.this));

        gameBroConnectionHelper.screenBlock(false);
    }

    /**
     * These static accessors let any code holding an activity reference reach its private state.
     * getDisplayedMatches hands out the live list, raw-typed, not a copy.
     */
    public static List getDisplayedMatches(DuelloVerticalActivity activity) {
        return activity.displayedMatches;
    }

    public static GamebroDuelloAltUstAdapter getAdapter(DuelloVerticalActivity activity) {
        return activity.adapter;
    }

    public static DuelloDetailsView getDetails(DuelloVerticalActivity activity) {
        return activity.details;
    }

    @Override
    public void onBannerLoad(FrameLayout frameLayout) {
        // removeAllViews before addView makes each load replace the previous banner instead of
        // adding a second one. A failure hides the view, and the next load shows it again.
        mAdView.setVisibility(View.VISIBLE);
        mAdView.removeAllViews();
        mAdView.addView(frameLayout);
    }

    @Override
    public void onBannerFailed(FrameLayout frameLayout, String s) {
        mAdView.setVisibility(View.GONE);

    }

    @Override
    public void onBannerClicked(MoPubView moPubView, String s) {
        // Each banner click is reported to Adjust as one event under this token.
        AdjustEvent event = new AdjustEvent("kawftl");
        Adjust.trackEvent(event);
    }
}
