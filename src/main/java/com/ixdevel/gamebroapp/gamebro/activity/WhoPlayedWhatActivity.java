/*
 * Shows three GamebroWhoPlayedWhatView lists for the day after today as tabbed pages, with a date
 * picker, a fixed page title and an optional banner ad. onCreate computes tomorrow's date, chooses
 * the ad source from preferences and sends the first request. Each Otto bus response handler then
 * stores its list and sends the next request: match result, then AltUst, then VarYok. The last
 * handler builds the pager adapter from the three lists and hides the loading view.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.app.DatePickerDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBarDrawerToggle;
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
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroWhoPlayedWhatAltUst;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroWhoPlayedWhatMatchScore;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroWhoPlayedWhatVarYok;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWhoPlayedWhatView;
import com.ixdevel.gamebroapp.gamebro.adapter.WhoPlayedWhatPagerAdapter;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.WhoPlayedWhatDateClickListener;
import unnamed.WhoPlayedWhatDateSetListener;
import unnamed.WhoPlayedWhatTabSelectedListener;

public class WhoPlayedWhatActivity extends BaseActivity 
                                	implements BannerManagerListener {

    private static SimpleDateFormat isoDateFormat           = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat displayDateFormat       = new SimpleDateFormat("dd.MM.yyyy");
    /**
     * Tomorrow in yyyy-MM-dd form, set in setupClickListeners and sent with each of the three
     * requests.
     */
    public String tomorrowApi;
    /**
     * Tomorrow as a calendar; bindViews reads it for the picker's start date, so
     * setupClickListeners must run first.
     */
    private Calendar tomorrow;
    public DatePickerDialog datePickerDialog;
    /**
     * Filled one per response event and passed together to the pager adapter when the last one
     * arrives.
     */
    private EntityListResponse<GamebroWhoPlayedWhatView> matchScoreResponse;
    private EntityListResponse<GamebroWhoPlayedWhatView> altUstResponse;
    private EntityListResponse<GamebroWhoPlayedWhatView> varYokResponse;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    
    @InjectView(R.id.toolbarTitle)
    TextView title;

    @InjectView(R.id.ivDate)
    ImageView ivDate;

    @InjectView(R.id.hvpWhoPlayedWhat)
    public HackyViewPager hvpWhoPlayedWhat;

    @InjectView(R.id.tlWhoPlayedWhat)
    TabLayout tlWhoPlayedWhat;

    WhoPlayedWhatPagerAdapter pagerAdapter;
    private String tomorrowDisplay;

    @Override
    protected void onResume()
    {
        super.onResume();

        // Handlers below receive events only while registered, between onResume and onPause; a
        // response arriving during a pause is not delivered here, and the next request is never
        // sent.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        BusProvider.getInstance().unregister(this);
    }
    
    @Subscribe
    public void onEventTryAgain(EventTryAgain event)
    {
    	// Opens the base activity's try-again dialog only when the flag is true.
    	if(event.isTryAgain) {
    		tryAgainDialog.show();
    	}
    }
    
    @Subscribe
    public void onEventNoConnection(EventNoConnection event)
    {
    	if(event.isNoConnection) {
    		noConnectionDialog.show();
    	}
    }

    /**
     * Built only in ad mode "1" and null otherwise, which onDestroy checks.
     */
    private BannerManager bannerManager;
    
    @InjectView(R.id.mainPageBannerAd)
    SeamlessMMAView mAdView;
    
    @InjectView(R.id.banner)
    FrameLayout flAd;
    
    @InjectView(R.id.banner_ad_admob)
    AdView adViewAdmob;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_content);
        // Injection must come before setupClickListeners, which uses the injected pager.
        ButterKnife.inject(this);

        // Computes tomorrow's date strings and the pager's page limit; the listeners themselves
        // are attached later in bindViews.
        setupClickListeners();
        
        // The ad mode defaults to "1" when unset. "1" builds a banner manager that reports to this
        // listener, "2" loads an AdMob banner, and any other value hides the ad container.
        String ads = PreferenceManager
                .getDefaultSharedPreferences(this)
                .getString(
                        getString(R.string.pref_key_ads),
                        "1");
        
        if (ads.equals("1")) {
        	//Banner.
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
        
        ((GameBroApplication) getApplication()).sendAnalytics("Kim Ne Oylam\u0131\u015f Ekran\u0131-Android");
        // Has to follow setupClickListeners, since the picker's start date comes from tomorrow.
        bindViews();
        
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            // The fixed page title is set only when a support action bar exists.
            title.setText(getString(R.string.who_played_what_page_title));
        }
        
        mDrawerToggle = createDrawerToggle();

        // Starts the chain for tomorrow with the match result bet type; this first call alone
        // passes true as its third argument.
        GamebroHelper.gamebroWhoPlayedWhat(BetType.MacSonucu.getCode(), tomorrowApi, true, false, gameBroConnectionHelper);

    }

    private void setupClickListeners()
    {
        // Current time plus one day; add carries over month and year ends, so the last day of a
        // month becomes the first of the next.
        tomorrow = Calendar.getInstance();
        tomorrow.setTime(Calendar.getInstance().getTime());
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrowApi = isoDateFormat.format(tomorrow.getTime());
        tomorrowDisplay = displayDateFormat.format(tomorrow.getTime());

        // Keeps up to three pages on either side of the current one alive, so tab switches do not
        // rebuild them.
        hvpWhoPlayedWhat.setOffscreenPageLimit(3);
    }
    
    @Subscribe
	public void onEventGamebroMatchScoreWhoPlayedWhat(EventGamebroWhoPlayedWhatMatchScore event)
	{
    	matchScoreResponse = event.entityListResponse;
        
        // Asks for the AltUst list only after the match result list is stored, keeping one request
        // in flight at a time.
        GamebroHelper.gamebroWhoPlayedWhat(BetType.AltUst.getCode(), tomorrowApi, false, false, gameBroConnectionHelper);
	}

	@Subscribe
    public void onEventGamebroAltUstWhoPlayedWhat(EventGamebroWhoPlayedWhatAltUst event)
    {
        altUstResponse = event.entityListResponse;
        
        // The final request, and the only one that passes true as its fourth argument.
        GamebroHelper.gamebroWhoPlayedWhat(BetType.VarYok.getCode(), tomorrowApi, false, true, gameBroConnectionHelper);
    }
	
	@Subscribe
    public void onEventGamebroVarYokWhoPlayedWhat(EventGamebroWhoPlayedWhatVarYok event)
    {
        varYokResponse = event.entityListResponse;
        
        //Configure view pager.
        pagerAdapter = new WhoPlayedWhatPagerAdapter(getSupportFragmentManager(), this, matchScoreResponse, altUstResponse, varYokResponse);
        hvpWhoPlayedWhat.setAdapter(pagerAdapter);
        // Tabs are built from the adapter's pages, so this must follow setAdapter.
        tlWhoPlayedWhat.setupWithViewPager(hvpWhoPlayedWhat);
        pagerAdapter.notifyDataSetChanged();
        
        // The loading view is hidden only after the last response.
        setLoadingVisibility(View.GONE);
    }

    /**
     * Opens the picker on tomorrow; Calendar.MONTH is zero-based, as DatePickerDialog expects. The
     * date-set, icon-click and tab-selection listeners all receive this activity.
     */
    private void bindViews()
    {
        //Instantiate datePicker.
        datePickerDialog = new DatePickerDialog(this,
                  new WhoPlayedWhatDateSetListener(this),
                  tomorrow.get(Calendar.YEAR), 
                  tomorrow.get(Calendar.MONTH), 
                  tomorrow.get(Calendar.DAY_OF_MONTH));

        //Date icon click listener.
        ivDate.setOnClickListener(new WhoPlayedWhatDateClickListener(this));

        //Tab selection listener.
        tlWhoPlayedWhat.setOnTabSelectedListener(new WhoPlayedWhatTabSelectedListener(this));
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
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Uses the same menu resource as the user feed detail screen; returning true shows it.
        getMenuInflater().inflate(R.menu.feed_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

  /**
   * Builds a toggle linking the base activity's drawer with this toolbar, plus the open and close
   * descriptions; onCreate stores the result.
   */
  private ActionBarDrawerToggle createDrawerToggle() {
      //An ActionBarDrawerToggle ties together the proper interactions
      //between the sliding drawer and the action bar app icon
      ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
              this,                     /* host Activity */
              drawer,            /* DrawerLayout object */
              toolbar,  /* nav drawer image to replace 'Up' caret */
              R.string.drawer_open,  /* "open drawer" description for accessibility */
              R.string.drawer_close  /* "close drawer" description for accessibility */
      );
      return drawerToggle;
  }
  
  @Override
  protected void onDestroy(){
	   // bannerManager exists only in ad mode "1", hence the null check.
	   if (bannerManager != null) {
		   bannerManager.destroyAd();
	   }
	   super.onDestroy();
   }
	
	@Override
	public void onBannerLoad(FrameLayout frameLayout) {
		 // Replaces any earlier banner with the loaded one, and shows the view again after an
		 // earlier failure.
		 mAdView.setVisibility(View.VISIBLE);
	       	mAdView.removeAllViews();
	       	mAdView.addView(frameLayout);
	}
	@Override
	public void onBannerFailed(FrameLayout frameLayout, String message) {
		 // Hides only the banner view, not the surrounding ad container.
		 mAdView.setVisibility(View.GONE);
	}
	
	@Override
	public void onBannerClicked(MoPubView view, String message) {
		// Reports each banner click to Adjust.
		Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"));
	}

}
