/*
 * Shows the user's chip count and one row per chip package, and runs a purchase through IabHelper
 * when a row's buy button is tapped. A successful purchase whose payload matches the one generated
 * for it is sent to the server as the billing JSON and its signature. The server's confirmation
 * triggers a reload of the user, which is written to Realm before the chip count is shown again. A
 * link opens MarketActivity.
 */
package com.ixdevel.gamebroapp.duello.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventDuelloInApp;
import com.ixdevel.gamebroapp.connectionmanager.user.UserHelper;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetUserById;
import com.ixdevel.gamebroapp.duello.market.MarketActivity;
import com.ixdevel.gamebroapp.duello.store.util.IabHelper;
import com.ixdevel.gamebroapp.duello.store.util.IabResult;
import com.ixdevel.gamebroapp.duello.store.util.Purchase;
import com.ixdevel.gamebroapp.duello.store.util.SessionIdentifierGenerator;
import com.ixdevel.gamebroapp.realmmodels.RealmUserView;
import com.squareup.otto.Subscribe;

/**
 * Chip store: buys a chip package through in-app billing and hands the receipt to the server,
 * which credits the chips; the chip count is then read again. Also leads to the gift market.
 */
public class StoreActivity extends BaseActivity implements IabHelper.OnIabPurchaseFinishedListener {

    /**
     * Request code handed to launchPurchaseFlow to mark the purchase flow's result.
     */
    private static final int RC_REQUEST = 10001;
    /** Product ids of the packages, in the order of the chip and price strings below. */
    private static final String[] SKUS = {"chip_100", "chip_1000", "chip_5000", "chip_100000"};
    /**
     * CHIPS and PRICES are read at the same index as SKUS, and the row loop runs to SKUS.length.
     * All three arrays must keep the same length and order; a SKU without both entries would throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] CHIPS = {R.string.chip_100, R.string.chip_1000, R.string.chip_5000, R.string.chip_100000};
    private static final int[] PRICES = {R.string.tl_1, R.string.tl_7, R.string.tl_24, R.string.tl_249};

    /**
     * One helper for the activity's lifetime, created with the instance.
     */
    private final IabHelper iabHelper = new IabHelper();
    private TextView tvStoreChip;
    /** The payload sent with the purchase in progress; a purchase coming back with another is refused. */
    private String payload;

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
        setContentView(R.layout.activity_store);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        setNavViewLocked();
        ((TextView) findViewById(R.id.titleTextView)).setText(R.string.lt_store);
        tvStoreChip = (TextView) findViewById(R.id.tvStoreChip);
        // Shows the count held in the default profile before any server call.
        showChips();

        ViewGroup packages = (ViewGroup) findViewById(R.id.llPackages);
        // One inflated row per package, added to llPackages in array order.
        for (int i = 0; i < SKUS.length; i++) {
            View row = getLayoutInflater().inflate(R.layout.item_chip_package, packages, false);
            ((TextView) row.findViewById(R.id.tvPackageChip)).setText(CHIPS[i]);
            ((TextView) row.findViewById(R.id.tvPackagePrice)).setText(PRICES[i]);
            // Captured per row, so each listener buys its own package.
            final String sku = SKUS[i];
            row.findViewById(R.id.tvPackageBuy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buy(sku);
                }
            });
            packages.addView(row);
        }
        findViewById(R.id.tvGoMarket).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StoreActivity.this, MarketActivity.class));
            }
        });
        ((GameBroApplication) getApplication()).sendAnalytics("Mağaza Ekranı-Android");
        screenBlock(false);
    }

    private void showChips() {
        // Reads the default profile on every call, so a later call shows whatever the profile
        // holds at that time.
        tvStoreChip.setText(getString(R.string.chip) + ": " + getDefaultProfile().getCounts().getChipCount());
    }

    private void buy(String sku) {
        // A new random session id on each tap overwrites the earlier one, so only the latest
        // purchase can match.
        payload = new SessionIdentifierGenerator().nextSessionId();
        iabHelper.launchPurchaseFlow(this, sku, RC_REQUEST, this, payload);
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        // isFailure() is tested first, so a failed result returns before purchase is touched. A
        // success with a different payload is dropped without notice.
        if (result.isFailure() || !purchase.getDeveloperPayload().equals(payload)) {
            return;
        }
        // The server receives the purchase JSON and its signature as the billing service produced
        // them.
        GamebroHelper.gamebroDuelloInAppPurchase(purchase.getOriginalJson(), purchase.getSignature(), false, false, gameBroConnectionHelper);
    }

    @Subscribe
    public void onEventDuelloInApp(EventDuelloInApp event) {
        Toast.makeText(this, R.string.satin_alma_basarili, Toast.LENGTH_SHORT).show();
        // The user is fetched again so the screen can show the chip count after the server credits
        // the purchase.
        UserHelper.getUserById(getDefaultProfile().getId(), true, false, false, userConnectionHelper);
    }

    @Subscribe
    public void onEventGetUserById(EventGetUserById event) {
        // Realm writes need an open transaction. The user is turned into JSON with Gson and
        // created or updated in Realm, and the count is shown again only after the commit.
        getRealm().beginTransaction();
        getRealm().createOrUpdateObjectFromJson(RealmUserView.class, new Gson().toJson(event.entityResponse.getEntityData()));
        getRealm().commitTransaction();
        showChips();
    }
}
