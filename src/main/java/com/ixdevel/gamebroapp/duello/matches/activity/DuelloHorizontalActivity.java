/*
 * Runs the horizontal swipe duel screen, built on GamebroDuelloVarYokAdapter. onCreate inflates
 * the layout and injects the views. It picks the banner manager, AdMob or no ad from a stored
 * preference, and configures the toolbar. It then reads the duel details from the launching
 * intent, fills the adapter with a copy of their matches, and sends an analytics event. When the
 * match list is empty, it finishes and opens the congrats screen. The copied list,
 * remainingMatches, decides on back-press between a confirm-exit dialog and the duel home screen.
 * Bus events are received only between onResume and onPause.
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
import com.ixdevel.gamebroapp.duello.matches.adapter.GamebroDuelloVarYokAdapter;
import com.ixdevel.gamebroapp.duello.result.DuelloResultActivity;
import com.ixdevel.gamebroapp.gamebro.activity.CongratsActivity;
import com.ixdevel.gamebroapp.swipe.horizontal.SwipeHorizontalFlingAdapterView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import unnamed.DuelloHorizontalCancelListener;
import unnamed.DuelloHorizontalConfirmListener;
import unnamed.DuelloHorizontalFlingListener;
import unnamed.DuelloHorizontalItemClickListener;

public class DuelloHorizontalActivity extends BaseActivity implements BannerManagerListener {

    @InjectView(R.id.flingContainer)
    public SwipeHorizontalFlingAdapterView flingContainer;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.toolbar_title)
    TextView titleTextView;

    @InjectView(R.id.adViewSeamless)
    SeamlessMMAView mAdView;

    @InjectView(R.id.adViewAdmob)
    AdView adViewAdmob;

    @InjectView(R.id.rlHorizontalGame)
    public RelativeLayout rlHorizontalGame;

    @InjectView(R.id.rlCongrats)
    public RelativeLayout rlCongrats;

    @InjectView(R.id.flAd)
    FrameLayout flAd;

    @InjectView(R.id.tvEstimatedEarnings)
    TextView tvEstimatedEarnings;


    @InjectView(R.id.tvGoResults)
    TextView tvGoResults;

    /**
     * Duel data read from the launching intent in onCreate. It supplies the match list and the
     * estimated earnings text.
     */
    private DuelloDetailsView details;

    private List<DuelloMatchListModel> matches;

    /**
     * Built only when the ad preference is "1". Otherwise it stays null, which onDestroy checks.
     */
    private BannerManager bannerManager;

    /**
     * Adapter over remainingMatches that feeds the horizontal fling container.
     */
    private GamebroDuelloVarYokAdapter adapter;

    /**
     * Copy of matches built in setupClickListeners. It is null before that, and onBackPressed
     * reads its size.
     */
    private List<DuelloMatchListModel> remainingMatches;


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the @Subscribe handlers run only while the
        // screen is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onDestroy() {
        if (bannerManager != null) {
            // Skipped on the AdMob and no-ad paths, where no manager exists. Released before
            // super.onDestroy.
            bannerManager.destroyAd();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Matches left means exit must be confirmed in a dialog, while none left opens the duel
        // home screen. super.onBackPressed is never called, so back by itself never finishes this
        // activity.
        if (remainingMatches.size() != 0) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage(R.string.duello_cikmak_istediginizden_emin_misiniz);
            // Only the cancel or confirm button can close the dialog.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setNegativeButton(R.string.gamebro_iptal,
                    new DuelloHorizontalCancelListener(this));

            alertDialogBuilder.setPositiveButton(R.string.gamebro_onayla,
                    new DuelloHorizontalConfirmListener(this));

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } else {
            // Starts the home screen without finishing this activity.
            this.startActivity(new Intent(this, DuelloHomeActivity.class));
        }
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection eventNoConnection) {

        // Only a true flag shows the dialog, since an event may carry false.
        if (eventNoConnection.isNoConnection) {
            noConnectionDialog.show();
        }
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain eventTryAgain) {
        if (eventTryAgain.isTryAgain) {
            tryAgainDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duello_horizontal);

        // Has to come after setContentView, because views are looked up in the inflated layout.
        // Every field use below relies on it.
        ButterKnife.inject(this);

        // Setup Ad
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // The default "1" picks the banner manager when the preference is unset. "2" picks AdMob,
        // and anything else hides the ad frame.
        String adString = settings.
                getString(getString(R.string.use_ad), "1");

        if (adString.equals("1")) {
            // The activity is the listener on both the view and the manager. Banner callbacks
            // arrive in the three methods at the end of the class.
            mAdView.setBannerManagerListener(this);
            bannerManager = new BannerManager.Builder(this, "320x50")
                    .entity("gamebro-homeactivity-banner")
                    .category(AdCategories.Sports)
                    .listener(this)
                    .build();
        } else if (adString.equals("2")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adViewAdmob.loadAd(adRequest);
        } else {
            // GONE removes the ad area from the layout entirely.
            flAd.setVisibility(View.GONE);
        }

        // Undone by screenBlock(false) at the end of setupClickListeners.
        gameBroConnectionHelper.screenBlock(true);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            setNavViewLocked();
        }

        // The title comes from the duello_var_yok string, not the generic duel title.
        titleTextView.setText(getString(R.string.duello_var_yok));

        // The launching intent must hold a serializable DuelloDetailsView under the
        // gamebro_details key. The cast and getMatchs assume it is present.
        details = (DuelloDetailsView) getIntent().getExtras().getSerializable(
                getString(R.string.gamebro_details));

        matches = details.getMatchs();

        // The analytics event below is still sent when this call finishes the activity on an empty
        // match list.
        setupClickListeners();

        // Analytics event
        ((GameBroApplication) getApplication())
                .sendAnalytics("Var Yok Oyun Ekran\u0131-Android");
    }


    private void setupClickListeners() {

        // The game panel starts visible and the congrats panel hidden.
        rlHorizontalGame.setVisibility(View.VISIBLE);
        rlCongrats.setVisibility(View.GONE);

        // For example, earnings of 5 show as "5 " followed by the duello_dolar string.
        tvEstimatedEarnings.setText(String.valueOf(details.getEstimatedEarnings())
                + " " + getString(R.string.duello_dolar));

        // A new list, so the adapter never holds the list object owned by details.
        remainingMatches = new ArrayList<>();
        for (DuelloMatchListModel model : matches) {
            remainingMatches.add(model);
        }

        // An empty match list ends the screen at once. It opens the congrats screen with the
        // end-of-question result extra. finish() does not stop this method, so the adapter and
        // listeners below are still set up.
        if (remainingMatches.size() == 0) {
            finish();
            startActivity(
                    new Intent(DuelloHorizontalActivity.this, CongratsActivity.class)
                            .putExtra(getString(R.string.gamebro_extra_result_screen),
                                    getString(R.string.ana_event_end_var_no_question)));
        }

        // Built on the same remainingMatches list that onBackPressed checks.
        adapter = new GamebroDuelloVarYokAdapter(this, remainingMatches);

        // set the adapter
        flingContainer.setAdapter(adapter);

        // notify the adapter that something has been updated
        adapter.notifyDataSetChanged();

        flingContainer
                .setFlingListener(new DuelloHorizontalFlingListener(this));

        flingContainer.setOnItemClickListener(
                new DuelloHorizontalItemClickListener(this));

        // Lifts the block set in onCreate, once the adapter and listeners are in place.
        gameBroConnectionHelper.screenBlock(false);
    }

    /**
     * Called through the listener the injector attaches to tvGoResults. This screen stays open
     * below the results screen.
     */
    @OnClick(R.id.tvGoResults)
    public void openResultsActivty() {
        startActivity(new Intent(DuelloHorizontalActivity.this, DuelloResultActivity.class));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void onBannerLoad(FrameLayout frameLayout) {
        mAdView.setVisibility(View.VISIBLE);
        // Clearing first makes a new load replace the old banner rather than stack a second one.
        mAdView.removeAllViews();
        mAdView.addView(frameLayout);
    }

    @Override
    public void onBannerFailed(FrameLayout frameLayout, String s) {
        // Hides the banner area when loading fails.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView moPubView, String s) {
        // Sends the banner click to Adjust under a fixed event token.
        AdjustEvent adEvent = new AdjustEvent("kawftl");
        Adjust.trackEvent(adEvent);
    }


}
