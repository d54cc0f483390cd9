/*
 * Shows a congratulations screen for one bet type and offers buttons leading to the other types
 * that still have matches. onCreate picks a banner source, reads the congrats type from the intent
 * extras and starts a chain of three list requests: MacSonucu, then VarYok, then AltUst. Each
 * request after the first is sent from the bus handler of the previous one, and the last handler
 * calls setupClickListeners. Sharing runs a second chain: the share tap requests the user, that
 * handler stores the user in Realm and requests the feed, and the feed handler draws a summary
 * card to a bitmap and opens a share dialog. The static accessors let the navigation listeners
 * read the stored lists.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.CallbackManager;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.fentavik.seamless.BannerManager;
import com.fentavik.seamless.listener.BannerManagerListener;
import com.fentavik.seamless.mopub.mobileads.MoPubView;
import com.fentavik.seamless.util.AdCategory;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.HomeActivity;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.Utilities.UtilityDate;
import com.ixdevel.gamebroapp.Utilities.UtilityFont;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.enums.BetType;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroFeedList;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroMatchesListAltUst;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroMatchesListMatchScore;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroMatchesListVarYok;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroFeedView;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroMatchView;
import com.ixdevel.gamebroapp.connectionmanager.user.UserHelper;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetUserById;
import com.ixdevel.gamebroapp.realmmodels.RealmUserView;
import com.squareup.otto.Subscribe;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.util.List;

import unnamed.NavigateToAltUstListener;
import unnamed.NavigateToVarYokListener;
import unnamed.NavigateToVarYokSoloListener;
import unnamed.NavigateToMacSonucuSoloListener;
import unnamed.NavigateToVarYokFromMacListener;
import unnamed.NavigateToAltUstSoloListener;
import unnamed.NavigateToVarYokSoloFromMacListener;
import unnamed.NavigateToMacSonucuListener;
import unnamed.NavigateToAltUstFromVarYokListener;
import unnamed.NavigateToAltUstOnlyListener;
import unnamed.NavigateToMacSonucuOnlyListener;
import unnamed.NavigateToMacSonucuFromDefaultListener;

public class CongratsActivity extends BaseActivity implements BannerManagerListener {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.titleTextView)
    TextView titleTextView;
    @InjectView(R.id.tvCongratText)
    TextView tvCongratText;
    @InjectView(R.id.tvCongratTextPartTwo)
    TextView tvCongratTextPartTwo;
    @InjectView(R.id.buttonShare)
    Button buttonShare;
    @InjectView(R.id.btNavigate1)
    Button btNavigate1;
    @InjectView(R.id.btNavigate2)
    Button btNavigate2;
    @InjectView(R.id.btNavigateOnly)
    Button btNavigateOnly;
    @InjectView(R.id.llNav2)
    LinearLayout llNav2;
    @InjectView(R.id.llNavOnly)
    LinearLayout llNavOnly;
    CallbackManager callbackManager;
    /**
     * Built in onCreate with this activity, then used by bindViews to show the rendered card.
     */
    ShareDialog shareDialog;
    @InjectView(R.id.mAdView)
    SeamlessMMAView mAdView;
    @InjectView(R.id.adViewAdmob)
    AdView adViewAdmob;
    /**
     * Assigned only when the banner preference is "1"; otherwise it stays null and onDestroy skips
     * it.
     */
    private BannerManager bannerManager;
    @InjectView(R.id.fl_ad)
    FrameLayout flAd;
    /**
     * These three counts are the sizes of the lists from the three bus handlers.
     * setupClickListeners compares them with zero to choose between two buttons, one button or
     * none.
     */
    private int matchScoreCount;
    private int varYokCount;
    private int altUstCount;
    /**
     * Holds the string from the intent extras. It becomes the toolbar title and is compared with
     * the tebrikMac and varyok strings to choose the branch in setupClickListeners.
     */
    private String congratsType;
    /**
     * Each list stays null until its event arrives, and the navigation listeners read it through
     * the static accessors below.
     */
    private List<GamebroMatchView> matchScoresMatches;
    private List<GamebroMatchView> varYokMatches;
    private List<GamebroMatchView> altUstMatches;

    // Accessors used by the navigation listeners
    public static List getAltUstMatches(CongratsActivity activity) {
        // Returns the stored list as is, so the result is null before
        // onEventGamebroMatchesListAltUst has run.
        return activity.altUstMatches;
    }

    public static List getVarYokMatches(CongratsActivity activity) {
        return activity.varYokMatches;
    }

    public static List getMatchScoresMatches(CongratsActivity activity) {
        return activity.matchScoresMatches;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every @Subscribe handler here, including each step of both request chains, only runs
        // while the activity is resumed; an event posted while it is paused does not reach it.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back always starts HomeActivity. super is not called, so this activity is not finished
        // by the back press itself.
        startActivity(new Intent(CongratsActivity.this, HomeActivity.class));
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain event) {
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
        setContentView(R.layout.activity_congrats);
        ButterKnife.inject(this);

        // A missing preference defaults to "1". "1" uses the BannerManager, "2" loads a plain
        // AdRequest into adViewAdmob, and anything else hides the ad frame.
        String bannerType = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.pref_banner_type), "1");

        if (bannerType.equals("1")){
            mAdView.setBannerManagerListener(this);
            bannerManager = new BannerManager.Builder(this, "320x50").entity("gamebro-homeactivity-banner").category(AdCategory.AdCategories.Sports).listener(this).build();
        } else if (bannerType.equals("2")){
            AdRequest adRequest = new AdRequest.Builder().build();
            adViewAdmob.loadAd(adRequest);
        } else {
            flAd.setVisibility(View.GONE);
        }

        applyFonts();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // getExtras() is dereferenced directly, so the launching intent must carry extras. A
        // missing key leaves congratsType null, and setupClickListeners then fails when it calls
        // equals on it.
        congratsType = getIntent().getExtras().getString(getString(R.string.bundle_congrats));
        titleTextView.setText(congratsType);
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        ((GameBroApplication) getApplication()).sendAnalytics("Tebrikler Ekranı-Android");
        // This is the first step of the chain. The two flags go as true,false here, false,false
        // for VarYok and false,true for AltUst.
        GamebroHelper.gamebroMatchesList(BetType.MacSonucu.getCode(), true, false, gameBroConnectionHelper);
        // Created in onCreate so that onPostCreate and onConfigurationChanged, which call it
        // without a null check, find it set. drawer is inherited from BaseActivity.
        mDrawerToggle = createDrawerToggle();
    }

    @Subscribe
    public void onEventGamebroMatchesListMatchScore(EventGamebroMatchesListMatchScore event) {
        // The count and list are stored before the next request is fired. By the time the AltUst
        // handler runs, all three counts are therefore set.
        matchScoreCount = event.matchViews.size();
        matchScoresMatches = event.matchViews;
        GamebroHelper.gamebroMatchesList(BetType.VarYok.getCode(), false, false, gameBroConnectionHelper);
    }

    @Subscribe
    public void onEventGamebroMatchesListVarYok(EventGamebroMatchesListVarYok event) {
        varYokCount = event.matchViews.size();
        varYokMatches = event.matchViews;
        GamebroHelper.gamebroMatchesList(BetType.AltUst.getCode(), false, true, gameBroConnectionHelper);
    }

    @Subscribe
    public void onEventGamebroMatchesListAltUst(EventGamebroMatchesListAltUst event) {
        altUstCount = event.matchViews.size();
        altUstMatches = event.matchViews;
        // The buttons are only configured after all three lists have arrived; until then the
        // navigation rows keep their layout state.
        setupClickListeners();
    }

    /**
     * Looks at the two bet types other than congratsType. If both counts are above zero, the
     * two-button row is shown. If exactly one is above zero, a single button for that type is
     * shown. If both are zero, both rows are hidden and the try-again preference is stored as
     * true. Example: congratsType equal to tebrikMac, altUstCount 3 and varYokCount 0 gives one
     * megaTotal button backed by NavigateToAltUstSoloListener.
     */
    private void setupClickListeners() {
        // Any congratsType that matches neither the tebrikMac nor the varyok string falls to the
        // last branch, which offers MacSonucu and VarYok.
        if (congratsType.equals(getString(R.string.tebrikMac))) {
            tvCongratTextPartTwo.setText(getString(R.string.tebrikMacPartTwo));
            if (altUstCount > 0 && varYokCount > 0) {
                // INVISIBLE keeps the unused row's space in the layout. Only the case with nothing
                // to offer uses GONE.
                llNavOnly.setVisibility(View.INVISIBLE);
                llNav2.setVisibility(View.VISIBLE);
                btNavigate1.setText(getString(R.string.megaTotal));
                btNavigate2.setText(getString(R.string.varyok));
                btNavigate1.setOnClickListener(new NavigateToAltUstListener(this));
                btNavigate2.setOnClickListener(new NavigateToVarYokFromMacListener(this));
            } else if (altUstCount > 0 && varYokCount == 0 || varYokCount > 0 && altUstCount == 0) {
                llNavOnly.setVisibility(View.VISIBLE);
                llNav2.setVisibility(View.INVISIBLE);
                if (altUstCount > 0 && varYokCount == 0) {
                    btNavigateOnly.setText(getString(R.string.megaTotal));
                    btNavigateOnly.setOnClickListener(new NavigateToAltUstSoloListener(this));
                } else if (varYokCount > 0 && altUstCount == 0) {
                    btNavigateOnly.setText(getString(R.string.varyok));
                    btNavigateOnly.setOnClickListener(new NavigateToVarYokSoloFromMacListener(this));
                }
            } else {
                llNavOnly.setVisibility(View.GONE);
                llNav2.setVisibility(View.GONE);
                // commit writes the preference synchronously before the method goes on.
                PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(getString(R.string.pref_congrats_try_again), true).commit();
            }
        } else if (congratsType.equals(getString(R.string.varyok))) {
            tvCongratTextPartTwo.setText(getString(R.string.tebrikVarYokPartTwo));
            if (altUstCount > 0 && matchScoreCount > 0) {
                llNavOnly.setVisibility(View.INVISIBLE);
                llNav2.setVisibility(View.VISIBLE);
                btNavigate1.setText(getString(R.string.tebrikMac));
                btNavigate2.setText(getString(R.string.megaTotal));
                btNavigate1.setOnClickListener(new NavigateToMacSonucuListener(this));
                btNavigate2.setOnClickListener(new NavigateToAltUstFromVarYokListener(this));
            } else if (altUstCount > 0 && matchScoreCount == 0 || matchScoreCount > 0 && altUstCount == 0) {
                llNavOnly.setVisibility(View.VISIBLE);
                llNav2.setVisibility(View.INVISIBLE);
                if (altUstCount > 0 && matchScoreCount == 0) {
                    btNavigateOnly.setText(getString(R.string.megaTotal));
                    btNavigateOnly.setOnClickListener(new NavigateToAltUstOnlyListener(this));
                } else if (matchScoreCount > 0 && altUstCount == 0) {
                    btNavigateOnly.setText(getString(R.string.tebrikMac));
                    btNavigateOnly.setOnClickListener(new NavigateToMacSonucuOnlyListener(this));
                }
            } else {
                llNavOnly.setVisibility(View.GONE);
                llNav2.setVisibility(View.GONE);
                PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(getString(R.string.pref_congrats_try_again), true).commit();
            }
        } else {
            tvCongratTextPartTwo.setText(getString(R.string.tebrikAltUstPartTwo));
            if (varYokCount > 0 && matchScoreCount > 0) {
                llNavOnly.setVisibility(View.INVISIBLE);
                llNav2.setVisibility(View.VISIBLE);
                btNavigate1.setText(getString(R.string.tebrikMac));
                btNavigate2.setText(getString(R.string.varyok));
                btNavigate1.setOnClickListener(new NavigateToMacSonucuFromDefaultListener(this));
                btNavigate2.setOnClickListener(new NavigateToVarYokListener(this));
            } else if (varYokCount > 0 && matchScoreCount == 0 || matchScoreCount > 0 && varYokCount == 0) {
                llNavOnly.setVisibility(View.VISIBLE);
                llNav2.setVisibility(View.INVISIBLE);
                if (varYokCount > 0 && matchScoreCount == 0) {
                    btNavigateOnly.setText(getString(R.string.varyok));
                    btNavigateOnly.setOnClickListener(new NavigateToVarYokSoloListener(this));
                } else if (matchScoreCount > 0 && varYokCount == 0) {
                    btNavigateOnly.setText(getString(R.string.tebrikMac));
                    btNavigateOnly.setOnClickListener(new NavigateToMacSonucuSoloListener(this));
                }
            } else {
                llNavOnly.setVisibility(View.GONE);
                llNav2.setVisibility(View.GONE);
                PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(getString(R.string.pref_congrats_try_again), true).commit();
            }
        }
        // Runs after whichever branch was taken, so every combination of counts unblocks the
        // screen.
        gameBroConnectionHelper.screenBlock(false);
    }

    @OnClick(R.id.buttonShare)
    public void share() {
        // The tap first sends a tracking event with a fixed token, then asks for the default
        // profile's user. EventGetUserById continues the share chain.
        AdjustEvent adjustEvent = new AdjustEvent("yp8n9p");
        Adjust.trackEvent(adjustEvent);
        UserHelper.getUserById(getDefaultProfile().getId(), false, true, false, userConnectionHelper);
    }

    @Subscribe
    public void onEventGetUserById(EventGetUserById eventGetUserById) {
        // The user data is turned into JSON with Gson and written into Realm by
        // createOrUpdateObjectFromJson inside one transaction.
        getRealm().beginTransaction();
        getRealm().createOrUpdateObjectFromJson(RealmUserView.class, new Gson().toJson(eventGetUserById.entityResponse.getEntityData()));
        getRealm().commitTransaction();
        // Requests the feed for the same profile id with an empty string argument; the result
        // arrives in onEventGamebroFeedList.
        GamebroHelper.gamebroFeedList(getDefaultProfile().getId(), "", false, false, gameBroConnectionHelper);
    }

    private GamebroFeedView feedView;

    @Subscribe
    public void onEventGamebroFeedList(EventGamebroFeedList eventGamebroFeedList) {
        // A null or empty feed list ends the share chain with no card and no dialog. Otherwise
        // only the first entry is used.
        if (eventGamebroFeedList.entityListResponse.getEntityDataList() != null && eventGamebroFeedList.entityListResponse.getEntityDataList().size() > 0) {
            feedView = (GamebroFeedView) eventGamebroFeedList.entityListResponse.getEntityDataList().get(0);
            bindViews();
        }
    }

    private void bindViews() {
        // The layout is inflated with no parent and is never attached to the window; it exists
        // only to be drawn into a bitmap.
        View view = LayoutInflater.from(this).inflate(R.layout.item_rv_feedback, null);

        TextView tvTotalCount = (TextView) view.findViewById(R.id.tvTotalCount);
        TextView tvMs = (TextView) view.findViewById(R.id.tvMs);
        TextView tvKg = (TextView) view.findViewById(R.id.tvKg);
        TextView tvAu = (TextView) view.findViewById(R.id.tvAu);
        TextView tvCreationDate = (TextView) view.findViewById(R.id.tvCreationDate);

        tvTotalCount.setText(String.valueOf(feedView.getTotalCount()));
        tvMs.setText(String.valueOf(feedView.getMs()));
        tvKg.setText(String.valueOf(feedView.getKg()));
        tvAu.setText(String.valueOf(feedView.getAu()));
        // If the date fails to parse, the exception is swallowed, the date view keeps its layout
        // text and the card is still shared.
        try {
            tvCreationDate.setText(UtilityDate.getDateAsString(this, feedView.getDate(), false));
        } catch (ParseException e) {
        }

        view.setDrawingCacheEnabled(true);
        // UNSPECIFIED on both axes lets the card take its natural size. layout then gives it that
        // size, without which the drawing cache would have no dimensions to render.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache(true);
        Bitmap b = Bitmap.createBitmap(view.getDrawingCache());

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 100, bos);

        gameBroConnectionHelper.screenBlock(false);

        // The bitmap becomes the only photo in the content passed to the dialog built in onCreate.
        SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(b)
                .build();
        SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();
        shareDialog.show(content);
    }

    /**
     * Sets the BuloRounded black font at normal style on the share button and both congratulation
     * texts.
     */
    private void applyFonts() {
        UtilityFont.changeFontBuloRoundedBlack(buttonShare, this, Typeface.NORMAL);
        UtilityFont.changeFontBuloRoundedBlack(tvCongratText, this, Typeface.NORMAL);
        UtilityFont.changeFontBuloRoundedBlack(tvCongratTextPartTwo, this, Typeface.NORMAL);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Aligns the drawer indicator with the drawer's restored state once the activity has
        // finished its own creation.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the new configuration so the toggle can update its indicator.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    private ActionBarDrawerToggle createDrawerToggle() {
        // Ties the toggle to the inherited drawer and this toolbar; the two strings are its open
        // and close descriptions.
        return new ActionBarDrawerToggle(this, drawer, toolbar, R.string.home, R.string.space);
    }

    @Override
    protected void onDestroy() {
        // bannerManager is only non-null after the "1" banner path, so other banner types skip
        // destroyAd.
        if (bannerManager != null) {
            bannerManager.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public void onBannerLoad(FrameLayout frameLayout) {
        // Visibility is restored because onBannerFailed may have hidden the view, and old children
        // are removed so that each load replaces the banner.
        mAdView.setVisibility(View.VISIBLE);
        mAdView.removeAllViews();
        mAdView.addView(frameLayout);
    }

    @Override
    public void onBannerFailed(FrameLayout frameLayout, String s) {

        // Only the banner view is hidden; flAd keeps its visibility.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView moPubView, String s) {
        // Each banner click sends one tracking event with this fixed token.
        AdjustEvent adjustEvent = new AdjustEvent("kawftl");
        Adjust.trackEvent(adjustEvent);
    }

}
