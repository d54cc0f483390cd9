/*
 * Runs the user search screen: typing in etSearch is watched by a text watcher, and a countdown
 * timer is kept alongside it, both holding this activity, while search results arriving on the
 * event bus fill the result list. onCreate injects the views, attaches the watcher, sets up the
 * toolbar, hides the result area until the first result arrives, and chooses one of two ad banners
 * or hides the ad area based on a preference. The bus handlers only run between onResume and
 * onPause, while the activity is registered. A follow or unfollow event reruns the search with the
 * current text, so the list is rebuilt from a fresh response.
 */
package com.ixdevel.gamebroapp.profile.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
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
import com.fentavik.seamless.util.AdCategory;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.user.UserHelper;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventFollow;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetSearchResult;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventUnfollow;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.gamebro.adapter.InfoTextAdapter;
import com.ixdevel.gamebroapp.profile.adapter.FollowUserAdapter;
import com.squareup.otto.Subscribe;

import unnamed.SearchCountDownTimer;
import unnamed.SearchTextWatcher;

public class SearchActivity extends BaseActivity implements BannerManagerListener{
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.etSearch)
    public EditText etSearch;
    @InjectView(R.id.tvToolbarTitle)
    TextView titleTextView;
    @InjectView(R.id.User)
    RecyclerView followingsList;
    @InjectView(R.id.main_adview)
    SeamlessMMAView mAdView;
    private BannerManager bannerManager;
    private EntityListResponse<UserView> userResponse;
    private FollowUserAdapter followAdapter;
    private LinearLayoutManager layoutManager;

    @InjectView(R.id.adView)
    AdView adViewAdmob;

    @InjectView(R.id.flAd)
    FrameLayout flAd;
    @InjectView(R.id.rlRecy)
    RelativeLayout rlRecycler;

    /**
     * The timer is public, built with a one-second total and a one-second tick, and created
     * together with the activity instance, so it exists before onCreate injects the views.
     */
    public CountDownTimer searchTimer = new SearchCountDownTimer(this, 1000, 1000);

    @Subscribe
    public void onEventNoConnection(EventNoConnection eventNoConnection) {
        // The no-connection dialog appears only when the event's flag is set.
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
        setContentView(R.layout.activity_search);
        ButterKnife.inject(this);

        // Must come after ButterKnife.inject, since the watcher is added to the injected etSearch
        // field.
        setupClickListeners();
        setSupportActionBar(toolbar);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            titleTextView.setText(getString(R.string.searchtext));
            setNavViewLocked();
        }

        // The result area stays hidden until EventGetSearchResult makes it visible, so a screen
        // with no search yet shows no list.
        rlRecycler.setVisibility(View.GONE);
         // An unset preference defaults to "1", which selects the seamless banner.
         String mode = PreferenceManager.getDefaultSharedPreferences(this)
                .getString(getString(R.string.ad_mode), "1");

        // "1": seamless banner, "2": AdMob banner, anything else hides the ad area
        if (mode.equals("1")) {
            mAdView.setBannerManagerListener(this);

            // Passing this activity as the listener routes the banner results to onBannerLoad and
            // onBannerFailed.
            bannerManager = new BannerManager.Builder(this, "320x50")
                    .entity("gamebro-homeactivity-banner")
                    .category(AdCategory.AdCategories.Sports)
                    .listener(this)
                    .build();
        } else if (mode.equals("2")) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            adViewAdmob.loadAd(adRequest);
        } else {
            flAd.setVisibility(View.GONE);
        }

        GameBroApplication application = (GameBroApplication) getApplication();
        application.sendAnalytics("Arama Ekranı-Android");

        screenBlock(false);
    }

    private void setupClickListeners() {
        etSearch.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Subscribe
    public void onEventOnFollow(EventFollow eventFollow){
        // The query is trimmed, so " abc " and "abc" send the same text; onEventOnUnFollow repeats
        // the same call, so both events refresh the list the same way.
        UserHelper.getSearchResult(etSearch.getText().toString().trim(),0, false, false, userConnectionHelper);
    }
    @Subscribe
    public void onEventOnUnFollow(EventUnfollow eventUnfollow){
        UserHelper.getSearchResult(etSearch.getText().toString().trim(),0, false, false, userConnectionHelper);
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

    @Subscribe
    public void EventGetSearchResult(EventGetSearchResult eventGetFollowerResult){
        // The loading indicator is hidden first, so it clears for both the filled list and the
        // empty case.
        setLoadingVisibility(View.GONE);
        userResponse = eventGetFollowerResult.entityListResponse;

        // A null or empty list goes to the else branch, which shows a single info row with the
        // no-user message instead of an empty list.
        if(eventGetFollowerResult.entityListResponse.getEntityDataList() != null && eventGetFollowerResult.entityListResponse.getEntityDataList().size() > 0) {
            rlRecycler.setVisibility(View.VISIBLE);
            // Each response gets a new adapter and layout manager rather than updating the old
            // ones, so every result replaces whatever the list showed before.
            followAdapter = new FollowUserAdapter(this, userResponse);
            layoutManager = new LinearLayoutManager(this);
            followingsList.setLayoutManager(layoutManager);
            followingsList.setHasFixedSize(true);
            followingsList.setAdapter(followAdapter);
        }
        else{
            rlRecycler.setVisibility(View.VISIBLE);
               layoutManager = new LinearLayoutManager(this);
                followingsList.setLayoutManager(layoutManager);
                followingsList.setHasFixedSize(true);
            InfoTextAdapter adapter = new InfoTextAdapter(getString(R.string.infonousername));
                followingsList.setAdapter(adapter);
        }
    }
    @Override
    protected void onDestroy(){
        // Only mode "1" creates bannerManager, so this check skips modes where no seamless ad
        // exists.
        if (bannerManager != null) {
            bannerManager.destroyAd();
        }
        super.onDestroy();
    }
    @Override
    public void onBannerLoad(FrameLayout frameLayout) {
        mAdView.setVisibility(View.VISIBLE);
        // Removing the old children first leaves only the newest banner frame in mAdView.
        mAdView.removeAllViews();
        mAdView.addView(frameLayout);
    }

    @Override
    public void onBannerFailed(FrameLayout frameLayout, String s) {
        // Only the seamless view is hidden; flAd keeps its visibility.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView moPubView, String s) {   Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));}
}
