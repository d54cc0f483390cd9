/*
 * Shows the active users of the current duel result as a sorted list, under a toolbar and an
 * optional banner ad. onCreate inflates the layout, injects the views, picks the ad source from a
 * preference and sets up the action bar. setupClickListeners then takes the result from
 * ResultsManager, sorts its users, keeps those with status 1 and passes them to UserListAdapter.
 * While resumed, the activity listens on the event bus for retry and no-connection events.
 */
package com.ixdevel.gamebroapp.duello.userlist;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.fentavik.seamless.util.AdCategory;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloResultView;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloUserView;
import com.ixdevel.gamebroapp.duello.result.ResultsManager;
import com.ixdevel.gamebroapp.duello.userlist.list.UserListAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.DuelloUserComparator2;

/**
 * BannerManagerListener lets the banner built in onCreate report its loads, failures and clicks
 * back to this activity.
 */
public class UserListActivity extends BaseActivity implements BannerManagerListener {


    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tvTitle)
    TextView titleTextView;

    //region RECYCLER VIEW
    @InjectView(R.id.rvPackageList)
    RecyclerView rvMyOrderList;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    //endregion


    @InjectView(R.id.seamless_ad_view)
    SeamlessMMAView mAdView;
    @InjectView(R.id.adView)
    AdView adViewAdmob;

    @InjectView(R.id.fl_ad)
    FrameLayout flAd;
    private BannerManager bannerManager;

    /**
     * Set in setupClickListeners from ResultsManager; its user list is sorted there before
     * filtering.
     */
    private DuelloResultView resultView;

    /**
     * Comparator used to sort the result's users before they are listed.
     */
    private final Comparator<DuelloUserView> userComparator = new DuelloUserComparator2(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.duello_user_list);

        // Must follow setContentView, since the views are looked up in the inflated layout and the
        // required lookups fail without it.
        ButterKnife.inject(this);

        screenBlock(false);
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        // "1": seamless banner, "2": AdMob banner, anything else: no ad
        String adPreference = sharedPrefs.getString(getString(R.string.ad_key), "1");
        if (adPreference.equals("1")) {
            mAdView.setBannerManagerListener(this);
            // bannerManager is only assigned in this branch, which is why onDestroy checks it for
            // null.
            bannerManager = new BannerManager.Builder(this, "320x50").entity("gamebro-homeactivity-banner").category(AdCategory.AdCategories.Sports).listener(this).build();
        } else if (adPreference.equals("2")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adViewAdmob.loadAd(adRequest);
        } else {
            // Any other value hides the frame that holds both ad views.
            flAd.setVisibility(View.GONE);
        }
        setSupportActionBar(toolbar);

        // The action bar may be absent, so it is only configured when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            setNavViewLocked();
        }

        titleTextView.setText(R.string.duello_shuffle_others);

        ((GameBroApplication) getApplication()).sendAnalytics("Template Ekranı-Android");
        screenBlock(false);
        setupClickListeners();
    }

    private void setupClickListeners() {
        rvMyOrderList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        rvMyOrderList.setLayoutManager(layoutManager);

        resultView = ResultsManager.getInstance().getResultView();
        // Sorting comes before filtering, so the filtered list keeps the comparator's order.
        Collections.sort(resultView.getUsers(), userComparator);
        adapter = new UserListAdapter(filterActiveUsers(resultView.getUsers()), this);
        rvMyOrderList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        setNavViewLocked();
    }

    private List<DuelloUserView> filterActiveUsers(List<DuelloUserView> users) {
        List<DuelloUserView> activeUserList = new ArrayList<>();
        for (DuelloUserView user : users) {
            // Only a status of exactly 1 counts as active. An empty input gives an empty list, and
            // the input list is left unchanged.
            if (user.getStatus() == 1)
                activeUserList.add(user);
        }
        return activeUserList;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the two @Subscribe handlers active
        // only while the activity is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }


    @Subscribe
    public void onEventTryAgain(EventTryAgain eventTryAgain) {
        // The dialog is shown only when the event's flag is set; an event with a false flag is
        // ignored.
        if (eventTryAgain.isTryAgain) {
            tryAgainDialog.show();
        }
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection eventNoConnection) {
        if (eventNoConnection.isNoConnection) {
            noConnectionDialog.show();
        }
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
    protected void onDestroy() {
        // Only the seamless-ad branch creates a manager, so there is nothing to destroy in the
        // other cases.
        if (bannerManager != null) {
            bannerManager.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public void onBannerLoad(FrameLayout view) {
        mAdView.setVisibility(View.VISIBLE);
        // Removing the old views first leaves only the newly loaded banner inside mAdView.
        mAdView.removeAllViews();
        mAdView.addView(view);
    }

    @Override
    public void onBannerFailed(FrameLayout view, String e) {
        // A failed load hides the seamless view, and it stays hidden until a later onBannerLoad
        // shows it again.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView moPubView, String redirectUrl) {
        // Each banner click sends one fixed Adjust event token; the redirect URL is not used.
        com.adjust.sdk.AdjustEvent event = new com.adjust.sdk.AdjustEvent("kawftl");
        Adjust.trackEvent(event);
    }

}
