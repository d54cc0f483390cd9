/*
 * Shows the orders of a user whose id arrives in the launching intent, reusing the my-orders
 * layout and adapter. onCreate binds the views and chooses an ad source from the stored app mode.
 * It sets the toolbar title, reads the user id and then starts the orders request. The reply
 * arrives on the Otto bus while the activity is registered, between onResume and onPause. It
 * either fills the list or reveals the empty-state view. Banner callbacks manage the ad view.
 */
package com.ixdevel.gamebroapp.duello.myorders;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.ads.AdRequest;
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
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroOrders;
import com.ixdevel.gamebroapp.duello.myorders.list.MyOrdersAdapter;
import com.squareup.otto.Subscribe;

public class UserOrdersActivity extends BaseActivity implements BannerManagerListener {

    /**
     * Assigned by ButterKnife.inject in onCreate; each field stays null until then.
     */
    @InjectView(R.id.rvMyOrderList)RecyclerView rvMyOrderList;
    @InjectView(R.id.llNoOrder)LinearLayout noOrder;
    @InjectView(R.id.adViewAdmob)com.google.android.gms.ads.AdView adViewAdmob;
    @InjectView(R.id.toolbar) Toolbar toolbar;
    @InjectView(R.id.toolbarTitle) TextView titleTextView;
    @InjectView(R.id.seamless_ad_view) SeamlessMMAView mAdView;
    @InjectView(R.id.flAd) FrameLayout flAd;
    /**
     * Non-null only in app mode "1".
     */
    private BannerManager bannerManager;
    /**
     * Empty until onCreate reads the intent extra; the request in setupClickListeners uses
     * whatever value this holds at that moment.
     */
    private String userId="";

    private RecyclerView.Adapter ordersAdapter;
    private RecyclerView.LayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the layout with MyOrdersActivity, so the same ids apply.
        setContentView(R.layout.activity_my_orders);
        ButterKnife.inject(this);
        screenBlock(false);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        String appModeKey = getString(R.string.app_mode_key);
        // The default "1" applies when nothing is stored. "2" loads an AdMob banner, and any other
        // value hides the ad frame.
        String appMode = sharedPref.getString(appModeKey, "1");

        if(appMode.equals("1")) {
            // Registering this activity as listener routes load, failure and click callbacks to
            // the methods below.
            mAdView.setBannerManagerListener(this);
            bannerManager = new BannerManager.Builder(this, "320x50")
                    .entity("gamebro-homeactivity-banner")
                    .category(AdCategories.Sports)
                    .listener(this)
                    .build();
        }

        else if(appMode.equals("2")) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adViewAdmob.loadAd(adRequest);
        }
        else flAd.setVisibility(View.GONE);

        // The custom titleTextView carries the title, so the action bar's own title is set empty.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            setNavViewLocked();
        }
        titleTextView.setText(getString(R.string.user_orders));
        ((GameBroApplication)getApplication()).sendAnalytics("Template Ekranı-Android");
        // The launching intent must carry extras with the user id under this key. This line must
        // run before setupClickListeners, which sends the id.
        userId = getIntent().getExtras().getString(getString(R.string.bundle_user_id));
        screenBlock(false);

        setupClickListeners();
    }

    private void setupClickListeners() {
        rvMyOrderList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        rvMyOrderList.setLayoutManager(layoutManager);
        // Requests that user's orders with both flags false. The result is handled in
        // onEventGameBroDuelloOrder.
        GamebroHelper.gamebroOrders(userId, false, false, gameBroConnectionHelper);
        setNavViewLocked();
    }

    /**
     * A non-empty result replaces the adapter with a new MyOrdersAdapter; for example, five orders
     * give five rows. An empty result just shows noOrder.
     */
    @Subscribe
    public void onEventGameBroDuelloOrder(EventGamebroOrders event)
    {
        if(event.entityListResponse.getEntityDataList().size()!=0) {
            ordersAdapter = new MyOrdersAdapter(event.entityListResponse.getEntityDataList(), this);
            rvMyOrderList.setAdapter(ordersAdapter);
            ordersAdapter.notifyDataSetChanged();
        }
        else {
            noOrder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so bus events reach this activity only while it
        // is resumed.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain eventTryAgain) {
        // The dialog comes from BaseActivity; it is shown only when the event flag is true.
        if(eventTryAgain.isTryAgain)
            tryAgainDialog.show();
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection eventNoConnection) {
        // Shown only when the event reports no connection.
        if(eventNoConnection.isNoConnection)
            noConnectionDialog.show();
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
    protected void onDestroy(){
        // bannerManager exists only in mode "1", hence the check.
        if (bannerManager != null)
            bannerManager.destroyAd();
        super.onDestroy();
    }

    @Override
    public void onBannerLoad(FrameLayout frameLayout) {
        // Clearing the container first keeps a single banner in it when loads repeat.
        mAdView.setVisibility(View.VISIBLE);
        mAdView.removeAllViews();
        mAdView.addView(frameLayout);
    }

    /**
     * Called if banner load error. Remove banner from screen.
     *
     */
    @Override
    public void onBannerFailed(FrameLayout frameLayout, String errorString) {
        // The container is hidden, but its current child is not removed.
        mAdView.setVisibility(View.GONE);
    }

    /**
     * Called when on click adView.
     *
     */
    @Override
    public void onBannerClicked(MoPubView moPubView, String deeplink) {
        // Sends one Adjust tracking event per banner click.
        AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
        Adjust.trackEvent(event);
    }
}
