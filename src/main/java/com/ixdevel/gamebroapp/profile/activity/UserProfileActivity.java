/*
 * Shows a user's profile: a header with name, picture, counts and points and a follow or unfollow
 * button, and below it that user's feed interleaved with ad rows. onCreate binds the views, sets
 * up the banner chosen by the AdMode preference, and requests the user by the id of a serialized
 * user in the intent extras or else by a plain id extra. The loaded user arrives on the event bus
 * as EventGetUserById, which fills the header and then requests the feed. The feed arrives as
 * EventGamebroFeedList and replaces the list adapter. Bus events reach the activity only while it
 * is registered, between onResume and onPause.
 */
package com.ixdevel.gamebroapp.profile.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.ixdevel.gamebroapp.Utilities.UtilityFont;
import com.ixdevel.gamebroapp.Utilities.UtilityString;
import com.ixdevel.gamebroapp.WelcomeActivity;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.component.MyLinearLayoutManager;
import com.ixdevel.gamebroapp.component.RoundedImageView;
import com.ixdevel.gamebroapp.component.SwipeRefreshLayout;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroFeedList;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroFeedView;
import com.ixdevel.gamebroapp.connectionmanager.user.UserHelper;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetUserById;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.duello.myorders.UserOrdersActivity;
import com.ixdevel.gamebroapp.gamebro.adapter.InfoTextAdapter;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.BinderSection;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.DataBinderAd;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.DataBinderFeed;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;
import com.squareup.otto.Subscribe;

import jp.satorufujiwara.binder.recycler.RecyclerBinderAdapter;

import unnamed.FeedRefreshListener;
import unnamed.FollowButtonClickListener;
import unnamed.FollowersClickListener;
import unnamed.FollowingsClickListener;
import unnamed.ProfileImageClickListener;
import unnamed.ProfileNameClickListener;
import unnamed.UnFollowButtonClickListener;

/**
 * Acts as its own banner listener, so banner load, failure and click callbacks land in this class
 * and change the mAdView container.
 */
public class UserProfileActivity extends BaseActivity implements BannerManagerListener {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.titleTextView)
    TextView titleTextView;
    @InjectView(R.id.tvUserPoint)
    TextView tvUserPoint;
    @InjectView(R.id.tvUserProfileName)
    TextView tvUserProfileName;
    @InjectView(R.id.tvFollowerCount)
    TextView tvFollowerCount;
    @InjectView(R.id.tvFollowingCount)
    TextView tvFollowingCount;
    @InjectView(R.id.llUserFollowers)
    LinearLayout llUserFollowers;
    @InjectView(R.id.llUserFollowings)
    LinearLayout llUserFollowings;
    @InjectView(R.id.llFollowButton)
    public LinearLayout llFollowButton;
    @InjectView(R.id.llUnFollowButton)
    public LinearLayout llUnFollowButton;
    @InjectView(R.id.userProfilImageView)
    public ImageView userProfilImageView;
    @InjectView(R.id.tvUserChip)
    TextView tvUserChip;
    @InjectView(R.id.llBadges)
    LinearLayout llBadges;
    @InjectView(R.id.srlFeed)
    SwipeRefreshLayout srlFeed;
    @InjectView(R.id.rvFeed)
    RecyclerView rvFeed;
    @InjectView(R.id.mAdView)
    SeamlessMMAView mAdView;
    @InjectView(R.id.adViewAdmob)
    AdView adViewAdmob;
    @InjectView(R.id.svTop)
    ScrollView svTop;
    @InjectView(R.id.flAd)
    FrameLayout flAd;
    private LinearLayoutManager layoutManager;
    /**
     * Starts null and is replaced by each user load. Header filling and the feed rows rely on it
     * holding a user.
     */
    private UserView userView = null;
    /**
     * Stays empty unless the activity was opened with a plain id instead of a serialized user.
     * onBackPressed uses it being non-empty to send the user to WelcomeActivity.
     */
    private String userId = "";
    /**
     * Created only in AdMode "1", so it stays null in the other modes. onDestroy checks for that
     * before destroying the ad.
     */
    private BannerManager bannerManager;
    /**
     * Keeps the last feed response, replaced on each EventGamebroFeedList. It is public so code
     * outside this class can read it.
     */
    public EntityListResponse<GamebroFeedView> gamebroFeedViewEntityListResponse;

    // Gives the separate listener classes access to the loaded user.
    public static UserView getUserView(UserProfileActivity activity) {
        return activity.userView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers with the bus so the @Subscribe methods below receive events. Anything posted
        // while the activity is paused is not delivered here.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters in the matching callback. Leaving it registered would deliver events to a
        // paused activity.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // A screen opened by plain id starts WelcomeActivity instead of going back. When opened
        // with a serialized user, the normal back behaviour runs.
        if (!userId.equals("")) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection event) {
        // The event carries a flag, and the dialog is shown only when that flag is true.
        if (event.isNoConnection) {
            noConnectionDialog.show();
        }
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain event) {
        // Same pattern: a false flag leaves the try-again dialog hidden.
        if (event.isTryAgain) {
            tryAgainDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        // Must run after setContentView, because every field below is read from the inflated
        // layout.
        ButterKnife.inject(this);

        // A missing preference counts as "1". Any value other than "1" or "2" hides the whole ad
        // frame.
        String adMode = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.AdMode), "1");
        if (adMode.equals("1")) {
            mAdView.setBannerManagerListener(this);
            // In this mode the banner manager reports back through this activity's onBannerLoad
            // and onBannerFailed.
            bannerManager = new BannerManager.Builder(this, "320x50")
                    .entity("gamebro-homeactivity-banner")
                    .category(AdCategory.AdCategories.Sports)
                    .listener(this).build();
        } else if (adMode.equals("2")) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adViewAdmob.loadAd(adRequest);
        } else {
            flAd.setVisibility(View.GONE);
        }

        setNavViewLocked();
        // Listeners are attached before any user data exists, so they must cope with a null
        // userView until the first load finishes.
        bindViews();
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            setNavViewLocked();
        }

        ((GameBroApplication) getApplication()).sendAnalytics("Kullanıcı Profili Ekranı-Android");

        // Throws if the intent has no extras. When no serialized user is present, the plain id
        // extra is used and also stored in userId.
        userView = (UserView) getIntent().getExtras().getSerializable(getString(R.string.key_user_view));
        if (userView != null) {
            UserHelper.getUserById(userView.getId(), false, true, false, userConnectionHelper);
        } else {
            userId = getIntent().getExtras().getString(getString(R.string.id));
            UserHelper.getUserById(userId, false, true, false, userConnectionHelper);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 1 reloads the user, after scrolling the page
        // back to the top.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            svTop.smoothScrollTo(0, 0);
            if (userView != null) {
                UserHelper.getUserById(userView.getId(), false, true, false, userConnectionHelper);
            } else {
                userId = getIntent().getExtras().getString(getString(R.string.id));
                UserHelper.getUserById(userId, false, false, false, userConnectionHelper);
            }
        }
    }


    @OnClick(R.id.llBadges)
    public void clickBadges() {
        // Passes the loaded user's id, or the plain id when no user has loaded yet.
        startActivity(new Intent(this, UserOrdersActivity.class).putExtra(getString(R.string.key_user_view), userView != null ? userView.getId() : userId));
    }

    @Subscribe
    public void onEventGetUserById(EventGetUserById event) {
        // Replaces any earlier user, so the header and the feed request below always use the
        // newest data.
        userView = event.entityResponse.getEntityData();

        setupClickListeners();

        // The feed is requested only after the user arrives, because it needs the loaded user's
        // id.
        GamebroHelper.gamebroFeedList(userView.getId(), "", false, false, gameBroConnectionHelper);
    }

    /**
     * Despite its name, it fills the header from userView and attaches no listeners. It needs
     * userView to be non-null.
     */
    private void setupClickListeners() {
        RoundedImageView imageView = (RoundedImageView) findViewById(R.id.userProfilImageView);
        String profileUrl = getString(R.string.user_profile_url);
        // Falls back to the default profile URL when the user's picture URL is null or empty.
        if (userView.getPictureUrl() != null && !userView.getPictureUrl().equals("")) {
            profileUrl = userView.getPictureUrl();
        }
        // Exactly one of the follow and unfollow buttons is visible, based on whether the user is
        // followed.
        if (userView.isFollow()) {
            llFollowButton.setVisibility(View.GONE);
            llUnFollowButton.setVisibility(View.VISIBLE);
        } else {
            llFollowButton.setVisibility(View.VISIBLE);
            llUnFollowButton.setVisibility(View.GONE);
        }

        tvUserChip.setText(String.valueOf(userView.getCounts().getChipCount()));
        // Loads the picture cropped to a circle at the application's image size. If loading fails,
        // it shows the bundled placeholder drawable.
        Picasso.with(this).load(profileUrl).transform(new CropCircleTransformation()).resize(GameBroApplication.getPicassoImageSize(), GameBroApplication.getPicassoImageSize()).centerInside().error(getResources().getDrawable(R.drawable.picture60px)).into(imageView);
        tvUserProfileName.setText(userView.getName());
        titleTextView.setText(userView.getName());

        tvFollowerCount.setText(String.valueOf(userView.getCounts().getFollowerCount()));
        tvFollowingCount.setText(String.valueOf(userView.getCounts().getFollowingCount()));

        // The point value is formatted by the string utility, not printed directly.
        tvUserPoint.setText(UtilityString.getTwoCharAfterDatText(userView.getCounts().getPoint()));

        UtilityFont.changeFontBuloRoundedBold(tvUserProfileName, this, 0);
        UtilityFont.changeFontBuloRoundedBold(tvFollowerCount, this, 0);
        UtilityFont.changeFontBuloRoundedBold(tvFollowingCount, this, 0);

        // This label is not a bound field, so it is looked up here just to change its font.
        TextView tvFontPointSablon = (TextView) findViewById(R.id.tvUserPointSablon);
        UtilityFont.changeFontBuloRoundedBold(tvFontPointSablon, this, 0);
    }

    private void bindViews() {
        userProfilImageView.setOnClickListener(new ProfileImageClickListener(this));
        llUserFollowings.setOnClickListener(new FollowingsClickListener(this));
        llUserFollowers.setOnClickListener(new FollowersClickListener(this));
        llFollowButton.setOnClickListener(new FollowButtonClickListener(this));
        llUnFollowButton.setOnClickListener(new UnFollowButtonClickListener(this));
        tvUserProfileName.setOnClickListener(new ProfileNameClickListener(this));

        srlFeed.setColorSchemeResources(R.color.colorPrimary, R.color.background);
        srlFeed.setOnRefreshListener(new FeedRefreshListener(this));

        // Turns off nested scrolling so the list scrolls along with the surrounding ScrollView
        // instead of by itself.
        rvFeed.setNestedScrollingEnabled(false);
    }

    /**
     * Each response builds a new adapter and layout manager, so a refresh replaces the list
     * instead of adding to it. Both branches scroll to the top, lift the screen block and stop the
     * refresh spinner.
     */
    @Subscribe
    public void onEventGamebroFeedList(EventGamebroFeedList event) {
        gamebroFeedViewEntityListResponse = event.entityListResponse;

        // A null or empty list takes the else branch and shows a single no-data text row.
        if (event.entityListResponse.getEntityDataList() != null && event.entityListResponse.getEntityDataList().size() > 0) {
            RecyclerBinderAdapter mAdapter = new RecyclerBinderAdapter();
            layoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

            rvFeed.setLayoutManager(layoutManager);
            rvFeed.setHasFixedSize(true);
            rvFeed.setAdapter(mAdapter);

            String adMode = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.AdMode), "1");
            // Adds one feed row per item. After every item whose index is a nonzero multiple of 5,
            // it adds an ad row. For example, 12 items give ads after indexes 5 and 10, which
            // makes 14 rows in all.
            for (GamebroFeedView feedView : gamebroFeedViewEntityListResponse.getEntityDataList()) {
                mAdapter.add(BinderSection.SECTION_NORMAL, new DataBinderFeed(this, feedView, userView));

                // Mode "3" also gets ad rows, even though onCreate hides the ad frame for that
                // mode.
                if (adMode.equals("1") || adMode.equals("2") || adMode.equals("3"))
                    if (gamebroFeedViewEntityListResponse.getEntityDataList().indexOf(feedView) % 5 == 0 && gamebroFeedViewEntityListResponse.getEntityDataList().indexOf(feedView) != 0) {
                        mAdapter.add(BinderSection.SECTION_NORMAL, new DataBinderAd(this));
                    }
            }

            svTop.smoothScrollTo(0, 0);
            gameBroConnectionHelper.screenBlock(false);
            srlFeed.setRefreshing(false);

        } else {
            // The empty case still sets a layout manager, because the RecyclerView cannot show the
            // info row without one.
            layoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

            rvFeed.setLayoutManager(layoutManager);
            rvFeed.setHasFixedSize(true);
            rvFeed.setAdapter(new InfoTextAdapter(getString(R.string.no_data_info)));
            svTop.smoothScrollTo(0, 0);
            gameBroConnectionHelper.screenBlock(false);
            srlFeed.setRefreshing(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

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
        // Only AdMode "1" creates the manager, so other modes skip this.
        if (bannerManager != null) {
            bannerManager.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public void onBannerLoad(FrameLayout frameLayout) {

        // Clears the container before adding the new banner, so a repeated load shows one banner
        // and not a stack.
        mAdView.setVisibility(View.VISIBLE);
        mAdView.removeAllViews();
        mAdView.addView(frameLayout);


    }

    @Override
    public void onBannerFailed(FrameLayout frameLayout, String str) {
        // Hides the container when the banner fails, so no empty space is left.
        mAdView.setVisibility(View.GONE);


    }

    @Override
    public void onBannerClicked(MoPubView view, String adUnitId) {
        // Each banner click sends a tracking event with a fixed event token.
        AdjustEvent adjustEvent = new AdjustEvent("kawftl");
        Adjust.trackEvent(adjustEvent);

    }

}
