/*
 * Home screen that lets the user open match scores or the duel area, walks first-time users
 * through a five-step tutorial and shows a banner from one of two ad sources chosen by a stored
 * preference. onCreate inflates the layout, binds views through ButterKnife, syncs the device
 * language to the profile, sets up the ad, toolbar and drawer toggle, registers the Parse
 * installation and then picks tutorial or home content. onResume registers with the event bus,
 * which onPause undoes. When the launch intent carries push data, onResume also routes to a
 * profile or invitations screen. Finishing or skipping the tutorial relaunches this activity, and
 * the new instance shows the home content because the tutorial flag is already stored.
 */
package com.ixdevel.gamebroapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.fentavik.seamless.BannerManager;
import com.fentavik.seamless.listener.BannerManagerListener;
import com.fentavik.seamless.mopub.mobileads.MoPubView;
import com.fentavik.seamless.util.AdCategory.AdCategories;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.parse.ParseInstallation;
import com.parse.ParsePush;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.component.AppRater;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.user.UserHelper;
import com.ixdevel.gamebroapp.duello.DuelloHomeActivity;
import com.ixdevel.gamebroapp.duello.invitation.InvitationActivity;
import com.ixdevel.gamebroapp.profile.activity.UserProfileActivity;
import com.ixdevel.gamebroapp.push.model.ParsepPushModel;
import com.ixdevel.gamebroapp.realmmodels.RealmToken;
import com.ixdevel.gamebroapp.realmmodels.RealmUserAttributeView;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.Locale;

import unnamed.DelayedStartRunnable;

/**
 * Relies on inherited members (drawer, getRealm, getDefaultProfile, the connection helpers and the
 * two dialogs). It implements BannerManagerListener so that the banner manager built in onCreate
 * reports loads, failures and clicks back here.
 */
public class WelcomeActivity extends BaseActivity implements BannerManagerListener {

    /**
     * The injected fields below are null until ButterKnife.inject runs in onCreate, and the
     * injector's reset sets them back to null.
     */
    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.toolbar_title)
    TextView titleTextView;

    @InjectView(R.id.ad_view)
    SeamlessMMAView mAdView;

    @InjectView(R.id.adMob_view)
    AdView adViewAdmob;

    @InjectView(R.id.flAd)
    FrameLayout flAd;

    @InjectView(R.id.rlMatchScore)
    RelativeLayout rlMatchScore;

    @InjectView(R.id.rlDuello)
    RelativeLayout rlDuello;

    @InjectView(R.id.rlTutorial)
    RelativeLayout rlTutorial;

    @InjectView(R.id.llHome)
    LinearLayout llHome;

    @InjectView(R.id.rlTut1)
    RelativeLayout rlTut1;

    @InjectView(R.id.rlTut2)
    RelativeLayout rlTut2;

    @InjectView(R.id.rlTut3)
    RelativeLayout rlTut3;

    @InjectView(R.id.rlTut4)
    RelativeLayout rlTut4;

    @InjectView(R.id.rlTut5)
    RelativeLayout rlTut5;

    @InjectView(R.id.tvTut1Next)
    TextView tvTut1Next;

    @InjectView(R.id.tvTut2Next)
    TextView tvTut2Next;

    @InjectView(R.id.tvTut3Next)
    TextView tvTut3Next;

    @InjectView(R.id.tvTut4Next)
    TextView tvTut4Next;

    @InjectView(R.id.tvTut5Next)
    TextView tvTut5Next;

    @InjectView(R.id.tvTut1Skip)
    TextView tvTut1Skip;

    @InjectView(R.id.tvTut2Skip)
    TextView tvTut2Skip;

    @InjectView(R.id.tvTut3Skip)
    TextView tvTut3Skip;

    @InjectView(R.id.tvTut4Skip)
    TextView tvTut4Skip;

    @InjectView(R.id.tvTut5Skip)
    TextView tvTut5Skip;



    /**
     * Created only when the ad provider preference is "1", so it stays null for the other
     * providers, which is why onDestroy checks it.
     */
    private BannerManager bannerManager;
    private SharedPreferences preferences;
    /**
     * Delay of 500 ms before DelayedStartRunnable runs, used when a push intent arrives but no
     * RealmToken is stored.
     */
    private final int postDelayMillis = 500;

    @Override
    protected void onDestroy() {
        if (bannerManager != null)
            bannerManager.destroyAd();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so the Subscribe handlers below only show
        // dialogs while this screen is in the foreground.
        BusProvider.getInstance().register(this);
        setNavDrawerProfile();

        Intent intent = getIntent();

        if(intent != null) {

            Bundle extras = intent.getExtras();

            // Only an intent with extras is treated as a possible push launch, so a plain launch
            // skips the whole routing block.
            if (extras != null && !extras.isEmpty()) {

                // With at least one stored RealmToken the push payload is routed. With zero tokens
                // the payload is left unread and only the delayed runnable is posted.
                long tokenCount = getRealm().where(RealmToken.class).findAll().size();

                if(tokenCount > 0) {

                    try {

                        // The payload is JSON under the com.parse.Data key. A missing key gives a
                        // null string, Gson then returns null, and the model check skips routing.
                        // Malformed JSON or a null type throws and ends in the catch, so the
                        // screen stays where it is.
                        String pushData = extras.getString("com.parse.Data");
                        ParsepPushModel parsepPushModel = new Gson().fromJson(pushData, ParsepPushModel.class);
                        // Removed once parsing succeeds, so a later onResume with the same intent
                        // does not open the same screen again.
                        intent.removeExtra("com.parse.Data");

                        if(parsepPushModel != null) {

                            // Type "1" opens the profile whose id is nId, "3" opens the
                            // invitations list, and any other type does nothing.
                            switch (parsepPushModel.getnType()) {

                                case "1":
                                    startActivity(new Intent(this, UserProfileActivity.class)
                                            .putExtra(getString(R.string.intentExtraUserProfileId), parsepPushModel.getnId()));
                                    break;

                                case "3":
                                    startActivity(new Intent(this, InvitationActivity.class));
                                    break;
                            }
                        }

                    } catch (Exception ex) {

                    }

                } else {

                    // The Handler is created on the main thread here, so the runnable also runs on
                    // the UI thread, 500 ms later.
                    Handler handler = new Handler();
                    handler.postDelayed(new DelayedStartRunnable(this), postDelayMillis);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain eventTryAgain) {

        // Both bus handlers show the inherited dialog only when the event's flag is true, and an
        // event with a false flag is ignored.
        if(eventTryAgain.isTryAgain)
            tryAgainDialog.show();
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection eventNoConnection) {

        if(eventNoConnection.isNoConnection)
            noConnectionDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.inject because the injector looks the ids up
        // in the inflated layout. Every field access below depends on both calls.
        setContentView(R.layout.activity_welcome);
        ButterKnife.inject(this);

        gameBroConnectionHelper.screenBlock(false);

        setupClickListeners();

        SharedPreferences mSpref = PreferenceManager.getDefaultSharedPreferences(this);

        String key = getString(R.string.strAdProvider);
        // The ad source is read once per creation and defaults to "1" when nothing is stored. "1"
        // builds the banner manager with this activity as listener, "2" loads an AdMob banner, and
        // any other value hides the whole ad container.
        String ad = mSpref.getString(key, "1");

        if (ad.equals("1")) {

            mAdView.setBannerManagerListener(this);
            bannerManager = new BannerManager.Builder(this, "320x50")        // Make builder object
                    .entity("gamebro-homeactivity-banner")                  // Set entity id for site action
                    .category(AdCategories.Sports)                          // Set entity category for ad
                    .listener(this)                                         // Set callback for ad
                    .build(); // Build builder
        } else if (ad.equals("2")) {

            AdRequest adRequest = new AdRequest.Builder().build();
            adViewAdmob.loadAd(adRequest);
        }
        else {

            flAd.setVisibility(View.GONE);
        }

        setSupportActionBar(toolbar);
        setupDrawerToggle(toolbar);
        setGoToHome(true);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {

            // no title for the action bar
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Assigned here because onPostCreate and onConfigurationChanged dereference it, and both
        // run only after onCreate.
        mDrawerToggle = createDrawerToggle();

        titleTextView.setText(getString(R.string.activity_title_home));

        //Check Parse
        registerParseInstallation();

        // Has to run after injection because it switches the visibility of the injected tutorial
        // and home containers.
        bindViews();

        //SEND ANALYTICS
        ((GameBroApplication) getApplication()).sendAnalytics("Açılış Ekranı-Android");

        AppRater.app_launched(this);
    }

    /**
     * Keeps the profile's language attribute in step with the device. When the device language
     * differs from the stored one, the new value is saved and sent for each attribute named "Dil".
     * getLanguage returns lower-case codes and the default "Alex" has a capital, so a first run
     * with nothing stored always takes this branch.
     */
    private void setupClickListeners() {

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String userLocale = Locale.getDefault().getLanguage();
        String prefLocale = preferences.getString(getString(R.string.strUserLocale), "Alex");


        if(!prefLocale.equals(userLocale)) {

            // commit writes synchronously, so the new locale is on disk before the profile update
            // is sent.
            preferences.edit().putString(getString(R.string.strUserLocale), userLocale).commit();

            List<RealmUserAttributeView> attrs = getDefaultProfile().getAttributes();

            for(RealmUserAttributeView attr : attrs) {

                if (attr.getName().equals("Dil")) {
                    UserHelper.userAttribute(attr.getId(), userLocale, false, false, userConnectionHelper);
                }
            }
        }


    }

    /**
     * Shows the tutorial at most once per install. On the first run step 1 is visible, the other
     * four steps are hidden, and the flag is written straight away, so leaving mid-tutorial still
     * counts as seen. Later runs hide the tutorial container and show the home layout.
     */
    private void bindViews() {

        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        boolean isTutShown = mSharedPreferences.getBoolean("isTutShown", false);

        if (!isTutShown) {
            rlTut1.setVisibility(View.VISIBLE);
            rlTut2.setVisibility(View.GONE);
            rlTut3.setVisibility(View.GONE);
            rlTut4.setVisibility(View.GONE);
            rlTut5.setVisibility(View.GONE);
            editor.putBoolean("isTutShown", true).commit();
        }
        else {
            rlTutorial.setVisibility(View.GONE);
            llHome.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes the network country code to GamebroHelper.gamebroAdType. It tags the Parse
     * installation with the upper-cased profile id, an online flag and that country code, then
     * saves it in the background.
     */
    private void registerParseInstallation() {

        TelephonyManager tm = (TelephonyManager) getSystemService(getApplicationContext().TELEPHONY_SERVICE);
        String countryCode = tm.getNetworkCountryIso();
        GamebroHelper.gamebroAdType(countryCode, false, false, gameBroConnectionHelper);

        //Check Parse
        ParseInstallation.getCurrentInstallation().put("userId", getDefaultProfile().getId().toUpperCase());
        ParseInstallation.getCurrentInstallation().put("isOnline", true);
        ParseInstallation.getCurrentInstallation().put("locale", countryCode);
        ParseInstallation.getCurrentInstallation().saveInBackground();

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isSubscribed = false;

        try {
            isSubscribed = sharedPrefs.getBoolean("isParseSubscribed", false);
        } catch (Exception ex) {

        }

        // The stored flag makes the three channel subscriptions run once per install. It is set
        // right after they are queued, without waiting for the background calls, and the
        // installation is then saved again.
        if(!isSubscribed) {

            ParsePush.subscribeInBackground("Follow");
            ParsePush.subscribeInBackground("General");
            ParsePush.subscribeInBackground("GbMatchAppend");

            sharedPrefs.edit().putBoolean("isParseSubscribed", true).commit();

            ParseInstallation.getCurrentInstallation().saveInBackground();
        }
    }

    @OnClick(R.id.rlMatchScore)
    public void matchScore() {

        startActivity(new Intent(this, HomeActivity.class));
    }

    @OnClick(R.id.rlDuello)
    public void duello() {

        startActivity(new Intent(this, DuelloHomeActivity.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * The Next handlers advance one panel at a time. Each one hides step n and shows step n+1, so
     * Next on step 2 hides rlTut2 and shows rlTut3.
     */
    @OnClick(R.id.tvTut1Next)
    public void tut1Next() {

        rlTut1.setVisibility(View.GONE);
        rlTut2.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tvTut2Next)
    public void tut2Next() {

        rlTut2.setVisibility(View.GONE);
        rlTut3.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tvTut3Next)
    public void tut3Next() {

        rlTut3.setVisibility(View.GONE);
        rlTut4.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tvTut4Next)
    public void tut4Next() {

        rlTut4.setVisibility(View.GONE);
        rlTut5.setVisibility(View.VISIBLE);
    }

    /**
     * The last Next and every Skip start a new WelcomeActivity and finish this one. Because
     * bindViews already stored isTutShown as true, the new instance goes straight to the home
     * layout.
     */
    @OnClick(R.id.tvTut5Next)
    public void tut5Next() {

        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }

    @OnClick(R.id.tvTut1Skip)
    public void tut1Skip() {

        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }

    @OnClick(R.id.tvTut2Skip)
    public void tut2Skip() {

        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }

    @OnClick(R.id.tvTut3Skip)
    public void tut3Skip() {

        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }

    @OnClick(R.id.tvTut4Skip)
    public void tut4Skip() {

        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }

    @OnClick(R.id.tvTut5Skip)
    public void tut5Skip() {

        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }

    /**
     * Syncs the toggle with the drawer's open or closed state after restore, which needs the
     * toggle created in onCreate.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Needs the inherited drawer and the injected toolbar, so it only works after
     * ButterKnife.inject. The two strings are the accessibility descriptions for opening and
     * closing the drawer.
     */
    private ActionBarDrawerToggle createDrawerToggle() {
        return new ActionBarDrawerToggle(this, drawer, toolbar, R.string.drawer_open, R.string.drawer_close);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Clears any earlier banner before adding the new one, so repeated loads replace the view
     * instead of stacking it, and makes the view visible again after a failure hid it.
     */
    @Override
    public void onBannerLoad(FrameLayout bannerView) {

        mAdView.setVisibility(View.VISIBLE);
        mAdView.removeAllViews();
        mAdView.addView(bannerView);
    }

    @Override
    public void onBannerFailed(FrameLayout bannerView, String failReason) {

        // Hides only the banner view, and flAd keeps its space on screen.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView mpView, String siteActionCallback) {

        // Each banner click is reported to Adjust as one event.
        Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));
    }
}
