/*
 * Shows GamebroResultsListView lists for one user and one date as tabbed pages, with a date
 * picker, a toolbar title and an optional banner ad. onCreate parses the date from the intent,
 * picks the ad source from preferences and requests the user by id. The answers arrive as Otto bus
 * events, and each handler stores its response and issues the next request: user, then match
 * result, then AltUst, then VarYok. Only after the last response does it build the pager adapter
 * from all three lists and hide the loading view.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.app.DatePickerDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.ixdevel.gamebroapp.component.HackyViewPager;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityListResponse;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.enums.BetType;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroFeedDetailAltUst;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroFeedDetailMatchScore;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroFeedDetailVarYok;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroResultsListView;
import com.ixdevel.gamebroapp.connectionmanager.user.UserHelper;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetUserById;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.gamebro.adapter.FeedDetailPagerAdapter;
import com.squareup.otto.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.UserFeedDateClickListener;
import unnamed.UserFeedDateSetListener;
import unnamed.UserFeedTabSelectedListener;

public class UserFeedDetailActivity extends BaseActivity 
implements BannerManagerListener {

    /**
     * Shared format that parses the intent's feed date and writes the date sent with each request.
     */
    private static SimpleDateFormat isoDateFormat           = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Day-first format used for the display strings built in bindViews.
     */
    private static SimpleDateFormat displayDateFormat       = new SimpleDateFormat("dd.MM.yyyy");
    FeedDetailPagerAdapter          pagerAdapter;

    /**
     * The three lists are filled one by one by the event chain and handed together to the pager
     * adapter; each stays null until its event arrives.
     */
    private EntityListResponse<GamebroResultsListView> matchScoreResponse;
    private EntityListResponse<GamebroResultsListView> altUstResponse;
    private EntityListResponse<GamebroResultsListView> varYokResponse;
    /**
     * Feed date in yyyy-MM-dd form, set in bindViews and reused by every feed request, so
     * bindViews has to run before any request is sent.
     */
    public String feedDateApi;
    private String feedDateDisplay;
    private String tomorrowDisplay;
    /**
     * Feed date as a calendar; setupDatePicker reads its year, month and day, so it must be set
     * before that call.
     */
    private Calendar feedCalendar;
    private Calendar tomorrow;
    public DatePickerDialog datePickerDialog;
    /**
     * Vertical scroll offset starting at 0; only the accessors read or write it here.
     */
    private int scrollDy                                    = 0;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.toolbarTitle)
    TextView title;

    @InjectView(R.id.hvpWhoPlayedWhat)
    public HackyViewPager           hvpWhoPlayedWhat;

    @InjectView(R.id.tlWhoPlayedWhat)
    TabLayout                       tlWhoPlayedWhat;

    @InjectView(R.id.mainPageBannerAd)
    SeamlessMMAView                 mAdView;

    @InjectView(R.id.banner_ad_admob)
    AdView                          adViewAdmob;

    @InjectView(R.id.banner)
    FrameLayout                             flAd;

    @InjectView(R.id.ivDate)
    ImageView ivDate;

    public UserView                     user;
    /**
     * True only when the feed date falls on the day after the current day; it is passed on to the
     * pager adapter.
     */
    public boolean                      feedIsTomorrow;
    /**
     * Built only when the ad preference is "1" and stays null otherwise, which onDestroy checks.
     */
    private BannerManager bannerManager;
    
    public int getScrollDy() {
        return scrollDy;
    }

    public void setScrollDy(int scrollDy) {
        this.scrollDy = scrollDy;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Registering here and unregistering in onPause means the response handlers below run only
        // while the activity is in the foreground; a response arriving while paused is not
        // delivered here, and the chain stops there.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection event)
    {
    	// Shows the base activity's dialog only when the event's flag is set; an event with the
    	// flag cleared is ignored.
    	if(event.isNoConnection) {
    		noConnectionDialog.show();
    	}
    }
    
    @Subscribe
    public void onEventTryAgain(EventTryAgain event)
    {
    	// Same pattern: the try-again dialog opens only when the flag is true.
    	if(event.isTryAgain) {
    		tryAgainDialog.show();
    	}
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // ButterKnife.inject must follow setContentView so the views exist, and bindViews and
        // setupDatePicker must follow it because both touch injected views.
        setContentView(R.layout.activity_base_content);
        ButterKnife.inject(this);
        
        bindViews();
        setNavViewLocked();
        
        // Reads the ad mode, defaulting to "1" when the preference is unset. "1" builds a banner
        // manager that reports back through this listener, "2" loads an AdMob banner, and any
        // other value hides the whole ad container.
        String ads = PreferenceManager
                .getDefaultSharedPreferences(this)
                .getString(
                        getString(R.string.pref_key_ads),
                        "1");
        if (ads.equals("1")) {
        	//Banner
        	mAdView.setBannerManagerListener(this);
        	bannerManager = new BannerManager.Builder(this, "320x50")
            .entity("gamebro-homeactivity-banner")
            .category(AdCategories.Sports)
            .listener(this)
            .build();
        } else if (ads.equals("2")) {
        	//Admob
        	AdRequest adRequest = new AdRequest.Builder()
            .build();
        	adViewAdmob.loadAd(adRequest);
        } else {
        	//Hide the ad
        	flAd.setVisibility(View.GONE);
        }
        
        ((GameBroApplication) getApplication()).sendAnalytics("Kullan\u0131c\u0131 Feed Detay Ekran\u0131-Android");
        
        // Needs feedCalendar from bindViews for the picker's initial year, month and day.
        setupDatePicker();
        
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Clears the action bar's own title; the injected title view shows the user's name
            // once the user event arrives.
            getSupportActionBar().setTitle("");
        }
        
        // Only the id of the intent's user is used before the field is replaced by the user
        // returned in the response event.
        user = (UserView) this.getIntent().getExtras().getSerializable(getString(R.string.user));
        UserHelper.getUserById(user.getId(), false, true, false, userConnectionHelper);
    }

	private void bindViews() {
        // Builds tomorrow from the current time plus one day; add rolls over month and year
        // boundaries, so the last day of a month becomes the first of the next.
        tomorrow = Calendar.getInstance();
        tomorrow.setTime(Calendar.getInstance().getTime());
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);

        feedCalendar = Calendar.getInstance();
        Date feedDate = null;
        try {
            // The feed date arrives as a yyyy-MM-dd string in the intent extras and is parsed
            // once; the API and display strings are both formatted from the parsed Date.
            feedDate = isoDateFormat.parse(this.getIntent().getExtras().getString(getString(R.string.feed_date)));
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        feedCalendar.setTime(feedDate);

        // Compares year and day of year, ignoring the time of day. For example, if tomorrow is day
        // 45 of its year, only a feed date on day 45 of that same year gives true, whatever its
        // hour.
        feedIsTomorrow = (tomorrow.get(Calendar.YEAR) == feedCalendar.get(Calendar.YEAR) && tomorrow.get(Calendar.DAY_OF_YEAR) == feedCalendar.get(Calendar.DAY_OF_YEAR));

        feedDateApi = isoDateFormat.format(feedDate);
        feedDateDisplay = displayDateFormat.format(feedDate);
        tomorrowDisplay = displayDateFormat.format(tomorrow.getTime());

        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild them.
        hvpWhoPlayedWhat.setOffscreenPageLimit(3);
	}
	
	@Subscribe
	public void onEventGetUserById(EventGetUserById event)
	{
        // Replaces the intent's user with the fetched one before its name goes into the toolbar
        // title.
        user = event.entityResponse.getEntityData();
        title.setText(user.getName());
        
        // Starts the feed chain with the match result bet type; the next request goes out only
        // from the handler for this response.
        GamebroHelper.gamebroFeedDetail(user.getId(), feedDateApi, BetType.MacSonucu.getCode(), false, false, gameBroConnectionHelper);
	}
	
	@Subscribe
	public void onEventGamebroFeedDetailMatchScore(EventGamebroFeedDetailMatchScore event)
	{
        // Stores the match result list and asks for the AltUst list for the same user and date.
        matchScoreResponse = event.entityListResponse;
        
        GamebroHelper.gamebroFeedDetail(user.getId(), feedDateApi, BetType.AltUst.getCode(), false, false, gameBroConnectionHelper);
	}

	@Subscribe
	public void onEventGamebroFeedDetailAltUst(EventGamebroFeedDetailAltUst event)
	{
        altUstResponse = event.entityListResponse;
        
        // The last request in the chain, and the only feed request that passes true as its fifth
        // argument.
        GamebroHelper.gamebroFeedDetail(user.getId(), feedDateApi, BetType.VarYok.getCode(), false, true, gameBroConnectionHelper);
	}
	
	@Subscribe
	public void onEventGamebroFeedDetailVarYok(EventGamebroFeedDetailVarYok event)
	{
        varYokResponse = event.entityListResponse;
        
        //Configure view pager.
        pagerAdapter = new FeedDetailPagerAdapter(getSupportFragmentManager(), this, matchScoreResponse, altUstResponse, varYokResponse, feedIsTomorrow, false);
        hvpWhoPlayedWhat.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages, so it must come after
        // setAdapter.
        tlWhoPlayedWhat.setupWithViewPager(hvpWhoPlayedWhat);
        pagerAdapter.notifyDataSetChanged();

        // Hides the loading view only now, once the pages have data.
        setLoadingVisibility(View.GONE);
	}

    /**
     * Opens the picker on the feed date; Calendar.MONTH is zero-based, which matches what
     * DatePickerDialog expects. The date-set, icon-click and tab-selection listeners each receive
     * this activity.
     */
    private void setupDatePicker()
    {
        //Instantiate datePicker.
        datePickerDialog = new DatePickerDialog(this,
                  new UserFeedDateSetListener(this),
                  feedCalendar.get(Calendar.YEAR), 
                  feedCalendar.get(Calendar.MONTH), 
                  feedCalendar.get(Calendar.DAY_OF_MONTH));

        //Date icon click listener.
        ivDate.setOnClickListener(new UserFeedDateClickListener(this));

        //Tab selection listener.
        tlWhoPlayedWhat.setOnTabSelectedListener(new UserFeedTabSelectedListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflates the feed detail menu; returning true lets it show.
        getMenuInflater().inflate(R.menu.feed_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        item.getItemId();


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

    }
    
    @Override
    protected void onDestroy(){
    	// The banner manager exists only in ad mode "1", so the null check covers the other modes.
    	if (bannerManager != null) {
    		bannerManager.destroyAd();
    	}
		   super.onDestroy();
    }
	
	@Override
	public void onBannerLoad(FrameLayout frameLayout) {
		 // Removes any earlier banner before adding the loaded one, so the view holds one banner
		 // at a time, and makes the view visible again after an earlier failure.
		 mAdView.setVisibility(View.VISIBLE);
	       	mAdView.removeAllViews();
	       	mAdView.addView(frameLayout);
	}
	@Override
	public void onBannerFailed(FrameLayout frameLayout, String message) {
		 // Hides only the banner view; the surrounding ad container stays as it is.
		 mAdView.setVisibility(View.GONE);
	}
	
	@Override
	public void onBannerClicked(MoPubView view, String message) {
		// Reports each banner click to Adjust as an event.
		Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"));
	}
}
