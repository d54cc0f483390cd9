/*
 * Shows the notification settings screen, where three toggle buttons mirror whether the current
 * Parse installation is subscribed to the Follow, General and GbMatchAppend channels. onCreate
 * picks an ad source from the stored ad-type preference, sends an analytics screen name, attaches
 * a listener object to each toggle, sets up the toolbar, then sets each toggle from the subscribed
 * channel list. The connection-problem handlers only receive bus events between onResume and
 * onPause, while the activity is registered.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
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
import com.parse.ParseInstallation;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.component.togglebutton.ToggleButton;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.squareup.otto.Subscribe;

import java.util.List;

import unnamed.FollowToggleListener;
import unnamed.GeneralToggleListener;
import unnamed.GbMatchToggleListener;

public class NotificationActivity extends BaseActivity implements BannerManagerListener {
    private BannerManager bannerManager;
    /**
     * Ad container; it is hidden entirely when the ad-type preference selects neither ad source.
     */
    @InjectView(R.id.fl_ad)
    FrameLayout flAd;

    // View injections
    @InjectView(R.id.toolbar) Toolbar toolbar;
    @InjectView(R.id.titleTextView) TextView titleTextView;
    @InjectView(R.id.tb_follow)
    ToggleButton tbFollow;
    @InjectView(R.id.tb_general)
    ToggleButton tbGeneral;
    @InjectView(R.id.tb_gb_match_append)
    ToggleButton tbGbMatchAppend;
    @InjectView(R.id.mAdView)
    SeamlessMMAView mAdView;
    @InjectView(R.id.adView_admob)
    AdView adViewAdmob;


    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so the paused screen stops receiving bus
        // events.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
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
        setContentView(R.layout.activity_notification);
        ButterKnife.inject(this);
        // The ad type defaults to "1" when unset: "1" uses the BannerManager banner, "2" loads an
        // AdMob banner, and any other value hides the ad frame.
        String value = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.key_adtype), "1");
        if (value.equals("1")) {
            mAdView.setBannerManagerListener(this);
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
        application.sendAnalytics("Bildirimler Ekran\u0131-Android");
        // Listeners are attached to the toggles before the toolbar is set up and before the
        // toggles get their initial states.
        bindViews();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            titleTextView.setText(getString(R.string.bildirimler));
            // The navigation view is locked only when an action bar was installed.
            setNavViewLocked();
        }
        setupClickListeners();
        // This screen starts no request, so the blocking state is cleared straight away.
        screenBlock(false);
    }

    private void setupClickListeners() {
        // Every toggle is first switched off and then switched on only if its exact channel name
        // is in the installation's list; for the channels ["General"], only tbGeneral ends up on.
        List<String> subscribedChannels = ParseInstallation.getCurrentInstallation().getList("channels");
        tbFollow.setToggleOff();
        tbGeneral.setToggleOff();
        tbGbMatchAppend.setToggleOff();
        if (subscribedChannels.contains("Follow")) {
            tbFollow.setToggleOn();
        }
        if (subscribedChannels.contains("General")) {
            tbGeneral.setToggleOn();
        }
        if (subscribedChannels.contains("GbMatchAppend")) {
            tbGbMatchAppend.setToggleOn();
        }
    }

    /**
     * MISC
     */
    private void bindViews() {
        tbFollow.setOnToggleChanged(new FollowToggleListener(this));
        tbGeneral.setOnToggleChanged(new GeneralToggleListener(this));
        tbGbMatchAppend.setOnToggleChanged(new GbMatchToggleListener(this));
    }

    @Override
    protected void onDestroy() {
        // bannerManager exists only when ad type "1" built it, so the other ad types skip
        // destroyAd.
        if (bannerManager != null) {
            bannerManager.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public void onBannerLoad(FrameLayout view) {
        // Shows the container, removes any earlier banner and adds the newly loaded one, so that
        // one banner is shown at a time.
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
