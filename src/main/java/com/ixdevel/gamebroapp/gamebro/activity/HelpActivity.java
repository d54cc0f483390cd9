/*
 * Shows a help screen with three rows that open, in a browser or another app, the Facebook,
 * Twitter and Instagram addresses displayed in their text views, under a toolbar with a banner ad
 * chosen by a stored setting. onCreate binds the views, locks the navigation view, sets the title,
 * and starts one of two ad paths or hides the ad container. Between onResume and onPause the
 * activity is on the shared bus, where no-connection and try-again events whose flag is set open
 * the matching inherited dialogs. The banner callbacks place or hide the banner and log clicks
 * with Adjust, and onDestroy frees the banner manager when one exists.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.fentavik.seamless.util.AdCategory.AdCategories;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.squareup.otto.Subscribe;

public class HelpActivity extends BaseActivity implements BannerManagerListener {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.titleTextView)
    TextView titleTextView;

    @InjectView(R.id.flAd)
    FrameLayout flAd;

    @InjectView(R.id.llTwitter)
    LinearLayout llTwitter;

    @InjectView(R.id.llFacebook)
    LinearLayout llFacebook;

    @InjectView(R.id.llInstagram)
    LinearLayout llInstagram;

    @InjectView(R.id.tvFacebook)
    TextView tvFacebook;

    @InjectView(R.id.tvTwitter)
    TextView tvTwitter;

    @InjectView(R.id.tvInstagram)
    TextView tvInstagram;

    @InjectView(R.id.mAdView)
    SeamlessMMAView mAdView;

    @InjectView(R.id.adViewAdmob)
    AdView adViewAdmob;

    /**
     * Built only on the "1" ad path and null otherwise, which is why onDestroy checks it.
     */
    private BannerManager bannerManager;

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed; the matching unregister is in onPause.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection event) {
        // A false flag is ignored, so no dialog appears.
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
        setContentView(R.layout.activity_help);

        // Fills the annotated fields and attaches the row click handlers from the layout set just
        // above, so it must come after setContentView.
        ButterKnife.inject(this);
        setNavViewLocked();

        setSupportActionBar(toolbar);
        // The action bar title is blanked and shown through titleTextView instead, which is
        // skipped when there is no action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            titleTextView.setText(getString(R.string.help_title));
        }

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Falls back to "1" when nothing is stored, so that case builds a BannerManager.
        String adType = sharedPrefs.getString(getString(R.string.adType), "1");

        // Example: "1" builds a BannerManager, "2" loads an AdMob request into adViewAdmob, and
        // any other value, such as "0", hides the flAd container.
        if (adType.equals("1")) {
            mAdView.setBannerManagerListener(this);

            bannerManager = new BannerManager.Builder(this, "320x50")
                    .entity("gamebro-homeactivity-banner")
                    .category(AdCategories.Sports)
                    .listener(this) .build();
        } else if (adType.equals("2")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adViewAdmob.loadAd(adRequest);
        } else {
            flAd.setVisibility(View.GONE);
        }

        ((GameBroApplication)getApplication()).sendAnalytics("Yard\u0131m Ekran\u0131-Android");

        screenBlock(false);
    }

    @OnClick(R.id.llFacebook)
    public void openFacebookPage() {
        Uri uri = Uri.parse("https://" + tvFacebook.getText().toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @OnClick(R.id.llTwitter)
    public void openTwitterPage() {
        // Same pattern as openFacebookPage, reading tvTwitter.
        Uri uri = Uri.parse("https://" + tvTwitter.getText().toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @OnClick(R.id.llInstagram)
    public void openInstagramPage() {
        // Same pattern, reading tvInstagram.
        Uri uri = Uri.parse("https://" + tvInstagram.getText().toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_navigation_drawer, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Only the base behavior runs here; unlike GiftsAndRulesActivity, this class creates and
        // syncs no drawer toggle.
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // Only the BannerManager path needs releasing here; on the "2" and hidden paths the field
        // is still null.
        if (bannerManager != null) {
            bannerManager.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public void onBannerLoad(FrameLayout frameLayout) {
        mAdView.setVisibility(View.VISIBLE);
        // Clearing before adding means mAdView holds only the newest banner.
        mAdView.removeAllViews();
        mAdView.addView(frameLayout);
    }

    @Override
    public void onBannerFailed(FrameLayout frameLayout, String code) {
        // A failure hides only mAdView; flAd and adViewAdmob keep their current state.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView moPubView, String s) {
        // Logs one Adjust event per banner click, using the same token as GiftsAndRulesActivity.
        Adjust.trackEvent(new AdjustEvent("kawftl"));
    }
}
