/*
 * Shows matches as swipeable cards, with one button for each of the three odds and a pas button.
 * onCreate sets up ads, the toolbar and the drawer toggle, reads the match list from the launching
 * intent, and then calls setupClickListeners. That method copies the matches, labels the odds
 * buttons, attaches the adapter and listeners, and lifts the screen block raised earlier in
 * onCreate. A tutorial overlay advances one step per OK press until its last step saves a seen
 * flag, and static accessors give outside code access to the match lists and the adapter.
 */
package com.ixdevel.gamebroapp.gamebro.activity.fourway;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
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
import com.ixdevel.gamebroapp.HomeActivity;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.Utilities.UtilityFont;
import com.ixdevel.gamebroapp.Utilities.UtilityString;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroMatchView;
import com.ixdevel.gamebroapp.gamebro.adapter.GamebroCardsMatchScoreAdapter;
import com.ixdevel.gamebroapp.swipe.fourway.SwipeFourWayFlingAdapterView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import unnamed.FourWayFlingListener;
import unnamed.FourWayItemClickListener;

public class FourWayActivity extends BaseActivity implements BannerManagerListener {

    // region Fields

    @InjectView(R.id.flingContainer)
    public SwipeFourWayFlingAdapterView flingContainer;
    @InjectView(R.id.buttonLeft)
    public Button buttonLeft;
    @InjectView(R.id.buttonRight)
    public Button buttonRight;
    @InjectView(R.id.buttonBottom)
    public Button buttonBottom;
    /**
     * Built in setupClickListeners over matches, the activity's own copy of the intent list.
     */
    private GamebroCardsMatchScoreAdapter cardAdapter;
    @InjectView(R.id.title)
    TextView titleTextView;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.button_pas)
    TextView buttonPas;

    @InjectView(R.id.rlTutorialOne)
    RelativeLayout rlTutorialOne;
    @InjectView(R.id.rlTutorialTwo)
    RelativeLayout rlTutorialTwo;
    @InjectView(R.id.rlTutorialZero)
    RelativeLayout rlTutorialZero;
    @InjectView(R.id.rlTutorialPas)
    RelativeLayout rlTutorialPas;
    @InjectView(R.id.btOkOne)
    Button btOkOne;
    @InjectView(R.id.btOkTwo)
    Button btOkTwo;
    @InjectView(R.id.btOkZero)
    Button btOkZero;
    @InjectView(R.id.btOkPas)
    Button btOkPas;
    @InjectView(R.id.flMatch)
    FrameLayout flMatch;

    /**
     * Assigned in setupClickListeners and used again in finishTutorialPas to save the seen flag.
     */
    private SharedPreferences prefs;

    /**
     * intentMatches holds the deserialized intent extra, matches is a separate list handed to the
     * adapter, and remainingMatches stays null until setRemainingMatches is called.
     */
    private List<GamebroMatchView> intentMatches;
    private List<GamebroMatchView> matches;
    private List<GamebroMatchView> remainingMatches;

    private BannerManager bannerManager;
    @InjectView(R.id.mAdView)
    SeamlessMMAView mAdView;
    @InjectView(R.id.adView_admob)
    AdView adViewAdmob;
    @InjectView(R.id.flAd)
    FrameLayout flAd;

    /**
     * These static accessors take the activity as a parameter so code outside the class can reach
     * private fields; the raw List types give callers unchecked element types.
     */
    public static List getMatches(FourWayActivity context) {
        return context.matches;
    }

    /**
     * Returns the list it just stored, so a caller can assign and use it in one expression.
     */
    public static List setRemainingMatches(FourWayActivity context, List remainingMatches) {
        context.remainingMatches = remainingMatches;
        return remainingMatches;
    }

    public static GamebroCardsMatchScoreAdapter getCardAdapter(FourWayActivity context) {
        return context.cardAdapter;
    }

    public static List getRemainingMatches(FourWayActivity context) {
        return context.remainingMatches;
    }

    // endregion

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits bus events to the resumed state.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onDestroy() {
        if (bannerManager != null) {
            bannerManager.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Starts HomeActivity and does not call super, so the back key does not finish this
        // activity.
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection event) {
        if (event.isNoConnection) {
            // The dialog appears only when the event flag is set.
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
        setContentView(R.layout.activity_four_way);
        // Must follow setContentView; every @InjectView field is null before this call.
        ButterKnife.inject(this);


        // Banner
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // An unset switch reads as "1" and selects the BannerManager path; "2" loads an AdMob
        // banner, and any other value hides the ad container.
        String adBanner = sp.getString(getString(R.string.ad_switch), "1");
        if (adBanner.equals("1")) {
            mAdView.setBannerManagerListener(this);
            bannerManager = new BannerManager.Builder(this, "320x50")
                    .entity("gamebro-homeactivity-banner")
                    .category(AdCategories.Sports)
                    .listener(this)
                    .build();
        } else if (adBanner.equals("2")) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adViewAdmob.loadAd(adRequest);
        } else {
            flAd.setVisibility(View.GONE);
        }

        // Analytics
        ((GameBroApplication) getApplication()).sendAnalytics("Ma\u00e7 Sonucu Oyun Ekran\u0131-Android");

        // Block screen
        gameBroConnectionHelper.screenBlock(true);

        // Fonts
        bindViews();

        // Drawer Toggle
        setupDrawerToggle(toolbar);

        // Toolbar
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Unlike the action bar calls above, the title text is set even when no support action bar
        // exists.
        titleTextView.setText(getString(R.string.drawer_four_way_bet));

        // Drawer Toggle
        mDrawerToggle = createDrawerToggle();

        // Matches passed in the intent
        intentMatches = (List) getIntent().getExtras().getSerializable(getString(R.string.four_way_matches));
        // Must come after the intent extra is read, because setupClickListeners iterates
        // intentMatches and then clears the screen block set earlier in onCreate.
        setupClickListeners();
    }

    /**
     * Prepares the whole card screen: tutorial visibility, the match copy, odds labels from the
     * first match, the adapter, the fling and item listeners, and finally the screen unblock.
     */
    private void setupClickListeners() {
        // Tutorial
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // If the read throws, for example when a non-boolean value is stored under the key, the
        // exception is swallowed and tutorialSeen stays false, so the tutorial shows again.
        boolean tutorialSeen = false;
        try {
            tutorialSeen = prefs.getBoolean(getString(R.string.prefs_four_way_tutorial_seen), false);
        } catch (Exception e) {
        }
        // Only step one is shown here; the later steps appear one at a time through the OK
        // handlers.
        if (!tutorialSeen)
            rlTutorialOne.setVisibility(View.VISIBLE);
        else
            rlTutorialOne.setVisibility(View.GONE);

        // Adapter
        matches = new ArrayList<>();
        // Copying into a new ArrayList makes the adapter's list a different object from the intent
        // list.
        for (GamebroMatchView match : intentMatches)
            matches.add(match);

        // With no matches the three buttons keep their layout text; otherwise left shows odds1,
        // right odds2 and bottom odds0 of the first match, each passed through
        // getTwoCharAfterDatText.
        if (matches.size() > 0) {
            buttonLeft.setText(UtilityString.getTwoCharAfterDatText(intentMatches.get(0).getOdds().getOdds1()));
            buttonRight.setText(UtilityString.getTwoCharAfterDatText(intentMatches.get(0).getOdds().getOdds2()));
            buttonBottom.setText(UtilityString.getTwoCharAfterDatText(intentMatches.get(0).getOdds().getOdds0()));
        }

        cardAdapter = new GamebroCardsMatchScoreAdapter(this, matches);
        flingContainer.setAdapter(cardAdapter);
        cardAdapter.notifyDataSetChanged();

        // Both listeners are built with this activity; swipes and card taps are handled in those
        // classes.
        flingContainer.setFlingListener(new FourWayFlingListener(this));
        flingContainer.setOnItemClickListener(new FourWayItemClickListener(this));

        // Lifts the block only after the adapter and listeners are attached.
        gameBroConnectionHelper.screenBlock(false);
    }

    /**
     * Applies one font to the three odds buttons; the pas button and the title keep their own
     * fonts.
     */
    private void bindViews() {
        UtilityFont.changeFontBuloRoundedBlack(buttonLeft, this, 0);
        UtilityFont.changeFontBuloRoundedBlack(buttonRight, this, 0);
        UtilityFont.changeFontBuloRoundedBlack(buttonBottom, this, 0);
    }

    @OnClick(R.id.button_pas)
    public void pas() {
        // Each answer button calls the matching select method on the container's current top card
        // listener.
        flingContainer.getTopCardListener().selectPas();
    }

    @OnClick(R.id.buttonRight)
    public void right() {
        flingContainer.getTopCardListener().selectRight();
    }

    @OnClick(R.id.buttonLeft)
    public void left() {
        flingContainer.getTopCardListener().selectLeft();
    }

    @OnClick(R.id.buttonBottom)
    public void bottom() {
        flingContainer.getTopCardListener().selectBottom();
    }


    @OnClick(R.id.btOkOne)
    public void finishTutorialOne() {
        // The tutorial steps run One, Two, Zero, Pas; each OK hides its own overlay and shows the
        // next one.
        rlTutorialOne.setVisibility(View.GONE);
        rlTutorialTwo.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btOkTwo)
    public void finishTutorialTwo() {
        rlTutorialTwo.setVisibility(View.GONE);
        rlTutorialZero.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btOkZero)
    public void finishTutorialZero() {
        rlTutorialZero.setVisibility(View.GONE);
        rlTutorialPas.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btOkPas)
    public void finishTutorialPas() {
        rlTutorialPas.setVisibility(View.GONE);
        // Only this last step marks the tutorial as seen, so leaving partway through shows step
        // one again next time; commit writes synchronously on the calling thread.
        prefs.edit().putBoolean(getString(R.string.prefs_four_way_tutorial_seen), true).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the toggle indicator with the drawer state; this relies on mDrawerToggle having
        // been assigned in onCreate.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle needs configuration changes forwarded to it so its indicator stays correct.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    private ActionBarDrawerToggle createDrawerToggle() {
        return new ActionBarDrawerToggle(
                this,
                drawer,
                toolbar,
                R.string.drawer_open,
                R.string.drawer_close);
    }

    @Override
    public void onBannerLoad(FrameLayout bannerView) {
        // Clearing old children before adding the new banner keeps repeated loads from stacking
        // views.
        mAdView.setVisibility(View.VISIBLE);
        mAdView.removeAllViews();
        mAdView.addView(bannerView);
    }

    @Override
    public void onBannerFailed(FrameLayout bannerView, String error) {
        // A failed load hides only the banner view, not the ad container around it.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView mMoPubView, String redirectUrl) {
        // Each banner click records one Adjust event; neither argument is used.
        AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
        Adjust.trackEvent(adjustEvent);
    }
}
