/*
 * Shows the default profile's played-match feed as a pull-to-refresh list with ad rows mixed in.
 * onCreate picks an ad source from the stored ad-type preference, sets up the toolbar and drawer
 * toggle, then requests the profile's user record. The bus delivers that user to
 * onEventGetUserById, which saves it to Realm and requests the feed, and onEventGamebroFeedList
 * then fills the list. Both replies are only handled while the activity is registered on the bus,
 * between onResume and onPause.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.google.gson.Gson;
import com.fentavik.seamless.BannerManager;
import com.fentavik.seamless.listener.BannerManagerListener;
import com.fentavik.seamless.mopub.mobileads.MoPubView;
import com.fentavik.seamless.util.AdCategory;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.component.MyLinearLayoutManager;
import com.ixdevel.gamebroapp.component.SwipeRefreshLayout;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroFeedList;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroFeedView;
import com.ixdevel.gamebroapp.connectionmanager.user.UserHelper;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetUserById;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.gamebro.adapter.InfoTextAdapter;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.BinderSection;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.DataBinderAd;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.DataBinderFeed;
import com.ixdevel.gamebroapp.realmmodels.RealmUserView;
import com.squareup.otto.Subscribe;

import jp.satorufujiwara.binder.recycler.RecyclerBinderAdapter;

import unnamed.SwipeRefreshListener;

public class MyPlayedActivity extends BaseActivity implements BannerManagerListener {
    /**
     * Created only for ad type "1" and null otherwise, which onDestroy checks before releasing it.
     */
    private BannerManager bannerManager;
    private LinearLayoutManager layoutManager;
    /**
     * Set in onEventGetUserById and handed to every feed row, so it has to be filled before the
     * feed reply is handled.
     */
    private UserView userView;
    /**
     * Ad container; it is hidden entirely when the ad-type preference selects neither ad source.
     */
    @InjectView(R.id.fl_ad)
    FrameLayout flAd;

    // Connection response objects
    public EntityListResponse<GamebroFeedView> gamebroFeedViewEntityListResponse;

    // View injections
    @InjectView(R.id.toolbar) Toolbar toolbar;
    @InjectView(R.id.titleTextView) TextView titleTextView;
    @InjectView(R.id.srlFeed) SwipeRefreshLayout srlFeed;
    @InjectView(R.id.rvFeed) RecyclerView rvFeed;
    @InjectView(R.id.mAdView)
    SeamlessMMAView mAdView;
    @InjectView(R.id.adView_admob)
    AdView adViewAdmob;

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means the user and feed replies requested
        // in onCreate are handled only while the screen is in front.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection eventNoConnection) {
        if(eventNoConnection.isNoConnection) {
            noConnectionDialog.show();
        }
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain eventTryAgain) {
        if(eventTryAgain.isTryAgain) {
            tryAgainDialog.show();
        }
    }

    /**
     * ACTIVITY METHODS
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_played);
        ButterKnife.inject(this);
        // The ad type is stored as a string and defaults to "1" when unset: "1" uses the
        // BannerManager banner, "2" loads an AdMob banner, and any other value hides the ad frame.
        String value = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.key_adtype), "1");
        setupDrawerToggle(toolbar);
        if (value.equals("1")) {
            mAdView.setBannerManagerListener(this);
            // The manager reports loads, failures and clicks back through onBannerLoad,
            // onBannerFailed and onBannerClicked, since this activity is passed as its listener.
            bannerManager = new BannerManager.Builder(this, "320x50")
                    .entity("gamebro-homeactivity-banner")
                    .category(AdCategory.AdCategories.Sports)
                    .listener(this)
                    .build();
        } else if (value.equals("2")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adViewAdmob.loadAd(adRequest);
        } else {
            flAd.setVisibility(View.GONE);
        }
        GameBroApplication application = (GameBroApplication)getApplication();
        application.sendAnalytics("Oylad\u0131klar\u0131m Ekran\u0131-Android");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            // The visible title goes into the custom titleTextView because the action bar's own
            // title is blanked just above.
            titleTextView.setText(getString(R.string.my_played_lower_case));
        }
        // mDrawerToggle must be assigned here, because onPostCreate and onConfigurationChanged use
        // it without a null check.
        mDrawerToggle = bindViews();
        setupClickListeners();
        // Starts the load chain: this reply leads to the feed request in onEventGetUserById, which
        // in turn leads to onEventGamebroFeedList.
        UserHelper.getUserById(getDefaultProfile().getId(), false, true, false, userConnectionHelper);
    }

    @Subscribe
    public void onEventGetUserById(EventGetUserById eventGetUserById) {
        userView = eventGetUserById.entityResponse.getEntityData();
        // The user is written to Realm inside a transaction as its Gson JSON form, creating the
        // stored record or updating an existing one.
        getRealm().beginTransaction();
        getRealm().createOrUpdateObjectFromJson(RealmUserView.class, new Gson().toJson(eventGetUserById.entityResponse.getEntityData()));
        getRealm().commitTransaction();
        // The feed is requested only after userView is set, so every DataBinderFeed row receives
        // the user.
        GamebroHelper.gamebroFeedList(getDefaultProfile().getId(), "", true, false, gameBroConnectionHelper);
    }
    /**
     * SETUP
     */
    private void setupClickListeners() {
        srlFeed.setColorSchemeResources(R.color.primary_color, R.color.accent_color);
        srlFeed.setOnRefreshListener(new SwipeRefreshListener(this));
    }

    @Subscribe
    public void onEventGamebroFeedList(EventGamebroFeedList eventGamebroFeedList) {
        gamebroFeedViewEntityListResponse = eventGamebroFeedList.entityListResponse;
        // A null or empty list skips this block and falls through to the single message row below.
        if(eventGamebroFeedList.entityListResponse.getEntityDataList() != null && eventGamebroFeedList.entityListResponse.getEntityDataList().size() > 0) {
            // A new adapter and layout manager are installed on every reply, so a refresh replaces
            // the whole list instead of appending to it.
            RecyclerBinderAdapter mAdapter = new RecyclerBinderAdapter<>();
            layoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvFeed.setLayoutManager(layoutManager);
            rvFeed.setHasFixedSize(true);
            rvFeed.setAdapter(mAdapter);
            // The ad type is read again here; ad rows are only mixed in for the values "1", "2"
            // and "3".
            String value = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.key_adtype), "1");

            for (GamebroFeedView gamebroFeedView : gamebroFeedViewEntityListResponse.getEntityDataList()) {
                mAdapter.add(BinderSection.SECTION_NORMAL, new DataBinderFeed(this, gamebroFeedView, userView));
                // An ad item follows every fifth feed item
                if(value.equals("1") || value.equals("2") || value.equals("3")|| value.equals("3")) {
                    // An ad row is added after each feed row whose position is a nonzero multiple
                    // of five: for 12 items, ads follow positions 5 and 10, the sixth and eleventh
                    // rows.
                    if (gamebroFeedViewEntityListResponse.getEntityDataList().indexOf(gamebroFeedView) % 5 == 0 && gamebroFeedViewEntityListResponse.getEntityDataList().indexOf(gamebroFeedView) != 0) {
                        mAdapter.add(BinderSection.SECTION_NORMAL, new DataBinderAd(this));
                    }
                }
            }
            // Both branches end the loading block and the refresh spinner; the return keeps the
            // empty-message adapter from replacing the filled list.
            gameBroConnectionHelper.screenBlock(false);
            srlFeed.setRefreshing(false);
            return;
        }
        layoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvFeed.setLayoutManager(layoutManager);
        rvFeed.setHasFixedSize(true);
        // With no played matches, the list shows one text row built from no_played_match.
        rvFeed.setAdapter(new InfoTextAdapter(getString(R.string.no_played_match)));
        gameBroConnectionHelper.screenBlock(false);
        srlFeed.setRefreshing(false);
    }

    /**
     * MENU
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.feed_detail, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the drawer indicator with the drawer's restored open or closed state once creation
        // has finished.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards configuration changes so that the toggle can update its indicator.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * DRAWER METHODS
     */
    private ActionBarDrawerToggle bindViews() {
        // The drawer comes from the superclass; the two strings describe the open and close
        // actions for accessibility.
        return new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.open, R.string.close
        );
    }

    @Override
    protected void onDestroy() {
        // Only ad type "1" creates a banner manager, so the other ad types skip destroyAd.
        if (bannerManager != null) {
            bannerManager.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public void onBannerLoad(FrameLayout view) {
        // Makes the banner container visible, removes any earlier banner and adds the newly loaded
        // one, so that one banner is shown at a time.
        mAdView.setVisibility(View.VISIBLE);
        mAdView.removeAllViews();
        mAdView.addView(view);
    }

    @Override
    public void onBannerFailed(FrameLayout view, String msg) {
        // A failed banner hides its container instead of leaving empty space.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView bannerView, String strAdvertisementName) {
        // Reports the banner click to Adjust under a fixed event token.
        AdjustEvent adjustEvent = new AdjustEvent("kawftl");
        Adjust.trackEvent(adjustEvent);
    }
}
