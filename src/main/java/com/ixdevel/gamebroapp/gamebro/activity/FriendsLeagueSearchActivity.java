/*
 * Lets the user search for people from a text field and list them for adding to or removing from
 * the friends league. Typing goes to a SearchTextWatcher that holds this activity. A
 * CountDownTimer can be read and replaced through the static accessors. Results arrive over the
 * bus as EventGetSearchResult and become one row per user, or a no-user message. Leaving with Back
 * always returns RESULT_OK, which the league screen uses to reload its lists.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.content.Intent;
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
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventFriendsLeagueAddFav;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventFriendsLeagueRemoveFav;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetSearchResult;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.gamebro.adapter.InfoTextAdapter;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.BinderSection;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.DataBinderFriendsLeagueSearch;
import com.squareup.otto.Subscribe;

import jp.satorufujiwara.binder.recycler.RecyclerBinderAdapter;

import unnamed.SearchCountDownTimer;
import unnamed.SearchTextWatcher;

public class FriendsLeagueSearchActivity extends BaseActivity implements BannerManagerListener {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.et_search)
    public EditText etSearch;
    @InjectView(R.id.tv_title)
    TextView titleTextView;
    @InjectView(R.id.followings_list)
    RecyclerView followingsList;
    @InjectView(R.id.rl_recycler)
    RelativeLayout rlRecycler;
    @InjectView(R.id.sswt_view)
    SeamlessMMAView mAdView;
    @InjectView(R.id.adView_)
    com.google.android.gms.ads.AdView adViewAdmob;
    @InjectView(R.id.fl_ad)
    FrameLayout flAd;

    private BannerManager bannerManager;
    /**
     * Created at field initialisation with this activity and two 1000 ms values; setSearchTimer
     * can replace it later.
     */
    private CountDownTimer searchTimer = new SearchCountDownTimer(FriendsLeagueSearchActivity.this, 1000L, 1000L);
    /**
     * Keeps the latest search response; each new result overwrites it.
     */
    private EntityListResponse<UserView> searchResults;
    private LinearLayoutManager layoutManager;

    @Subscribe
    public void onEventNoConnection(EventNoConnection event) {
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
        setContentView(R.layout.activity_search);
        ButterKnife.inject(this);
        // Must run after ButterKnife.inject, because it attaches the watcher to etSearch, which is
        // null before binding.
        setupClickListeners();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            titleTextView.setText(getString(R.string.search));
            // The navigation view is locked only when an action bar exists.
            setNavViewLocked();
        }

        // Same ad-type rule as the league screen: default "1" for a BannerManager banner, "2" for
        // AdMob, anything else hides the frame.
        final String calledAdNetwork = PreferenceManager.getDefaultSharedPreferences(FriendsLeagueSearchActivity.this).getString(getString(R.string.key_adtype), "1");
        // The results area starts hidden and is shown only when a non-empty result arrives.
        rlRecycler.setVisibility(View.GONE);

        if (calledAdNetwork.equals("1")) {
            mAdView.setBannerManagerListener(this);
            bannerManager = new BannerManager.Builder(FriendsLeagueSearchActivity.this, "320x50")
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

        ((GameBroApplication) getApplication()).sendAnalytics("Arkadaşlık Ligi Arama Ekranı-Android");

        screenBlock(false);

    }

    private void setupClickListeners() {
        etSearch.addTextChangedListener(new SearchTextWatcher(FriendsLeagueSearchActivity.this));
    }

    public static CountDownTimer getSearchTimer(FriendsLeagueSearchActivity activity) {
        return activity.searchTimer;
    }

    /**
     * Returns the timer it was given, so a caller can store and use it in one expression.
     */
    public static CountDownTimer setSearchTimer(FriendsLeagueSearchActivity activity, CountDownTimer countDownTimer) {
        activity.searchTimer = countDownTimer;
        return countDownTimer;
    }

    @Subscribe
    public void onEventFriendsLeagueAddFav(EventFriendsLeagueAddFav event) {
        // Adding or removing a favourite only ends the loading state; the result list is left as
        // it is.
        setLoadingVisibility(View.GONE);
    }

    @Subscribe
    public void onEventFriendsLeagueRemoveFav(EventFriendsLeagueRemoveFav event) {
        setLoadingVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bus events reach this screen only while it is resumed.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives RESULT_OK whether or not anything changed.
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
    }

    @Subscribe
    public void EventGetSearchResult(EventGetSearchResult event) {

        setLoadingVisibility(View.GONE);
        searchResults = event.entityListResponse;
        // A null or empty list takes the else branch. For example, three users give three rows in
        // SECTION_NORMAL.
        if (event.entityListResponse.getEntityDataList() != null && event.entityListResponse.getEntityDataList().size() > 0) {

            rlRecycler.setVisibility(View.VISIBLE);

            // A new adapter and layout manager are created on each result, so earlier rows are
            // discarded rather than appended to.
            RecyclerBinderAdapter adapter = new RecyclerBinderAdapter();
            layoutManager = new LinearLayoutManager(this);
            followingsList.setLayoutManager(layoutManager);
            followingsList.setHasFixedSize(true);
            followingsList.setAdapter(adapter);

            for (UserView user : event.entityListResponse.getEntityDataList()) {
                adapter.add(BinderSection.SECTION_NORMAL, new DataBinderFriendsLeagueSearch(this, user));
            }

        } else {
            // With no users, the results area is hidden and the list gets a one-message adapter
            // with the no-user text.
            rlRecycler.setVisibility(View.GONE);
            layoutManager = new LinearLayoutManager(this);
            followingsList.setLayoutManager(layoutManager);
            followingsList.setHasFixedSize(true);
            followingsList.setAdapter(new InfoTextAdapter(getString(R.string.no_user)));
        }
    }

    @Override
    protected void onDestroy() {
        // bannerManager exists only when the preference chose "1".
        if (bannerManager != null) {
            bannerManager.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public void onBannerLoad(FrameLayout frameLayout) {
        mAdView.setVisibility(View.VISIBLE);
        // Clears any earlier banner before adding the new one, so mAdView holds at most one.
        mAdView.removeAllViews();
        mAdView.addView(frameLayout);
    }

    @Override
    public void onBannerFailed(FrameLayout frameLayout, String s) {
        // Hides the banner on failure; the message string is not used.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView moPubView, String s) {
        // Sends the same fixed-token Adjust event as the league screen for each banner click.
        Adjust.trackEvent(new AdjustEvent("kawftl")); //Arkadaşlık Ekranından Tıklanan Bannere Göre
    }
}
