/*
 * Shows a friends winner ranking as tabs in a view pager, with one of several ad banners beneath
 * it. onCreate fires the first list request. The real-time event handler stores its response and
 * fires the second request, and the yesterday handler stores that response and builds the pager
 * from both. The event handlers only receive bus events between onResume and onPause. Removing a
 * favourite, a removal-list event, or a RESULT_OK return from the search screen restarts the chain
 * with the first request.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.CallbackManager;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.fentavik.seamless.BannerManager;
import com.fentavik.seamless.listener.BannerManagerListener;
import com.fentavik.seamless.mopub.mobileads.MoPubView;
import com.fentavik.seamless.util.AdCategory;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.HomeActivity;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.component.HackyViewPager;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroFriendsWinnerListRealTime;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroFriendsWinnerListYesterday;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerList;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventFriendsLeagueRemoveFav;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetUserById;
import com.ixdevel.gamebroapp.gamebro.adapter.FriendsWinnersPagerAdapter;
import com.ixdevel.gamebroapp.gamebro.events.EventGamebroFriendsLeagueRemoveList;
import com.ixdevel.gamebroapp.realmmodels.RealmUserView;
import com.squareup.otto.Subscribe;

import unnamed.AllTimeClickListener;
import unnamed.NextDayClickListener;

public class FriendsLeagueActivity extends BaseActivity implements BannerManagerListener {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tv_title)
    TextView titleTextView;
    @InjectView(R.id.iv_search)
    ImageView ivSearch;
    @InjectView(R.id.hvp_friends_league)
    HackyViewPager hvpFriendsLeague;
    @InjectView(R.id.tl_friends_league)
    TabLayout tlFriendsLeague;
    @InjectView(R.id.sswt_view)
    SeamlessMMAView mAdView;
    @InjectView(R.id.adView_)
    com.google.android.gms.ads.AdView adViewAdmob;
    @InjectView(R.id.fl_ad)
    FrameLayout flAd;

    /**
     * Built only when the ad-type preference is "1", so it stays null otherwise; onDestroy checks
     * for that.
     */
    private BannerManager bannerManager;
    CallbackManager callbackManager;
    ShareDialog shareDialog;
    /**
     * Filled by the yesterday handler, which runs second in the request chain.
     */
    private EntityResponse<GamebroWinnerList> yesterdayWinnerList;
    /**
     * Filled by the real-time handler and read later by the yesterday handler, so it must be set
     * first.
     */
    private EntityResponse<GamebroWinnerList> realTimeWinnerList;
    FriendsWinnersPagerAdapter winnersPagerAdapter;
    /**
     * Created once in onCreate and reused each time the lists come back empty.
     */
    private Dialog emptyStateDialog;

    /**
     * Static accessor that gives code outside this class access to the private empty-state dialog.
     */
    public static Dialog getEmptyStateDialog(FriendsLeagueActivity activity) {
        return activity.emptyStateDialog;
    }

    /**
     * Registering here and unregistering in onPause means the Subscribe methods receive bus events
     * only while the screen is in the foreground.
     */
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
     * Does not call super, so Back does not finish this activity; it starts HomeActivity instead.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(FriendsLeagueActivity.this, HomeActivity.class));
    }

    /**
     * tryAgainDialog and noConnectionDialog are inherited fields, shown only when the event's flag
     * is true.
     */
    @Subscribe
    public void onEventTryAgain(EventTryAgain event) {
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
        setContentView(R.layout.activity_friends_league);
        ButterKnife.inject(this);

        // The ad-type preference defaults to "1" when unset. "1" builds a BannerManager banner,
        // "2" loads an AdMob ad, and any other value hides the whole ad frame.
        final String calledAdNetwork = PreferenceManager.getDefaultSharedPreferences(FriendsLeagueActivity.this).getString(getString(R.string.key_adtype), "1");

        if (calledAdNetwork.equals("1")) {
            // The activity is the listener on both the view and the builder, so the onBanner
            // callbacks below handle load, failure and click.
            mAdView.setBannerManagerListener(this);
            bannerManager = new BannerManager.Builder(FriendsLeagueActivity.this, "320x50")
                    .entity("gamebro-homeactivity-banner")
                    .category(AdCategory.AdCategories.Sports)
                    .listener(this)
                    .build();
        } else if (calledAdNetwork.equals("2")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adViewAdmob.loadAd(adRequest);
        } else {
            flAd.setVisibility(View.GONE);
        }

        if (getSupportActionBar() != null) {
            // The action-bar title is blanked because titleTextView carries the screen title.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        titleTextView.setText(getString(R.string.friends_league_lower_case));
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);

        emptyStateDialog = new Dialog(FriendsLeagueActivity.this);
        // The title feature must be requested before setContentView on the dialog. The transparent
        // window background lets the layout's own shape show without the default frame.
        emptyStateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        emptyStateDialog.setContentView(R.layout.dialog_friends_league_empty);
        emptyStateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both dialog buttons get listeners that hold this activity.
        emptyStateDialog.findViewById(R.id.next_day).setOnClickListener(new NextDayClickListener(this));
        emptyStateDialog.findViewById(R.id.all_time).setOnClickListener(new AllTimeClickListener(this));

        ((GameBroApplication) getApplication()).sendAnalytics("Arkadaşlık Ligi Ekranı-Android");
        // Starts the two-request chain. The second request is sent only from
        // onGamebroFriendsWinnerListRealTime, so the two responses arrive in order.
        GamebroHelper.gamebroFriendsWinnerList(1, true, false, gameBroConnectionHelper);
        // mDrawerToggle must be assigned here because onPostCreate and onConfigurationChanged call
        // it without a null check.
        mDrawerToggle = setupClickListeners();

    }

    @OnClick(R.id.iv_search)
    public void search() {
        // Request code 1 is the value onActivityResult checks for.
        startActivityForResult(new Intent(FriendsLeagueActivity.this, FriendsLeagueSearchActivity.class), 1);
    }

    @Subscribe
    public void onGamebroFriendsWinnerListRealTime(EventGamebroFriendsWinnerListRealTime event) {
        realTimeWinnerList = event.entityListResponse;
        // Chains the second request only after the first response is stored.
        GamebroHelper.gamebroFriendsWinnerList(2, false, true, gameBroConnectionHelper);
    }

    @Subscribe
    public void onEventGamebroFriendsWinnerListYesterday(EventGamebroFriendsWinnerListYesterday event) {
        yesterdayWinnerList = event.entityListResponse;

        // The null checks come before the size checks so size() is never called on null. For
        // example, real-time [] with yesterday null shows the dialog, both [] shows it, and []
        // with one winner does not. The adapter is built in every case.
        if (realTimeWinnerList.getEntityData().getWinners() == null || yesterdayWinnerList.getEntityData().getWinners() == null) {
            emptyStateDialog.show();
        } else {
            if (realTimeWinnerList.getEntityData().getWinners().size() == 0 && yesterdayWinnerList.getEntityData().getWinners().size() == 0) {
                emptyStateDialog.show();
            }
        }

        // A new adapter replaces any previous one on each reload. setupWithViewPager then rebuilds
        // the tabs from it.
        winnersPagerAdapter = new FriendsWinnersPagerAdapter(getSupportFragmentManager(), FriendsLeagueActivity.this, realTimeWinnerList, yesterdayWinnerList);
        hvpFriendsLeague.setAdapter(winnersPagerAdapter);
        tlFriendsLeague.setupWithViewPager(hvpFriendsLeague);
        winnersPagerAdapter.notifyDataSetChanged();
        // Hides the loading indicator that onActivityResult turns on before a reload.
        setLoadingVisibility(View.GONE);
    }

    @Subscribe
    public void onEventGetUserById(EventGetUserById event) {
        // The user's entity data is turned into JSON with Gson and upserted into Realm inside one
        // transaction. A feed-list request for the default profile follows the commit.
        getRealm().beginTransaction();
        getRealm().createOrUpdateObjectFromJson(RealmUserView.class, new Gson().toJson(event.entityResponse.getEntityData()));
        getRealm().commitTransaction();
        GamebroHelper.gamebroFeedList(getDefaultProfile().getId(), "", false, false, gameBroConnectionHelper);
    }

    @Subscribe
    public void onEventGamebroFriendsLeagueRemoveList(EventGamebroFriendsLeagueRemoveList event) {
        // Restarts the chain with the same first request as onCreate, but with different flags;
        // the real-time handler then fetches the other list.
        GamebroHelper.gamebroFriendsWinnerList(1, false, false, gameBroConnectionHelper);
    }

    @Subscribe
    public void onEventFriendsLeagueRemoveFav(EventFriendsLeagueRemoveFav event) {
        GamebroHelper.gamebroFriendsWinnerList(1, false, false, gameBroConnectionHelper);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The search screen always sets RESULT_OK when left with Back, so returning that way shows
        // loading and reloads the lists.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                setLoadingVisibility(View.VISIBLE);
                GamebroHelper.gamebroFriendsWinnerList(1, false, false, gameBroConnectionHelper);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The switch has only a default, so every item falls through to the superclass.
        switch (item.getItemId()) {
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards configuration changes so the toggle's indicator matches the new configuration.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    private ActionBarDrawerToggle setupClickListeners() {
        // Ties the inherited drawer to this screen's toolbar, with open and close strings for
        // accessibility.
        return new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.open,  /* "open drawer" description for accessibility */
                R.string.close  /* "close drawer" description for accessibility */
        );
    }

    @Override
    protected void onDestroy() {
        // bannerManager is null unless the preference chose "1", hence the check before destroyAd.
        if (bannerManager != null) {
            bannerManager.destroyAd();
        }

        super.onDestroy();
    }

    @Override
    public void onBannerLoad(FrameLayout frameLayout) {
        mAdView.setVisibility(View.VISIBLE);
        // Removing all views before adding keeps only the newest banner inside mAdView.
        mAdView.removeAllViews();
        mAdView.addView(frameLayout);
    }

    @Override
    public void onBannerFailed(FrameLayout frameLayout, String s) {
        // Hides the banner view on failure; the failure message is ignored.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView moPubView, String s) {
        // Sends one Adjust event per banner click, with a fixed event token.
        Adjust.trackEvent(new AdjustEvent("kawftl")); //Arkadaşlık Ekranından Tıklanan Banner
    }
}
