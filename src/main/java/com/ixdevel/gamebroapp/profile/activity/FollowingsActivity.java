/*
 * Shows a paged list of the users a given user follows, or that user's followers when the intent's
 * followers flag is set, with pull-to-refresh, a search box and a banner ad. onCreate reads the
 * flag and username from the intent, picks the ad source from a stored preference and asks
 * UserHelper for page 0. Results come back as bus events, and the activity receives them only
 * between onResume and onPause. First-page events rebuild the adapter, later pages are appended,
 * and follow or unfollow events reset paging and reload page 0. Static accessors let the listener
 * classes read and change the private paging state.
 */
package com.ixdevel.gamebroapp.profile.activity;

import android.app.Activity;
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
import android.widget.EditText;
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
import com.ixdevel.gamebroapp.component.SwipeRefreshLayout;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.user.UserHelper;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventFollow;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetFollowers;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetFollowersMore;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetFollowings;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetFollowingsMore;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventUnfollow;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.gamebro.adapter.InfoTextAdapter;
import com.ixdevel.gamebroapp.profile.adapter.FollowUserAdapter;
import com.squareup.otto.Subscribe;

import unnamed.FollowingsRefreshListener;
import unnamed.FollowingsScrollListener;
import unnamed.FollowingsSearchWatcher;

public class FollowingsActivity
        extends BaseActivity implements BannerManagerListener {
    private static final String SCREEN_NAME = "Takip Edilen Ekranı-Android";

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.titleTextView)
    TextView titleTextView;
    @InjectView(R.id.srl_followings)
    SwipeRefreshLayout srlFollowings;
    @InjectView(R.id.following_list)
    RecyclerView followingsList;
    @InjectView(R.id.mAdView)
    SeamlessMMAView mAdView;
    @InjectView(R.id.adViewAdmob)
    AdView adViewAdmob;
    private BannerManager bannerManager;
    @InjectView(R.id.etSearch)
    EditText etSearch;
    @InjectView(R.id.flAd)
    FrameLayout flAd;
    /**
     * Latest first-page response; the adapter is built from it, and later pages are added through
     * the adapter rather than here.
     */
    private EntityListResponse<UserView> userResponse;
    private FollowUserAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Paging state that this class only resets; the listener classes read and change it through
     * the static accessors further down.
     */
    private int offset = 0;
    private boolean hasMore = true;
    /**
     * Reached only through getPageSize; no code in this class uses it.
     */
    private int pageSize = 5;
    /**
     * Zero-based index of the last page requested: onCreate and the follow handlers set it to 0,
     * and requestNextPage raises it before each request.
     */
    public int page;
    /**
     * Set when opened for a user's followers (FollowersClickListener): the same list, paged the same
     * way, from UserHelper.getFollowers.
     */
    public boolean followers;

    public int visibleCount;
    public int totalCount;
    public int pendingCount;

    @Override
    protected void onResume() {
        super.onResume();
        // Registering only while resumed means results posted while the activity is paused or
        // stopped never reach these handlers.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive RESULT_OK.
        Intent data = new Intent();
        setResult(Activity.RESULT_OK, data);
        super.onBackPressed();
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection event) {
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
        setContentView(R.layout.activity_followings);
        ButterKnife.inject(this);
        // Decides every request below: getFollowers and its paging calls when true, getFollowings
        // when false or when the extra is absent.
        followers = getIntent().getBooleanExtra(getString(R.string.key_followers), false);

        // Defaults to "1" when no ad has been chosen, so a fresh install uses the banner manager
        // branch.
        String selectedAd = PreferenceManager.getDefaultSharedPreferences(FollowingsActivity.this).getString(getString(R.string.selectedAd), "1");

        if (selectedAd.equals("1")) {
            mAdView.setBannerManagerListener(this);
            bannerManager = new BannerManager.Builder(this, "320x50")
                    .entity("gamebro-homeactivity-banner")
                    .category(AdCategory.AdCategories.Sports)
                    .listener(this)
                    // Build banner
                    .build();
        } else if (selectedAd.equals("2")) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adViewAdmob.loadAd(adRequest);
        } else {
            // Any value other than "1" or "2" hides the whole ad container.
            flAd.setVisibility(View.GONE);
        }


        ((GameBroApplication) getApplication()).sendAnalytics(SCREEN_NAME);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            // The custom title view carries the text because the action bar's own title is blanked
            // just above.
            titleTextView.setText(getString(followers ? R.string.title_activity_followers : R.string.followings));
            setNavViewLocked();
        }

        setupClickListeners();

        page = 0;
        // getExtras() must be non-null here, so the starting intent has to carry the username
        // extra. The first load passes true for both flags, unlike the later reloads.
        if (followers)
            UserHelper.getFollowers(getIntent().getExtras().getString(getString(R.string.KEY_USERNAME)), page, true, true, userConnectionHelper);
        else
        UserHelper.getFollowings(getIntent().getExtras().getString(getString(R.string.KEY_USERNAME)), page, true, true, userConnectionHelper);
    }

    private void setupClickListeners() {

        // Replaces the injected reference with a fresh lookup of the same id, so both point to the
        // same view.
        srlFollowings = (SwipeRefreshLayout) findViewById(R.id.srl_followings);
        srlFollowings.setColorSchemeResources(R.color.green_125, R.color.blue_180);
        srlFollowings.setOnRefreshListener(new FollowingsRefreshListener(this));
    }

    @Subscribe
    public void onEventOnFollow(EventFollow eventFollow) {
        // Starts the paging over and reloads page 0 so the list reflects the change. The result
        // arrives as EventGetFollowings, which rebuilds the adapter.
        page = 0;
        offset = 0;
        hasMore = true;
        if (followers)
            UserHelper.getFollowers(getIntent().getExtras().getString(getString(R.string.KEY_USERNAME)), 0, false, false, userConnectionHelper);
        else
        UserHelper.getFollowings(getIntent().getExtras().getString(getString(R.string.KEY_USERNAME)), 0, false, false, userConnectionHelper);
    }

    @Subscribe
    public void onEventOnUnFollow(EventUnfollow eventFollow) {
        // Same reset and reload of page 0 as onEventOnFollow.
        page = 0;
        offset = 0;
        hasMore = true;
        if (followers)
            UserHelper.getFollowers(getIntent().getExtras().getString(getString(R.string.KEY_USERNAME)), 0, false, false, userConnectionHelper);
        else
        UserHelper.getFollowings(getIntent().getExtras().getString(getString(R.string.KEY_USERNAME)), 0, false, false, userConnectionHelper);
    }

    @Subscribe
    public void onEventGetFollowings(EventGetFollowings event) {
        userResponse = event.entityListResponse;
        // A null or empty list goes to the else branch and shows an info message instead of an
        // adapter. That leaves adapter as it was, so later pages can be added only if an earlier
        // first page had entries.
        if (event.entityListResponse.getEntityDataList() != null && event.entityListResponse.getEntityDataList().size() > 0) {
            adapter = new FollowUserAdapter(this, userResponse);
            layoutManager = new LinearLayoutManager(this);

            followingsList.setLayoutManager(layoutManager);
            followingsList.setHasFixedSize(true);
            followingsList.setAdapter(adapter);
            // Scrolling drives further pages through FollowingsScrollListener, and typing in the
            // search box is handled by FollowingsSearchWatcher. Both are attached only once a
            // non-empty first page arrives.
            followingsList.addOnScrollListener(new FollowingsScrollListener(this));
            etSearch.addTextChangedListener(new FollowingsSearchWatcher(this));

            // Both branches stop the refresh spinner that pull-to-refresh or requestNextPage
            // turned on.
            srlFollowings.setRefreshing(false);

        } else {
            layoutManager = new LinearLayoutManager(this);
            followingsList.setLayoutManager(layoutManager);
            followingsList.setHasFixedSize(true);
            followingsList.setAdapter(new InfoTextAdapter(getString(followers ? R.string.no_followers : R.string.info_no_followings)));
            srlFollowings.setRefreshing(false);
        }

    }

    private void requestNextPage() {
        // Increments before requesting, so after the first page at 0 the calls ask for 1, 2, 3 and
        // so on.
        page++;
        if (followers)
            UserHelper.getFollowersMore(getIntent().getExtras().getString(getString(R.string.KEY_USERNAME)), page, false, false, userConnectionHelper);
        else
        UserHelper.getFollowingsMore(getIntent().getExtras().getString(getString(R.string.KEY_USERNAME)), page, false, false, userConnectionHelper);
        // The spinner stays on until onEventGetFollowingsMore appends the batch.
        srlFollowings.setRefreshing(true);
    }


    @Subscribe
    public void onEventGetFollowers(EventGetFollowers event) {
        // Wraps the followers result as a followings event so both modes share one first-page
        // path.
        onEventGetFollowings(new EventGetFollowings(event.entityListResponse));
    }

    @Subscribe
    public void onEventGetFollowersMore(EventGetFollowersMore event) {
        onEventGetFollowingsMore(new EventGetFollowingsMore(event.entityListResponse));
    }

    @Subscribe
    public void onEventGetFollowingsMore(EventGetFollowingsMore event) {
        // The single & evaluates both sides, which does no harm here since neither side can throw.
        // If no adapter exists yet, because the first page was empty or has not arrived, the batch
        // is dropped and the spinner stays on.
        if (event.entityListResponse.getEntityDataList() != null & adapter != null) {
            adapter.addData(event.entityListResponse.getEntityDataList());
            srlFollowings.setRefreshing(false);

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static accessors that let code outside this class reach private paging state. The setters
     * return the value they store.
     */
    public static int setOffset(FollowingsActivity followingsActivity, int offset) {
        followingsActivity.offset = offset;
        return offset;
    }

    public static LinearLayoutManager getLayoutManager(FollowingsActivity followingsActivity) {
        return followingsActivity.layoutManager;
    }

    public static boolean setHasMore(FollowingsActivity followingsActivity, boolean hasMore) {
        followingsActivity.hasMore = hasMore;
        return hasMore;
    }

    public static boolean hasMore(FollowingsActivity followingsActivity) {
        return followingsActivity.hasMore;
    }

    public static int getOffset(FollowingsActivity followingsActivity) {
        return followingsActivity.offset;
    }

    public static int getPageSize(FollowingsActivity followingsActivity) {
        return followingsActivity.pageSize;
    }

    /**
     * Entry point for outside code to ask for the next page through requestNextPage.
     */
    public static void loadNextPage(FollowingsActivity followingsActivity) {
        followingsActivity.requestNextPage();
    }

    public static FollowUserAdapter getAdapter(FollowingsActivity followingsActivity) {
        return followingsActivity.adapter;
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
        // bannerManager exists only when the preference selected "1", so the other ad modes skip
        // this.
        if (bannerManager != null)
            bannerManager.destroyAd();
        super.onDestroy();
    }

    @Override
    public void onBannerLoad(FrameLayout frameLayout) {
        mAdView.setVisibility(View.VISIBLE);
        // Clearing first keeps only the newest banner in the view when the manager loads more than
        // once.
        mAdView.removeAllViews();
        mAdView.addView(frameLayout);
    }

    @Override
    public void onBannerFailed(FrameLayout frameLayout, String s) {
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView moPubView, String s) {
        // Each banner click is reported to Adjust as an event with this fixed token.
        AdjustEvent event = new AdjustEvent("kawftl");
        Adjust.trackEvent(event);
    }
}
