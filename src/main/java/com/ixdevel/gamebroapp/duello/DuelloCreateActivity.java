/*
 * Lets the user set up a duel by picking a match category, a friend count and a chip stake, then
 * either start it at once or go on to invite friends. onCreate builds the screen and requests the
 * setup data. Replies arrive as bus events, which reach this activity only between onResume and
 * onPause. The setup reply fills the bars and category tiles. An arena tap posts the duel, the
 * post reply triggers a match request, and that reply opens one of three match screens chosen by
 * category id.
 */
package com.ixdevel.gamebroapp.duello;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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
import com.fentavik.seamless.BannerManager;
import com.fentavik.seamless.listener.BannerManagerListener;
import com.fentavik.seamless.mopub.mobileads.MoPubView;
import com.fentavik.seamless.util.AdCategory;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.Utilities.UtilityMath;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.component.progresshint.addition.widget.SeekBar;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.enums.BetType;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloCreateGet;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloCreatePost;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloMatchs;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloCategoryModel;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloCreateViewModel;
import com.ixdevel.gamebroapp.duello.dialog.DirectStoreDialog;
import com.ixdevel.gamebroapp.duello.invite.InviteActivity;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloFourWayActivity;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloHorizontalActivity;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloVerticalActivity;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.squareup.otto.Subscribe;

import java.util.List;

import unnamed.ChipCountChangeListener;
import unnamed.FriendCountChangeListener;
import unnamed.MatchPocketClickListener;

/**
 * Also receives the load, failure and click callbacks of the banner manager built in onCreate.
 */
public class DuelloCreateActivity extends BaseActivity implements BannerManagerListener {

    /**
     * Filled from the setup reply; bindViews builds one tile per entry, in list order.
     */
    private List<DuelloCategoryModel> categories;
    /**
     * Null until the setup reply arrives.
     */
    private DuelloCreateViewModel viewModel;

    @InjectView(R.id.sb_friend_count)
    public SeekBar sbFriendCount;
    @InjectView(R.id.sb_chip_count)
    public SeekBar sbChipCount;

    /**
     * Null until bindViews selects the first category. Both button handlers return early while it
     * is null, so taps before the setup reply do nothing.
     */
    private DuelloCategoryModel selectedCategory;

    @InjectView(R.id.tv_min_friend_count)
    TextView tvMinFriendCount;
    @InjectView(R.id.tv_max_friend_count)
    TextView tvMaxFriendCount;
    @InjectView(R.id.tv_min_chip_count)
    TextView tvMinChipCount;
    @InjectView(R.id.tv_max_chip_count)
    TextView tvMaxChipCount;
    public
    @InjectView(R.id.ll_match_pockets_container)
    LinearLayout llMatchPocketsContainer;
    @InjectView(R.id.hsv_match_pockets)
    HorizontalScrollView hsvMatchPockets;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tv_title_appbar)
    TextView titleTextView;
    @InjectView(R.id.tv_chip)
    TextView tvChip;


    @OnClick(R.id.bt_arena)
    public void btArenaOnClick() {

        if (selectedCategory == null) {
            return;
        }

        // The chip balance must be strictly greater than the stake, so equal is not enough.
        // Otherwise showDirectStore opens the store dialog.
        if (getDefaultProfile().getCounts().getChipCount() > sbChipCount.getProgress()) {
            // Sends the category id, friend count and stake as read from the bars; the reply is
            // handled in onEventGamebroDuelloCreatePost.
            GamebroHelper.gamebroDuelloCreatePost(selectedCategory.getId(), sbFriendCount.getProgress(), sbChipCount.getProgress(), true, true, false, gameBroConnectionHelper);
        } else {
            showDirectStore();
        }

    }

    @InjectView(R.id.bt_arena)
    Button btArena;

    @OnClick(R.id.bt_invite)
    public void btInviteOnClick() {

        if (selectedCategory == null) {
            return;
        }

        // Same chip check as the arena button: with 20 chips a stake of 19 goes on, while a stake
        // of 20 opens the store.
        if (getDefaultProfile().getCounts().getChipCount() > sbChipCount.getProgress()) {
            Intent intent = new Intent(this, InviteActivity.class);

            // Extra keys come from string resources, so InviteActivity must read them with the
            // same resource strings.
            intent.putExtra(getString(R.string.duello_category_key), selectedCategory.getId());
            intent.putExtra(getString(R.string.duello_user_count), sbFriendCount.getProgress());
            intent.putExtra(getString(R.string.duello_chip_count), sbChipCount.getProgress());

            startActivity(intent);
        } else {
            showDirectStore();
        }

    }

    @InjectView(R.id.bt_invite)
    Button btInvite;

    @InjectView(R.id.av_create_duello)
    SeamlessMMAView mAdView;
    /**
     * Built only when the ad type preference is "1". It stays null otherwise, which onDestroy
     * checks.
     */
    private BannerManager bannerManager;

    @InjectView(R.id.fl_ad)
    FrameLayout flAd;

    private String tagId = "Tag_Id";

    @InjectView(R.id.adView_admob)
    AdView adViewAdmob;


    /**
     * Static setter that lets code holding only the activity change the selection; it returns the
     * category it was given.
     */
    public static DuelloCategoryModel setSelectedCategory(DuelloCreateActivity duelloCreateActivity, DuelloCategoryModel p) {

        duelloCreateActivity.selectedCategory = p;

        return p;

    }


    /**
     * Static read access to the setup reply; it returns null before that reply arrives.
     */
    public static DuelloCreateViewModel getViewModel(DuelloCreateActivity duelloCreateActivity) {

        return duelloCreateActivity.viewModel;

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Because registration happens here and unregistration in onPause, server replies that
        // arrive while the activity is paused are not delivered to it.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain eventTryAgain) {
        // Only a true flag shows the dialog, which is not declared in this class.
        if (eventTryAgain.isTryAgain) {
            tryAgainDialog.show();
        }
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection eventNoConnection) {
        if (eventNoConnection.isNoConnection) {
            noConnectionDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_duello_create);

        ButterKnife.inject(this);

        // A missing preference counts as "1". Any value other than "1" or "2" hides the whole ad
        // container.
        String adType = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.preference_ad_type_key), "1");

        if (adType.equals("1")) {
            mAdView.setBannerManagerListener(this);

            // The manager reports back to this activity through onBannerLoad, onBannerFailed and
            // onBannerClicked.
            bannerManager = new BannerManager.Builder(this, "320x50").
                    entity("gamebro-homeactivity-banner").category(AdCategory.AdCategories.Sports).listener(this).build();
        } else if (adType.equals("2")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adViewAdmob.loadAd(adRequest);
        } else {
            flAd.setVisibility(View.GONE);
        }

        setSupportActionBar(toolbar);

        // The title is shown in titleTextView, so the bar's own title is set empty to avoid
        // showing it twice.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            titleTextView.setText(getString(R.string.duel_drawer_item));
            setNavViewLocked();
        }

        titleTextView.setText(getString(R.string.duel_drawer_item));

        // Shows the profile's chip balance at creation; nothing in this class refreshes it later.
        tvChip.setText(String.valueOf(getDefaultProfile().getCounts().getChipCount()));

        // Starts the setup request. Its reply is handled in onEventGamebroDuelloCreateGet once
        // onResume has registered the activity on the bus.
        GamebroHelper.gamebroDuelloCreateGet(true, true, gameBroConnectionHelper);

        ((GameBroApplication) getApplication()).sendAnalytics("Duello Yap Ekranı-Android");

        screenBlock(false);
    }

    /**
     * Opened when chips fall short, both from the two buttons and when the setup reply's minimum
     * stake is below 5.
     */
    private void showDirectStore() {
        FragmentManager fm = getSupportFragmentManager();
        DirectStoreDialog directStoreDialog = new DirectStoreDialog();
        directStoreDialog.show(fm, "direct_store");
    }

    @Subscribe
    public void onEventGamebroDuelloCreateGet(EventGamebroDuelloCreateGet eventGamebroDuelloCreateGet) {

        // Stored before the check, so getViewModel returns it even when the store dialog is shown
        // instead of the controls.
        viewModel = eventGamebroDuelloCreateGet.entityResponse.getEntityData();

        // A minimum stake under 5 skips building the controls. The bars and tiles stay empty and
        // selectedCategory stays null, so both buttons do nothing.
        if (viewModel.getMinChipCount() < 5) {

            showDirectStore();


        } else {

            categories = viewModel.getCategories();

            sbFriendCount.setMax(viewModel.getMaxUserCount());

            sbChipCount.setMax(viewModel.getMaxChipCount());
            // The stake starts at 5, the smallest minimum this branch accepts.
            sbChipCount.setProgress(5);

            // The friend bar starts at 2 only when the minimum user count is at least 2; otherwise
            // it keeps its current progress.
            if (viewModel.getMinUserCount() >= 2) {

                sbFriendCount.setProgress(2);
            }

            // These labels only display the limits; of the limits, only the maxima are applied to
            // the bars.
            tvMinFriendCount.setText(String.valueOf(viewModel.getMinUserCount()));
            tvMinChipCount.setText(String.valueOf(viewModel.getMinChipCount()));

            tvMaxFriendCount.setText(String.valueOf(viewModel.getMaxUserCount()));
            tvMaxChipCount.setText(String.valueOf(viewModel.getMaxChipCount()));

            // listeners are attached after the initial progress is set
            sbFriendCount.setOnSeekBarChangeListener(new FriendCountChangeListener(this));
            sbChipCount.setOnSeekBarChangeListener(new ChipCountChangeListener(this));


            // Runs only after categories has been set just above.
            bindViews();
        }
    }

    /**
     * Builds one square tile per category in the scroll container, then marks the first tile
     * selected. categories must hold at least one entry, since get(0) and getChildAt(0) follow the
     * loop. A second call would append another set of tiles, and child 0 would still be the first
     * tile ever added.
     */
    private void bindViews() {

        LayoutInflater layoutInflater = getLayoutInflater();

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Screen width in dp; for example, 1080 pixels at density 3.0 gives 360.
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;

        FrameLayout matchPocket;
        ImageView backgroundImageView;
        RelativeLayout backgroundImageKillerRelativeLayout;
        ImageView selectedImageView;
        TextView countTextView;
        TextView descriptionTextView;

        for (DuelloCategoryModel duelloCategoryModel : categories) {

            matchPocket = (FrameLayout) layoutInflater.inflate(R.layout.layout_duello_match_pocket, null);

            // Each tile is a third of the screen width on both sides: a 360 dp screen passes 120
            // to dpToPx for width and height.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(UtilityMath.dpToPx(dpWidth / 3, this), UtilityMath.dpToPx(dpWidth / 3, this));

            matchPocket.setLayoutParams(layoutParams);

            countTextView = (TextView) matchPocket.findViewById(R.id.tv_match_count);
            descriptionTextView = (TextView) matchPocket.findViewById(R.id.tv_match_pocket_desc);
            selectedImageView = (ImageView) matchPocket.findViewById(R.id.iv_mark);
            backgroundImageView = (ImageView) matchPocket.findViewById(R.id.iv_background_image);
            backgroundImageKillerRelativeLayout = (RelativeLayout) matchPocket.findViewById(R.id.rl_background_killer);

            countTextView.setText(String.valueOf(duelloCategoryModel.getMatchCount()));
            descriptionTextView.setText(duelloCategoryModel.getCategoryName());

            // Loads the image at the app-wide size, center-cropped, and shows the app logo if
            // loading fails.
            Picasso.with(this).load(duelloCategoryModel.getBackgroundUrl()).resize(GameBroApplication.getPicassoImageSize(), GameBroApplication.getPicassoImageSize()).centerCrop().error(getResources().getDrawable(R.drawable.gamebro_logo)).into(backgroundImageView);

            // Each tile's listener gets its own category and that tile's views.
            matchPocket.setOnClickListener(new MatchPocketClickListener(this, duelloCategoryModel, countTextView, descriptionTextView, selectedImageView, backgroundImageKillerRelativeLayout));

            llMatchPocketsContainer.addView(matchPocket);

        }

        // Tiles were added in list order, so the first category matches child 0 below.
        selectedCategory = categories.get(0);

        matchPocket = (FrameLayout) llMatchPocketsContainer.getChildAt(0);

        countTextView = (TextView) matchPocket.findViewById(R.id.tv_match_count);
        descriptionTextView = (TextView) matchPocket.findViewById(R.id.tv_match_pocket_desc);
        selectedImageView = (ImageView) matchPocket.findViewById(R.id.iv_mark);
        backgroundImageKillerRelativeLayout = (RelativeLayout) matchPocket.findViewById(R.id.rl_background_killer);
        // Marks the default tile with yellow text, a visible mark and a semi-transparent overlay.
        countTextView.setTextColor(getResources().getColor(R.color.yellow));
        descriptionTextView.setTextColor(getResources().getColor(R.color.yellow));
        selectedImageView.setVisibility(View.VISIBLE);

        backgroundImageKillerRelativeLayout.setBackgroundColor(getResources().getColor(R.color.semi_transparent_background));
    }


    @Subscribe
    public void onEventGamebroDuelloCreatePost(EventGamebroDuelloCreatePost eventGamebroDuelloCreatePost) {
        // The post reply's value is passed on to the match request, whose reply is handled in
        // onEventGamebroDuelloMatchs.
        GamebroHelper.gamebroDuelloMatchs(eventGamebroDuelloCreatePost.primitiveResponse.getPrimitiveResponseValue(), false, true, gameBroConnectionHelper);
    }

    @Subscribe
    public void onEventGamebroDuelloMatchs(EventGamebroDuelloMatchs eventGamebroDuelloMatchs) {


        // The category id picks the screen: four-way, vertical or horizontal. The match data
        // travels as an intent extra, and any other id opens nothing.
        if (eventGamebroDuelloMatchs.entityListResponse.getEntityData().getCategoryId() == BetType.MacSonucu.getCode()) {

            startActivity(new Intent(this, DuelloFourWayActivity.class).putExtra(getString(R.string.intent_duello_match_key), eventGamebroDuelloMatchs.entityListResponse.getEntityData()));

        } else if (eventGamebroDuelloMatchs.entityListResponse.getEntityData().getCategoryId() == BetType.AltUst.getCode()) {

            startActivity(new Intent(this, DuelloVerticalActivity.class).putExtra(getString(R.string.intent_duello_match_key), eventGamebroDuelloMatchs.entityListResponse.getEntityData()));

        } else if (eventGamebroDuelloMatchs.entityListResponse.getEntityData().getCategoryId() == BetType.VarYok.getCode()) {

            startActivity(new Intent(this, DuelloHorizontalActivity.class).putExtra(getString(R.string.intent_duello_match_key), eventGamebroDuelloMatchs.entityListResponse.getEntityData()));

        }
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
        // Null unless the preference chose ad type "1".
        if (bannerManager != null) {
            bannerManager.destroyAd();
        }
        super.onDestroy();
    }


    @Override
    public void onBannerLoad(FrameLayout frameLayout) {
        // Removes any earlier banner first, so only the latest one is shown.
        mAdView.setVisibility(View.VISIBLE);
        mAdView.removeAllViews();
        mAdView.addView(frameLayout);
    }

    @Override
    public void onBannerFailed(FrameLayout adContainer, String errorMessage) {
        // Hides the ad view; a later successful load shows it again in onBannerLoad.
        mAdView.setVisibility(View.GONE);
    }


    @Override
    public void onBannerClicked(MoPubView adView, String url) {
        // Adjust analytics
        AdjustEvent event = new AdjustEvent("kawftl");
        // A banner click is only reported as an analytics event; the url is not used here.
        Adjust.trackEvent(event);
    }

}
