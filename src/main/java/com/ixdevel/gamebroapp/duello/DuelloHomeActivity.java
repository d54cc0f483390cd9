/*
 * Shows the duel home screen: tiles that open the store, arena, invitation, result and
 * verification screens, a chip counter, an optional welcome-bonus panel and one of two banner ad
 * sources. onCreate sets everything up once. It binds views, picks the ad provider from a stored
 * preference, fills the texts, requests the current user and creates the drawer toggle that
 * onPostCreate and onConfigurationChanged use later. Bus events are handled only between onResume
 * and onPause. The user event is written into Realm, and the connection events open dialogs
 * inherited from the base activity.
 */
package com.ixdevel.gamebroapp.duello;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.fentavik.seamless.util.AdCategory;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.WelcomeActivity;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.user.UserHelper;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetUserById;
import com.ixdevel.gamebroapp.duello.arena.DuelloArenaActivity;
import com.ixdevel.gamebroapp.duello.dialog.DirectStoreDialog;
import com.ixdevel.gamebroapp.duello.invitation.InvitationActivity;
import com.ixdevel.gamebroapp.duello.result.DuelloResultActivity;
import com.ixdevel.gamebroapp.duello.store.StoreActivity;
import com.ixdevel.gamebroapp.duello.verification.VerificationActivity;
import com.ixdevel.gamebroapp.realmmodels.RealmUserView;
import com.squareup.otto.Subscribe;

public class DuelloHomeActivity extends BaseActivity implements BannerManagerListener {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.titleTextView)
    TextView titleTextView;

    @InjectView(R.id.adRelativeLayout)
    SeamlessMMAView mAdView;
    @InjectView(R.id.adViewAdmob)
    AdView adViewAdmob;
    @InjectView(R.id.flAd)
    FrameLayout flAd;

    @InjectView(R.id.rlStore)
    LinearLayout rlStore;
    @OnClick(R.id.rlStore)
    public void openStoreActivty() {
        Intent intentStoreActivity = new Intent(this, StoreActivity.class);
        startActivity(intentStoreActivity);
    }

    @InjectView(R.id.rlArena)
    RelativeLayout rlArena;

    @OnClick(R.id.rlArena)
    public void openArenaActivty() {
        Intent intentArenaActivty = new Intent(this, DuelloArenaActivity.class);
        startActivity(intentArenaActivty);
    }

    @InjectView(R.id.rlRequests)
    RelativeLayout rlRequests;

    @OnClick(R.id.rlRequests)
    public void openRequestActivty() {
        Intent intentRequestActivty = new Intent(this, InvitationActivity.class);
        startActivity(intentRequestActivty);
    }

    @InjectView(R.id.rlResults)
    RelativeLayout rlResults;

    @OnClick(R.id.rlResults)
    public void openResultsActivty() {
        Intent intentResultActivty = new Intent(this, DuelloResultActivity.class);
        startActivity(intentResultActivty);
    }

    @InjectView(R.id.tvHomeChip)
    TextView tvHomeChip ;

    @InjectView(R.id.rlBonusLayout)
    RelativeLayout rlBonusLayout;
    @OnClick(R.id.rlBonusLayout)
    public void bonusLayoutClick() {
    }

    @InjectView(R.id.ivCloseBonus)
    ImageView ivCloseBonus ;
    @OnClick(R.id.ivCloseBonus)
    public void closeBonusLayout() {
        // INVISIBLE hides the panel but keeps its space in the layout, unlike the GONE used for
        // the ad frame.
        rlBonusLayout.setVisibility(View.INVISIBLE);
    }

    @InjectView(R.id.tvOpenBonus)
    TextView tvOpenBonus ;
    @OnClick(R.id.tvOpenBonus)
    public void openVerificationActivity() {
        Intent VerificationIntent = new Intent(this, VerificationActivity.class);
        startActivity(VerificationIntent);
    }

    private BannerManager bannerManager;

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means the @Subscribe handlers run only
        // while the screen is in the foreground, so no dialog is shown on a paused activity.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back starts WelcomeActivity instead of finishing this activity,
        // and this activity stays in the task.
        Intent welcomeActivity = new Intent(this, WelcomeActivity.class);
        startActivity(welcomeActivity);
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain event) {
        // The dialog opens only when the event carries true; a false flag is ignored.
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
        setContentView(R.layout.activity_duello_home);
        // Injection must come after setContentView, because each required lookup searches the
        // layout that was just set, and the code below uses the injected fields right away.
        ButterKnife.inject(this);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key defaults to "1", so with no stored value the seamless banner is used. "2"
        // selects AdMob, and any other value, such as "0", removes the whole ad frame.
        String adShow = sharedPreferences.getString(getString(R.string.adShow), "1");
        if (adShow.equals("1")) { //Seamless banner
            mAdView.setBannerManagerListener(this);
            // The builder reports to this activity's onBannerLoad and onBannerFailed. The
            // reference is kept so that onDestroy can release the ad; in the AdMob and hidden
            // branches it stays null.
            bannerManager = new BannerManager.Builder(this, "320x50").entity("gamebro-homeactivity-banner").category(AdCategory.AdCategories.Sports).listener(this).build();
        } else if (adShow.equals("2")) {  //Admob
            AdRequest adRequest = new AdRequest.Builder().build();
            adViewAdmob.loadAd(adRequest);
        } else { //hide
            flAd.setVisibility(View.GONE);
        }

        // getSupportActionBar can return null, so the title and up arrow are set only when an
        // action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The bonus panel is made visible only when the profile shows the welcome bonus has not
        // been taken; otherwise its visibility from the layout is left unchanged.
        if(!getDefaultProfile().isWelcomeBonus())
            rlBonusLayout.setVisibility(View.VISIBLE);

        titleTextView.setText(getString(R.string.duello_title));
        // String.valueOf turns the chip count into text. Passing the int to setText directly would
        // be read as a string resource id.
        tvHomeChip.setText(String.valueOf(getDefaultProfile().getCounts().getChipCount()));
        ((GameBroApplication) getApplication()).sendAnalytics("Duello Açılış Ekranı-Android");

        // onEventUser is the subscriber for EventGetUserById, the event type whose entity response
        // it stores in Realm.
        UserHelper.getUserById(getDefaultProfile().getId(), true, false, false, userConnectionHelper);
        // The toggle is created here so that onPostCreate, which Android runs after onCreate,
        // calls syncState on a non-null object.
        mDrawerToggle = bindViews();
        screenBlock(false);

    }

    @Subscribe
    public void onEventUser(EventGetUserById event) {
        // The Gson round trip turns the response entity into JSON for a RealmUserView row.
        // createOrUpdateObjectFromJson replaces a row with the same primary key instead of adding
        // a duplicate, and it must run between begin and commit.
        getRealm().beginTransaction();
        Gson gson = new Gson();
        String json = gson.toJson(event.entityResponse.getEntityData());
        getRealm().createOrUpdateObjectFromJson(RealmUserView.class, json);
        getRealm().commitTransaction();
    }

    @OnClick(R.id.rlMakeDuello)
    public void makeDuello() {

        // Only a positive chip count opens duel creation. With 0 chips, for example, the
        // DirectStoreDialog opens instead.
        if (getDefaultProfile().getCounts().getChipCount() > 0) {
            Intent duelloCreateActivity = new Intent(this, DuelloCreateActivity.class);
            startActivity(duelloCreateActivity);
        } else {
            showDirectStore();
        }
    }

    private void showDirectStore() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        DirectStoreDialog directStoreDialog = new DirectStoreDialog();
        // The "direct_store" tag identifies this dialog fragment in the fragment manager.
        directStoreDialog.show(fragmentManager, "direct_store");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // syncState matches the drawer indicator to the drawer's current open or closed state
        // after the activity has been restored.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle is passed the new configuration so that its indicator follows the change.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    private ActionBarDrawerToggle bindViews() {
        return new ActionBarDrawerToggle(this, drawer, toolbar, R.string.openDuelloString, R.string.closeDuelloString);
    }

    @Override
    protected void onDestroy() {
        // bannerManager is set only in the seamless branch of onCreate, so the null check covers
        // the AdMob and hidden cases.
        if (bannerManager != null) {
            bannerManager.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public void onBannerLoad(FrameLayout frameLayout) {
        // The container is emptied before the new banner is added, so a later load replaces the
        // old banner instead of stacking views.
        mAdView.setVisibility(View.VISIBLE);
        mAdView.removeAllViews();
        mAdView.addView(frameLayout);
    }

    @Override
    public void onBannerFailed(FrameLayout frameLayout, String s) {
        // GONE collapses only the seamless container; flAd and the AdMob view keep their current
        // state.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView moPubView, String s) {
        // Each banner click records one Adjust event.
        AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
        Adjust.trackEvent(adjustEvent);
    }
}
