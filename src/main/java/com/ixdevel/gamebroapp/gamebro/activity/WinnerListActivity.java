/*
 * Shows winner lists in a tabbed pager, fetching four lists one after another and building the
 * pager once the last arrives. onCreate picks an ad source from a preference, sets up the toolbar
 * and sends request 1. The daily handler then sends request 2, the weekly handler request 3, the
 * monthly handler request 4, and the general handler builds the adapter from all four stored
 * responses. Bus subscriptions exist only between onResume and onPause, so events posted while the
 * activity is paused do not reach these handlers.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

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
import com.ixdevel.gamebroapp.component.HackyViewPager;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroWinnerListDaily;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroWinnerListGeneral;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroWinnerListMonthly;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroWinnerListWeekly;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;
import com.ixdevel.gamebroapp.gamebro.adapter.WinnersPagerAdapter;
import com.squareup.otto.Subscribe;

import unnamed.WinnerListTabSelectedListener;

public class WinnerListActivity extends BaseActivity implements
        BannerManagerListener {

    /**
     * Created only when the ad switch preference is "1"; otherwise it stays null, which is why
     * onDestroy checks it before destroying the ad.
     */
    private BannerManager bannerManager;

    // region Fields

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.title)
    TextView title;

    @InjectView(R.id.hvpWinners)
    public HackyViewPager hvpWinners;
    @InjectView(R.id.tlWinners)
    TabLayout tlWinners;

    /**
     * Each of these four is filled by its own bus handler, and none is read until the general
     * handler builds the adapter.
     */
    private EntityResponse<GamebroWinnerList> dailyResponse;
    private EntityResponse<GamebroWinnerList> weeklyResponse;
    private EntityResponse<GamebroWinnerList> monthlyResponse;
    private EntityResponse<GamebroWinnerList> generalResponse;

    /**
     * Replaced with a new adapter every time a general list event arrives.
     */
    WinnersPagerAdapter pagerAdapter;

    @InjectView(R.id.mAdView)
    SeamlessMMAView mAdView;
    @InjectView(R.id.adView_admob)
    AdView adViewAdmob;
    @InjectView(R.id.flAd)
    FrameLayout flAd;

    // endregion

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits event delivery, including every
        // step of the winner list chain, to the resumed state.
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
            bannerManager.destroyAd();
        }
        super.onDestroy();
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain event) {
        // The retry dialog appears only when the event flag is set; events with the flag cleared
        // are ignored.
        if (event.isTryAgain) {
            tryAgainDialog.show();
        }
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection event) {
        if (event.isNoConnection) {
            noConnectionDialog.show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winners);
        // Must follow setContentView so the lookups find views in the inflated layout; every
        // @InjectView field is null before this call.
        ButterKnife.inject(this);


        // Banner
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // An unset switch reads as "1", so by default the BannerManager path is taken; "2" loads
        // an AdMob banner instead, and any other value hides the whole ad container.
        String adBanner = sp.getString(getString(R.string.ad_switch), "1");
        if (adBanner.equals("1")) {
            // The view gets this activity as listener so that onBannerLoad can place the loaded
            // banner inside mAdView.
            mAdView.setBannerManagerListener(this);
            bannerManager = new BannerManager.Builder(this, "320x50")
                    .entity("gamebro-homeactivity-banner")
                    .category(AdCategories.Sports)
                    .listener(this)
                    .build();
        } else if (adBanner.equals("2")) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adViewAdmob.loadAd(adRequest);
        } else {
            flAd.setVisibility(View.GONE);
        }

        // ClickListener
        setupClickListeners();

        // Toolbar
        setSupportActionBar(toolbar);
        // The built-in action bar title is blanked and the text goes into the custom title view
        // instead; that text is set only when a support action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            title.setText(getString(R.string.winners_title));
        }

        // Analytics
        ((GameBroApplication) getApplication()).sendAnalytics("Kazananlar Ekran\u0131-Android");

        // bindViews only builds a drawer toggle from the inherited drawer and the toolbar; this
        // class neither calls syncState nor forwards configuration changes to it.
        mDrawerToggle = bindViews();

        // Starts the chain with request 1, the only request sent with the second argument true;
        // request 4 is the only one sent with the third argument true.
        GamebroHelper.gamebroWinnerList(1, true, false, gameBroConnectionHelper);
    }

    @Subscribe
    public void onEventGamebroWinnerList(EventGamebroWinnerListDaily event) {
        // Stores the daily list and sends request 2; the pager is still empty at this point, and
        // nothing appears until the general event arrives.
        dailyResponse = event.entityListResponse;
        GamebroHelper.gamebroWinnerList(2, false, false, gameBroConnectionHelper);
    }

    @Subscribe
    public void onEventGamebroWeeklyWinnerList(EventGamebroWinnerListWeekly event) {
        weeklyResponse = event.entityListResponse;
        GamebroHelper.gamebroWinnerList(3, false, false, gameBroConnectionHelper);
    }

    @Subscribe
    public void onEventGamebroMonthlyWinnerList(EventGamebroWinnerListMonthly event) {
        // Request 4 ends the chain and is the only request sent with the last flag true.
        monthlyResponse = event.entityListResponse;
        GamebroHelper.gamebroWinnerList(4, false, true, gameBroConnectionHelper);
    }

    @Subscribe
    public void onEventGamebroGeneralWinnerList(EventGamebroWinnerListGeneral event) {
        generalResponse = event.entityListResponse;

        // The pager is built only here, after the final response, from all four stored responses
        // in daily, weekly, monthly, general order.
        pagerAdapter =
                new WinnersPagerAdapter(
                        getSupportFragmentManager(),
                        this,
                        dailyResponse,
                        weeklyResponse,
                        monthlyResponse,
                        generalResponse);

        hvpWinners.setAdapter(pagerAdapter);
        tlWinners.setupWithViewPager(hvpWinners);
        // ViewPager keeps up to four pages on either side of the current one alive, so
        // neighbouring tabs are not rebuilt when the user switches between them.
        hvpWinners.setOffscreenPageLimit(4);
        pagerAdapter.notifyDataSetChanged();
    }

    private void setupClickListeners() {
        // Tab selection is handled by a separate listener object that holds this activity.
        tlWinners.setOnTabSelectedListener(new WinnerListTabSelectedListener(this));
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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_winners, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    private ActionBarDrawerToggle bindViews() {
        return new ActionBarDrawerToggle(
                this,
                drawer,
                toolbar,
                R.string.drawer_open,
                R.string.drawer_close);
    }

    @Override
    public void onBannerLoad(FrameLayout bannerView) {
        // Removing earlier children before adding the new banner keeps repeated loads from
        // stacking views.
        mAdView.setVisibility(View.VISIBLE);
        mAdView.removeAllViews();
        mAdView.addView(bannerView);
    }

    @Override
    public void onBannerFailed(FrameLayout bannerView, String error) {
        // A failed load hides only the banner view; the surrounding ad container stays visible.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView mMoPubView, String redirectUrl) {
        // Each banner click records one Adjust event; neither the view nor the redirect URL is
        // used.
        AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
        Adjust.trackEvent(adjustEvent);
    }
}
