/*
 * Shows the signed-in user's own profile: a header with picture, name, point, chip and follower
 * and following counts, a feed list that can hold ad rows, and a banner chosen from a stored ad
 * preference. Data arrives in two chained steps over the event bus. onCreate requests the user;
 * onEventGetUserById stores the user in Realm, fills the header and requests the feed;
 * onEventGamebroFeedList then builds the list. Bus handlers only receive events while the activity
 * is registered, between onResume and onPause. userView, set in the first step, is passed into
 * every feed row built in the second.
 */
package com.ixdevel.gamebroapp.profile.activity;

import android.content.Intent;
import android.content.SharedPreferences;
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
import com.google.gson.Gson;
import com.fentavik.seamless.BannerManager;
import com.fentavik.seamless.listener.BannerManagerListener;
import com.fentavik.seamless.mopub.mobileads.MoPubView;
import com.fentavik.seamless.util.AdCategory;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.Utilities.UtilityFont;
import com.ixdevel.gamebroapp.Utilities.UtilityString;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.component.MyLinearLayoutManager;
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
import com.ixdevel.gamebroapp.duello.myorders.MyOrdersActivity;
import com.ixdevel.gamebroapp.gamebro.adapter.InfoTextAdapter;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.BinderSection;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.DataBinderAd;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.DataBinderFeed;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;
import com.ixdevel.gamebroapp.realmmodels.RealmUserView;
import com.squareup.otto.Subscribe;

import jp.satorufujiwara.binder.recycler.RecyclerBinderAdapter;

import unnamed.FollowersClickListener;
import unnamed.FollowingsClickListener;
import unnamed.FeedRefreshListener;
import unnamed.ProfileImageClickListener;
import unnamed.ProfileNameClickListener;
import unnamed.SettingsClickListener;

public class MyProfileActivity extends BaseActivity implements BannerManagerListener {

    /**
     * Holds the latest feed response and is replaced on every feed event, including one whose list
     * is empty.
     */
    public EntityListResponse<GamebroFeedView> gamebroFeedViewEntityListResponse;
    @InjectView(R.id.myProfileImageView)
    public ImageView myProfileImageView;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.titleTextView)
    TextView titleTextView;
    @InjectView(R.id.tv_my_point)
    TextView tvMyPoint;
    @InjectView(R.id.tv_my_profile_name)
    TextView tvMyProfileName;
    @InjectView(R.id.tv_follower_count)
    TextView tvFollowerCount;
    @InjectView(R.id.tv_following_count)
    TextView tvFollowingCount;
    @InjectView(R.id.tv_my_chip)
    TextView tvMyChip;
    @InjectView(R.id.ll_my_followers)
    LinearLayout llMyFollowers;
    @InjectView(R.id.ll_my_followings)
    LinearLayout llMyFollowings;

    @InjectView(R.id.ll_badges)
    LinearLayout llBadges;

    @InjectView(R.id.srl_my_feed)
    SwipeRefreshLayout srlFeed;

    @InjectView(R.id.rv_my_feed)
    RecyclerView rvFeed;

    @InjectView(R.id.ad_view)
    SeamlessMMAView mAdView;

    @InjectView(R.id.adView)
    AdView adViewAdmob;


    @InjectView(R.id.sv_top)
    ScrollView svTop;
    private BannerManager bannerManager;

    @InjectView(R.id.fl_ad)
    FrameLayout flAd;

    @InjectView(R.id.fl_settings)
    FrameLayout flSettings;

    private String pictureUrl;
    private LinearLayoutManager layoutManager;
    /**
     * Set from each user response and handed to every DataBinderFeed row. It stays null until the
     * first EventGetUserById arrives.
     */
    private UserView userView;

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here is paired with unregistering in onPause, so the @Subscribe handlers
        // below run only while the activity is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK triggers a reload. Refetching the user also reloads
        // the feed, because onEventGetUserById requests it again.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            svTop.smoothScrollTo(0, 0);
            UserHelper.getUserById(getDefaultProfile().getId(), false, false, false, userConnectionHelper);
        }
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection eventNoConnection) {
        if (eventNoConnection.isNoConnection) {
            noConnectionDialog.show();
        }
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain eventTryAgain) {
        if (eventTryAgain.isTryAgain) {
            tryAgainDialog.show();
        }
    }

    /**
     * Opens MyOrdersActivity.
     */
    @OnClick(R.id.ll_badges)
    public void clickBadges() {
        startActivity(new Intent(MyProfileActivity.this, MyOrdersActivity.class));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        ButterKnife.inject(this);


        SharedPreferences sPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The default is "1", so an unset preference takes the seamless banner branch. "2" loads
        // an AdMob banner, and any other value hides the whole ad frame.
        String ad_id = sPrefs.getString(getString(R.string.preference_ad_id), "1");
        if (ad_id.equals("1")) {
            mAdView.setBannerManagerListener(this);
            // bannerManager is only built in this branch and stays null otherwise, which is why
            // onDestroy checks it.
            bannerManager = new BannerManager.Builder(this, "320x50")
                    .entity("gamebro-homeactivity-banner")
                    .category(AdCategory.AdCategories.Sports)
                    .listener(this)
                    .build();
        } else if (ad_id.equals("2")) {


            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adViewAdmob.loadAd(adRequest);

        } else {
            flAd.setVisibility(View.GONE);

        }


        setNavViewLocked();
        setSupportActionBar(toolbar);
        // The action bar title is blanked, and the headline is shown in titleTextView instead.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            titleTextView.setText(getString(R.string.lbl_myprofile_headline));
        }
        GameBroApplication application = (GameBroApplication) getApplication();
        application.sendAnalytics("Profilim Ekranı-Android");
        // Listeners are attached before any user data arrives. The header texts are filled later,
        // by setupClickListeners in onEventGetUserById.
        bindViews();
        // The reply comes back as EventGetUserById, which is only handled once onResume has
        // registered the activity on the bus.
        UserHelper.getUserById(getDefaultProfile().getId(), false, true, false, userConnectionHelper);
    }

    /**
     * Fills the header from getDefaultProfile() and sets no listeners. The picture URL falls back
     * to the default resource when the profile URL is null or an empty string. Picasso loads it
     * cropped to a circle at a square size and shows ic_profile on error. The font is applied to
     * several text views, including tv_my_point_german, which has no field and is looked up by id.
     */
    private void setupClickListeners() {
        pictureUrl = getString(R.string.url_default_profile_picture);
        if (getDefaultProfile().getPictureUrl() != null && !getDefaultProfile().getPictureUrl().equals(""))
            pictureUrl = getDefaultProfile().getPictureUrl();
        tvMyChip.setText(String.valueOf(getDefaultProfile().getCounts().getChipCount()));
        Picasso
                .with(MyProfileActivity.this)
                .load(pictureUrl)
                .transform(new CropCircleTransformation())
                .resize(GameBroApplication.getPicassoImageSize(), GameBroApplication.getPicassoImageSize())
                .centerInside()
                .error(getResources().getDrawable(R.drawable.ic_profile))
                .into(myProfileImageView);
        tvMyProfileName.setText(getDefaultProfile().getName());
        tvFollowerCount.setText(String.valueOf(getDefaultProfile().getCounts().getFollowerCount()));
        tvFollowingCount.setText(String.valueOf(getDefaultProfile().getCounts().getFollowingCount()));

        tvMyPoint.setText(UtilityString.getTwoCharAfterDatText(getDefaultProfile().getCounts().getPoint()));
        UtilityFont.changeFontBuloRoundedBold(tvMyProfileName, this, 0);
        UtilityFont.changeFontBuloRoundedBold(tvFollowerCount, this, 0);
        UtilityFont.changeFontBuloRoundedBold(tvFollowingCount, this, 0);
        UtilityFont.changeFontBuloRoundedBold(tvMyPoint, this, 0);
        UtilityFont.changeFontBuloRoundedBold((TextView) findViewById(R.id.tv_my_point_german),
                this,
                0);
    }

    /**
     * Attaches the click and refresh listeners, passing this activity to each one. The feed list
     * has nested scrolling turned off.
     */
    private void bindViews() {
        myProfileImageView.setOnClickListener(new ProfileImageClickListener(this));
        llMyFollowers.setOnClickListener(new FollowersClickListener(this));
        llMyFollowings.setOnClickListener(new FollowingsClickListener(this));
        tvMyProfileName.setOnClickListener(new ProfileNameClickListener(this));
        srlFeed.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        srlFeed.setOnRefreshListener(new FeedRefreshListener(this));
        flSettings.setOnClickListener(new SettingsClickListener(this));
        rvFeed.setNestedScrollingEnabled(false);

    }

    @Subscribe
    public void onEventGetUserById(EventGetUserById eventGetUserById) {
        // The Gson call turns the entity into JSON so that createOrUpdateObjectFromJson can insert
        // or update the RealmUserView inside one transaction. The commit happens before the header
        // is filled from getDefaultProfile() on the next step.
        userView = eventGetUserById.entityResponse.getEntityData();
        getRealm().beginTransaction();
        getRealm().createOrUpdateObjectFromJson(RealmUserView.class, new Gson().toJson(eventGetUserById.entityResponse.getEntityData()));
        getRealm().commitTransaction();

        setupClickListeners();

        // Chains the feed request, whose answer arrives as EventGamebroFeedList.
        GamebroHelper.gamebroFeedList(getDefaultProfile().getId(), "", false, false, gameBroConnectionHelper);
    }

    @Subscribe
    public void onEventGamebroFeedList(EventGamebroFeedList eventGamebroFeedList) {
        gamebroFeedViewEntityListResponse = eventGamebroFeedList.entityListResponse;
        // A null list and an empty list both take the else branch, which shows a single info row
        // with the empty-list message.
        if (eventGamebroFeedList.entityListResponse.getEntityDataList() != null && eventGamebroFeedList.entityListResponse.getEntityDataList().size() > 0) {

            RecyclerBinderAdapter adapter = new RecyclerBinderAdapter();
            // A new layout manager and a new adapter are made on each response. A pull-to-refresh
            // therefore replaces the list instead of appending to it.
            layoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvFeed.setLayoutManager(layoutManager);
            rvFeed.setHasFixedSize(true);
            rvFeed.setAdapter(adapter);

            SharedPreferences sPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            // The same preference as in onCreate, read again for each response.
            String ad_id = sPrefs.getString(getString(R.string.preference_ad_id), "1");

            // An ad item follows every fifth feed item when ads are enabled
            for (GamebroFeedView view : gamebroFeedViewEntityListResponse.getEntityDataList()) {
                adapter.add(BinderSection.SECTION_NORMAL, new DataBinderFeed(this, view, userView));

                // Values "1", "2" and "3" all add feed ad rows. In onCreate, however, "3" falls
                // into the branch that hides the banner frame.
                if (ad_id.equals("1") || ad_id.equals("2") || ad_id.equals("3")) {
                    // Example with 12 items: indices 5 and 10 pass both checks, so one ad row
                    // follows the 6th item and another follows the 11th. Index 0 is excluded, so
                    // no ad row follows the first item.
                    if ((gamebroFeedViewEntityListResponse.getEntityDataList().indexOf(view) % 5) == 0) {
                        if (gamebroFeedViewEntityListResponse.getEntityDataList().indexOf(view) != 0) {
                            adapter.add(BinderSection.SECTION_NORMAL, new DataBinderAd(this));
                        }
                    }
                }
            }
            // Both branches end the same way: they scroll to the top, lift the screen block and
            // stop the refresh spinner. Dropping these steps from either branch would leave the
            // spinner or the block showing.
            svTop.smoothScrollTo(0, 0);
            gameBroConnectionHelper.screenBlock(false);
            srlFeed.setRefreshing(false);
        } else {
            layoutManager = new MyLinearLayoutManager(MyProfileActivity.this, LinearLayoutManager.VERTICAL, false);
            rvFeed.setLayoutManager(layoutManager);
            rvFeed.setHasFixedSize(true);
            rvFeed.setAdapter(new InfoTextAdapter(getString(R.string.lbl_yourlistisempty)));
            svTop.smoothScrollTo(0, 0);
            gameBroConnectionHelper.screenBlock(false);
            srlFeed.setRefreshing(false);

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_my_profile, menu);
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
        // Only the "1" ad branch in onCreate creates bannerManager, so the other branches reach
        // this point with null.
        if (bannerManager != null) {
            bannerManager.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public void onBannerLoad(FrameLayout bannerView) {
        // Clears any earlier banner before adding the new one, so only one banner view sits in
        // mAdView.
        mAdView.setVisibility(View.VISIBLE);
        mAdView.removeAllViews();
        mAdView.addView(bannerView);
    }

    @Override
    public void onBannerFailed(FrameLayout bannerView, String reason) {
        // Hides the banner area when loading fails.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView bannerView, String webViewContent) {
        // Reports each banner click to Adjust as an event built from the given token.
        Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));
    }
}
