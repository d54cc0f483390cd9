/*
 * Shows a two-page screen holding a GiftsFragment and a RulesFragment under a toolbar, with a
 * banner ad chosen by a stored setting. onCreate binds the views, sets the toolbar and title,
 * starts one of two ad paths or hides the ad container, fills the ViewPager and links the tabs to
 * it. Between onResume and onPause the activity is registered on the shared bus, so no-connection
 * and try-again events whose flag is set open the matching inherited dialogs. The banner callbacks
 * place or hide the loaded banner and count clicks with Adjust, and onDestroy releases the banner
 * manager when one was built.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarDrawerToggle;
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
import com.fentavik.seamless.util.AdCategory.AdCategories;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.gamebro.adapter.viewpager.GiftsAndRulesViewPager;
import com.ixdevel.gamebroapp.gamebro.fragment.GiftsFragment;
import com.ixdevel.gamebroapp.gamebro.fragment.RulesFragment;
import com.squareup.otto.Subscribe;

import unnamed.GiftsAndRulesTabListener;

public class GiftsAndRulesActivity extends BaseActivity implements BannerManagerListener{

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.titleTextView)
    TextView titleTextView;

    @InjectView(R.id.tabLayout)
    TabLayout tabLayout;

    @InjectView(R.id.viewPager)
    public ViewPager viewPager;

    @InjectView(R.id.mAdView)
    SeamlessMMAView mAdView;

    @InjectView(R.id.adViewAdmob)
    AdView adViewAdmob;

    @InjectView(R.id.flAd)
    FrameLayout flAd;

    /**
     * Built in onCreate only when adType is "1" and null otherwise, which is why onDestroy checks
     * it before use.
     */
    private BannerManager bannerManager;

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so bus events reach this activity only while
        // it is resumed.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain event) {
        // Events whose flag is false are ignored and show nothing.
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
        setContentView(R.layout.activity_rules_and_gifts);

        // Must run after setContentView, because it fills the annotated fields from the inflated
        // layout, and before any of those fields is used below.
        ButterKnife.inject(this);

        setSupportActionBar(toolbar);
        // The action bar title is blanked and the text goes into titleTextView instead; if there
        // is no action bar, that text is not set either.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            titleTextView.setText(getString(R.string.rules_title));
        }

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Falls back to "1" when no value is stored, so that case takes the BannerManager path.
        String adType = sharedPrefs.getString(getString(R.string.adType), "1");

        // Example: a stored "2" skips the BannerManager and loads an AdMob request into
        // adViewAdmob, while any value other than "1" or "2", such as "0", hides the whole flAd
        // container.
        if (adType.equals("1")) {
            // The listener is set on the view as well as on the builder below; onBannerLoad and
            // onBannerFailed then show or hide mAdView.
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

        ((GameBroApplication)getApplication()).sendAnalytics("Oduller Ekran\u0131-Android");

        // The adapter has to be on viewPager before tabLayout.setupWithViewPager runs further
        // down, since that call builds the tabs from the adapter's pages.
        setupViewPager(viewPager);
        setupClickListeners();

        // onPostCreate and onConfigurationChanged both use this toggle, so it must be assigned
        // here in onCreate before either of them runs.
        mDrawerToggle = bindViews();

        // Creates one tab per adapter page, titled with the strings passed to addFragment in
        // setupViewPager.
        tabLayout.setupWithViewPager(viewPager);

        screenBlock(false);
    }

    private void setupClickListeners() {
        // Tab selections go to a GiftsAndRulesTabListener that is given this activity.
        tabLayout.setOnTabSelectedListener(new GiftsAndRulesTabListener(this));
    }

    private void setupViewPager(ViewPager viewPager) {
        // Pages are added gifts first, then rules, each with the title string passed alongside it.
        GiftsAndRulesViewPager adapter = new GiftsAndRulesViewPager(getSupportFragmentManager());
        adapter.addFragment(new GiftsFragment(), getString(R.string.giftsText));
        adapter.addFragment(new RulesFragment(), getString(R.string.rulesText));
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Only the BannerManager path has anything to release here; the null check covers the "2"
        // and hidden-ad cases, where no manager was built.
        if (bannerManager != null) {
            bannerManager.destroyAd();
        }
        super.onDestroy();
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
        super.onPostCreate(savedInstanceState);
        // syncState runs once the activity's state has been restored, so the toggle's indicator
        // matches whether the drawer is open or closed.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the new configuration so the toggle can update its indicator.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    private ActionBarDrawerToggle bindViews() {
        // Ties the inherited drawer to this activity's toolbar; the two strings are the
        // accessibility descriptions for opening and closing it.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        return mDrawerToggle;
    }

    @Override
    public void onBannerLoad(FrameLayout frameLayout) {
        mAdView.setVisibility(View.VISIBLE);
        // Clearing first means mAdView holds only the latest banner when this callback fires more
        // than once.
        mAdView.removeAllViews();
        mAdView.addView(frameLayout);
    }

    @Override
    public void onBannerFailed(FrameLayout frameLayout, String code) {
        // A failed banner hides only mAdView; flAd and adViewAdmob keep their current state.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView moPubView, String s) {
        // Each banner click records one Adjust event with this token.
        Adjust.trackEvent(new AdjustEvent("kawftl"));
    }
}
