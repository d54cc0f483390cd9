/*
 * Runs the four-way swipe duel screen, where the user goes through match score cards. onCreate
 * inflates the layout and injects the views. It then sets up one of two ad sources, or hides the
 * ad frame, based on a stored preference, and configures the toolbar. Last, it reads the duel
 * details from the launching intent and hands a copy of their match list to the swipe adapter.
 * That copy, remainingMatches, is what back-press checks to choose between a confirm-exit dialog
 * and the duel home screen. The bus handlers only receive events between onResume and onPause.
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
import com.ixdevel.gamebroapp.duello.matches.adapter.GamebroDuelloMatchScoreAdapter;
import com.ixdevel.gamebroapp.duello.result.DuelloResultActivity;
import com.ixdevel.gamebroapp.swipe.fourway.SwipeFourWayFlingAdapterView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import unnamed.DuelloFourWayCancelListener;
import unnamed.DuelloFourWayConfirmListener;
import unnamed.DuelloFourWayFlingListener;
import unnamed.DuelloFourWayItemClickListener;

public class DuelloFourWayActivity extends BaseActivity implements BannerManagerListener {

    @InjectView(R.id.flingContainer)
    public SwipeFourWayFlingAdapterView flingContainer;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.toolbar_title)
    TextView titleTextView;

    @InjectView(R.id.adViewSeamless)
    SeamlessMMAView mAdView;

    @InjectView(R.id.adViewAdmob)
    AdView adViewAdmob;

    @InjectView(R.id.flAd)
    FrameLayout flAd;

    @InjectView(R.id.rlMatchScoreGame)
    public RelativeLayout rlMatchScoreGame;

    @InjectView(R.id.rlCongrats)
    public RelativeLayout rlCongrats;

    @InjectView(R.id.tvEstimatedEarnings)
    TextView tvEstimatedEarnings;


    @InjectView(R.id.tvGoResults)
    TextView tvGoResults;

    /**
     * Duel data read from the launching intent in onCreate. It supplies both the match list and
     * the estimated earnings shown on screen.
     */
    private DuelloDetailsView details;

    private List<DuelloMatchListModel> matches;

    /**
     * Created only when the ad preference is "1". It stays null on the AdMob and no-ad paths,
     * which is why onDestroy checks it.
     */
    private BannerManager bannerManager;

    private GamebroDuelloMatchScoreAdapter adapter;

    /**
     * Copy of matches built in setupClickListeners and passed to the adapter. It is null until
     * then, and onBackPressed reads its size.
     */
    private List<DuelloMatchListModel> remainingMatches;


    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means the two @Subscribe handlers fire
        // only while the screen is in the foreground.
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
            // Released before super.onDestroy, and skipped when no banner manager was built.
            bannerManager.destroyAd();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // With matches left, leaving needs confirmation through a dialog. With none left, the duel
        // home screen opens. super.onBackPressed is never called, so back alone never finishes
        // this activity.
        if (remainingMatches.size() != 0) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage(R.string.duello_cikmak_istediginizden_emin_misiniz);
            // Non-cancelable, so the dialog closes only through its cancel or confirm button.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setNegativeButton(R.string.gamebro_iptal,
                    new DuelloFourWayCancelListener(this));

            alertDialogBuilder.setPositiveButton(R.string.gamebro_onayla,
                    new DuelloFourWayConfirmListener(this));

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } else {
            this.startActivity(new Intent(this, DuelloHomeActivity.class));
        }
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection eventNoConnection) {

        // An event can arrive with the flag false, and only a true flag shows the dialog.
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
        setContentView(R.layout.activity_duello_four_way);

        // Must follow setContentView, because the injector looks the views up in the inflated
        // layout. Every field use below depends on it.
        ButterKnife.inject(this);

        // Setup Ad
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing preference defaults to "1", the banner manager path. "2" selects AdMob, and
        // any other value hides the ad frame.
        String adString = settings.getString(getString(R.string.use_ad), "1");

        if (adString.equals("1")) {
            // The activity is registered on both the view and the manager. Banner load, fail and
            // click callbacks land in the three listener methods at the end of this class.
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
            // GONE removes the ad area from the layout, rather than leaving an empty slot.
            flAd.setVisibility(View.GONE);
        }

        // Analytics event
        ((GameBroApplication) getApplication())
                .sendAnalytics("Ma\u00e7 Sonucu Oyun Ekran\u0131-Android");

        // Paired with screenBlock(false) at the end of setupClickListeners, which runs later in
        // this method.
        gameBroConnectionHelper.screenBlock(true);

        bindViews();

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            setNavViewLocked();
        }

        titleTextView.setText(getString(R.string.gamebro_toolbar_duello));

        // The launching intent must carry a serializable DuelloDetailsView under the
        // gamebro_details key. Nothing is checked before the cast and the getMatchs call.
        details = (DuelloDetailsView) getIntent().getExtras().getSerializable(
                getString(R.string.gamebro_details));

        matches = details.getMatchs();

        setupClickListeners();
    }

    private void setupClickListeners() {

        // Starts with the game panel shown and the congrats panel hidden.
        rlMatchScoreGame.setVisibility(View.VISIBLE);
        rlCongrats.setVisibility(View.GONE);

        // For example, earnings of 5 give "5 " followed by the duello_dolar string.
        tvEstimatedEarnings.setText(String.valueOf(details.getEstimatedEarnings())
                + " " + getString(R.string.duello_dolar));

        // A separate list, so the adapter does not share the list object held by details.
        remainingMatches = new ArrayList<>();
        for (DuelloMatchListModel model : matches) {
            remainingMatches.add(model);
        }

        adapter = new GamebroDuelloMatchScoreAdapter(this, remainingMatches);

        // set the adapter
        flingContainer.setAdapter(adapter);

        // notify the adapter that something has been updated
        adapter.notifyDataSetChanged();

        flingContainer
                .setFlingListener(new DuelloFourWayFlingListener(this));

        flingContainer.setOnItemClickListener(
                new DuelloFourWayItemClickListener(this));

        gameBroConnectionHelper.screenBlock(false);
    }

    private void bindViews() {

    }

    /**
     * Reached through the listener the injector puts on tvGoResults. Opens the results screen
     * without finishing this one.
     */
    @OnClick(R.id.tvGoResults)
    public void openResultsActivty() {
        startActivity(new Intent(DuelloFourWayActivity.this, DuelloResultActivity.class));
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
        // Clearing first makes a repeated load replace the previous banner instead of adding a
        // second one.
        mAdView.removeAllViews();
        mAdView.addView(frameLayout);
    }

    @Override
    public void onBannerFailed(FrameLayout frameLayout, String s) {
        // GONE drops the banner area from the layout when loading fails.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView moPubView, String s) {
        // Reports the banner click to Adjust under a fixed event token.
        AdjustEvent adEvent = new AdjustEvent("kawftl");
        Adjust.trackEvent(adEvent);
    }


}
