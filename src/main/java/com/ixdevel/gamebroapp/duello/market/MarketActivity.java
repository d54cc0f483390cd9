/*
 * Shows the duel market as a two-column product grid with a banner ad, and reacts to server
 * responses posted on the Otto bus. onCreate binds the views, sets up the toolbar, picks an ad
 * network from a stored preference and then requests the product list. The grid is filled only
 * when the products event arrives. A save-order response picks a success dialog, the direct-orders
 * dialog or an error dialog by its response code. The bus handlers run only between onResume and
 * onPause, while the activity is registered.
 */
package com.ixdevel.gamebroapp.duello.market;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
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
import com.fentavik.seamless.util.AdCategory;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloProducts;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroSaveOrder;
import com.ixdevel.gamebroapp.duello.dialog.DirectOrdersDialog;
import com.ixdevel.gamebroapp.duello.market.list.MarketAdapter;
import com.ixdevel.gamebroapp.duello.myorders.MyOrdersActivity;
import com.squareup.otto.Subscribe;

import unnamed.OrderErrorDialogListener;
import unnamed.OrderSuccessDialogListener;

/**
 * Oyun Market Sayfası
 */
public class MarketActivity extends BaseActivity implements BannerManagerListener {

    /**
     * Bound to tvSiparisGor's click by the view injector, and opens MyOrdersActivity on top of
     * this screen without finishing it.
     */
    @OnClick(R.id.tvSiparisGor)
    public void siparisGor () {
        final Intent activityIntent = new Intent(this, MyOrdersActivity.class);
        startActivity(activityIntent);
    }

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.titleTextView)
    TextView titleTextView;

    /**
     * Replaced by a new MarketAdapter each time a products event arrives.
     */
    private RecyclerView.Adapter marketAdapter;

    @InjectView(R.id.ad_view)
    SeamlessMMAView mAdView;

    @InjectView(R.id.adViewAdmob)
    AdView adViewAdmob;

    @InjectView(R.id.flAd)
    FrameLayout flAd;

    @InjectView(R.id.rvMarketList)
    RecyclerView rvMarketList;

    @InjectView(R.id.tvSiparisGor)
    TextView tvSiparisGor;

    private GridLayoutManager gridLayoutManager;

    /**
     * Created only when the ad preference is "1" and left null otherwise, which onDestroy checks.
     */
    private BannerManager bannerManager;

    /**
     * Shows tryAgainDialog only when the event's flag is set, and a false flag is ignored.
     */
    @Subscribe
    public void onEventTryAgain (EventTryAgain eventTryAgain) {
        if (eventTryAgain.isTryAgain){
            tryAgainDialog.show();
        }
    }

    @Subscribe
    public void onEventNoConnection (EventNoConnection eventNoConnection){
        if (eventNoConnection.isNoConnection) {
            noConnectionDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duello_market);
        // Must run after setContentView so the required views exist, and a missing id makes the
        // injection fail here.
        ButterKnife.inject(this);

        screenBlock(false);

        setSupportActionBar(toolbar);

        // The action bar title is blanked and titleTextView shows the market string instead.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            titleTextView.setText(R.string.market);
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // With no stored value the default "1" picks the seamless banner path, and any value other
        // than "1" or "2" hides the ad frame.
        String adNetwork = sharedPreferences.getString(getString(R.string.key_adtype), "1");

        if(adNetwork.equals("1")){
            mAdView.setBannerManagerListener(this);

            // Loads a 320x50 banner, and because this activity is the listener, the result comes
            // back through onBannerLoad, onBannerFailed and onBannerClicked below.
            bannerManager = new BannerManager.Builder(this, "320x50")
                    .entity("gamebro-homeactivity-banner")
                    .category(AdCategory.AdCategories.Sports)
                    .listener(this)
                    .build();

        } else if (adNetwork.equals("2")){
            // On the AdMob path a default request is loaded into adViewAdmob and bannerManager
            // stays null.
            AdRequest adRequest = new AdRequest.Builder().build();
            adViewAdmob.loadAd(adRequest);

        } else {
            flAd.setVisibility(View.GONE);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }

        mDrawerToggle = createDrawerToggle();
        ((GameBroApplication) getApplication()).sendAnalytics("Template Ekranı-Android");

        screenBlock(false);

        // Called last, after the ad and toolbar setup, so the list is configured before the
        // request goes out.
        loadProducts();
    }

    private void loadProducts() {
        // Fixed size lets RecyclerView skip measuring itself again when the adapter content
        // changes, and the grid has two columns per row.
        rvMarketList.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(this, 2);
        rvMarketList.setLayoutManager(gridLayoutManager);

        // This only starts the request, and the grid gets its adapter in
        // onEventGamebroDuelloMarket when an EventGamebroDuelloProducts arrives while the activity
        // is registered on the bus.
        GamebroHelper.gamebroDuelloProducts(false, false, gameBroConnectionHelper);
    }

    @Subscribe
    public void onEventGamebroDuelloMarket(EventGamebroDuelloProducts event) {

        // Builds a fresh adapter from the response entities each time, so a second event replaces
        // the whole list instead of appending to it.
        marketAdapter = new MarketAdapter(event.entityListResponse.getEntityDataList(), this);
        rvMarketList.setAdapter(marketAdapter);
        marketAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEventGameBroDuelloSave(EventGamebroSaveOrder event) {
        // Branches on the response code: 0 shows the success dialog, 111 opens the direct-orders
        // dialog, and any other value, such as 5, shows the generic error dialog.
        if(event.primitiveResponse.getResponseCode() == 0) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(MarketActivity.this);

            alertDialog.setMessage(R.string.msg_duello_in_app);
            // Not cancelable, so only the OK button, handled by OrderSuccessDialogListener, closes
            // the dialog.
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(R.string.ok, new OrderSuccessDialogListener(this));

            AlertDialog dialog = alertDialog.create();
            dialog.show();
        } else if(event.primitiveResponse.getResponseCode() == 111) {
            showDirectOrders();
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(MarketActivity.this);

            alertDialog.setMessage(this.getString(R.string.msg_an_error_occurred));
            // Also not cancelable, so the back key does not dismiss the error, and only the close
            // button with OrderErrorDialogListener does.
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(R.string.close,
                    new OrderErrorDialogListener(this));

            AlertDialog dialog = alertDialog.create();
            dialog.show();
        }
    }

    private void showDirectOrders() {

            // Shown through the support fragment manager under the tag "direct_orders".
            FragmentManager fragmentManager = getSupportFragmentManager();
            DirectOrdersDialog dialog = new DirectOrdersDialog();
            dialog.show(fragmentManager, "direct_orders");
    }

    private ActionBarDrawerToggle createDrawerToggle() {
        // Builds the toggle from the drawer field and the injected toolbar, so the toolbar must
        // already be injected when this runs.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, drawer,
                toolbar, R.string.open, R.string.close);

        return mDrawerToggle;
    }

    @Override
    protected void onDestroy() {
        // bannerManager exists only on the seamless ad path, so the null check covers the AdMob
        // and no-ad cases.
        if (bannerManager != null) {
            bannerManager.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregister in onPause, and Otto rejects unregistering an object that is not
        // registered, so the two calls must stay balanced.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onBannerLoad(FrameLayout adView) {
        mAdView.setVisibility(View.VISIBLE);
        // Clears any previous banner first, so repeated loads leave exactly one ad child in
        // mAdView.
        mAdView.removeAllViews();
        mAdView.addView(adView);
    }

    @Override
    public void onBannerFailed(FrameLayout adView, String errorMsg) {
        // Hides the container on failure, and a later successful load makes it visible again.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView ads, String url) {
        // Reports the click to Adjust as an event with a fixed token, and the ad view and URL are
        // not used.
        AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
        Adjust.trackEvent(event);
    }
}
