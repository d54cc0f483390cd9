/*
 * Shows the about screen. onCreate inflates the layout, binds views, picks one banner source from
 * a stored preference, locks the navigation view and sets a toolbar whose title is carried by a
 * TextView. While resumed, the activity listens on the shared bus and shows the inherited
 * try-again or no-connection dialog when the matching event flag is true. The banner-manager
 * callbacks swap a loaded banner into mAdView or hide it, and a banner click is sent as a tracking
 * event. onDestroy releases the banner manager when one was built.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import com.fentavik.seamless.util.AdCategory;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.squareup.otto.Subscribe;

public class AboutActivity extends BaseActivity implements BannerManagerListener {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.titleTextView)
    TextView titleTextView;
    @InjectView(R.id.fl_ad)
    FrameLayout flAd;
    /**
     * Assigned only when the banner preference is "1"; in every other case it stays null.
     */
    private BannerManager bannerManager;
    @InjectView(R.id.mAdView)
    SeamlessMMAView mAdView;
    @InjectView(R.id.adViewAdmob)
    AdView adViewAdmob;

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here and unregistration in onPause are paired, so the @Subscribe handlers
        // below only receive events while the screen is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain event) {
        // A false flag is ignored; tryAgainDialog is inherited from BaseActivity.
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
        setContentView(R.layout.activity_about);
        ButterKnife.inject(this);

        // A missing preference defaults to "1". "1" uses the BannerManager and mAdView, "2" loads
        // a plain AdRequest into adViewAdmob, and any other value hides the whole ad frame.
        String bannerType = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.pref_banner_type), "1");

        if (bannerType.equals("1")){
            // This activity is set as listener on both the view and the builder, so the onBanner
            // callbacks below land here.
            mAdView.setBannerManagerListener(this);
            bannerManager = new BannerManager.Builder(this, "320x50").entity("gamebro-homeactivity-banner").category(AdCategory.AdCategories.Sports).listener(this).build();
        } else if (bannerType.equals("2")){
            AdRequest adRequest = new AdRequest.Builder().build();
            adViewAdmob.loadAd(adRequest);
        } else {
            flAd.setVisibility(View.GONE);
        }


        setNavViewLocked();
        setupToolbar();
        ((GameBroApplication) getApplication()).sendAnalytics("Hakkımızda Ekranı-Android");
        setupClickListeners();
        screenBlock(false);
    }

    private void setupClickListeners() {

    }

    private void setupToolbar() {
        // The toolbar must be installed as the action bar before getSupportActionBar can return
        // it.
        setSupportActionBar(toolbar);

        // Both the up arrow and the title are set only when an action bar exists; the bar's own
        // title is blanked so that only titleTextView shows the text.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            titleTextView.setText(getString(R.string.aboutGamebro));
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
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
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onDestroy() {
        // Only the "1" banner path creates bannerManager, so other banner types skip destroyAd.
        if (bannerManager != null) {
            bannerManager.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public void onBannerLoad(FrameLayout frameLayout) {
        // Visibility is restored because onBannerFailed may have hidden the view, and old children
        // are removed so that a repeated load replaces the banner instead of stacking it.
        mAdView.setVisibility(View.VISIBLE);
        mAdView.removeAllViews();
        mAdView.addView(frameLayout);
    }

    @Override
    public void onBannerFailed(FrameLayout frameLayout, String s) {

        // Only the banner view is hidden; the surrounding flAd frame keeps its visibility.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView moPubView, String s) {
        // Each banner click sends one tracking event with this fixed token.
        AdjustEvent adjustEvent = new AdjustEvent("kawftl");
        Adjust.trackEvent(adjustEvent);
    }
}
