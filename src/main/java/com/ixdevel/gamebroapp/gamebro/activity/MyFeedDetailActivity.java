/*
 * Shows one user's feed results for a match date across three tabs, and lets the user share a
 * single result as an image. onCreate reads the date from the intent, picks an ad source from a
 * preference, and requests the first feed. Each feed response arrives as a bus event that requests
 * the next bet type, in the order MacSonucu, AltUst, VarYok. The last response builds the pager
 * from all three stored responses. Share events render an offscreen layout to a bitmap and show a
 * bottom sheet of share targets. The activity is registered on the bus only between onResume and
 * onPause.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.cocosw.bottomsheet.BottomSheet;
import com.facebook.CallbackManager;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fentavik.seamless.BannerManager;
import com.fentavik.seamless.listener.BannerManagerListener;
import com.fentavik.seamless.mopub.mobileads.MoPubView;
import com.fentavik.seamless.util.AdCategory;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.Utilities.UtilityString;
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
import com.ixdevel.gamebroapp.gamebro.adapter.FeedDetailPagerAdapter;
import com.ixdevel.gamebroapp.gamebro.events.EventGamebroShareAltUst;
import com.ixdevel.gamebroapp.gamebro.events.EventGamebroShareMatchScore;
import com.ixdevel.gamebroapp.gamebro.events.EventGamebroShareVarYok;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;
import com.squareup.otto.Subscribe;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.DateClickListener;
import unnamed.DateSetListener;
import unnamed.ShareTargetListener;
import unnamed.TabSelectedListener;

public class MyFeedDetailActivity extends BaseActivity implements BannerManagerListener {

    /**
     * The yyyy-MM-dd form parses the intent's match date and is sent with each feed request. The
     * dd.MM.yyyy form produces the strings shown to the user. Both formatters are static, so every
     * instance shares them.
     */
    private static SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd.MM.yyyy");

    /**
     * Stays null until the VarYok response arrives, because the adapter needs all three responses
     * at once.
     */
    FeedDetailPagerAdapter pagerAdapter;

    @InjectView(R.id.flAd)
    FrameLayout flAd;

    @InjectView(R.id.adViewAdmob)
    AdView adViewAdmob;


    /**
     * Set in setupClickListeners to the current moment plus one calendar day.
     */
    private Calendar tomorrow;
    @InjectView(R.id.hvpWhoPlayedWhat)
    public HackyViewPager hvpWhoPlayedWhat;
    /**
     * Holds the parsed intent date and supplies the year, month and day that the date picker opens
     * on.
     */
    private Calendar selectedDate;
    private String displayDate;
    /**
     * Every feed request sends this value, so a change only affects requests made after it.
     */
    private String apiDate;

    /**
     * Built once in bindViews, which runs after selectedDate is set.
     */
    private DatePickerDialog datePickerDialog;

    @InjectView(R.id.ivDate)
    ImageView ivDate;

    private String tomorrowDisplayDate;

    /**
     * Static so that code outside the class can write this private field. Returns its argument so
     * the caller can assign and use the value in one expression.
     */
    public static String setDisplayDate(MyFeedDetailActivity myFeedDetailActivity, String displayDate) {
        myFeedDetailActivity.displayDate = displayDate;
        return displayDate;
    }

    /**
     * Works like setDisplayDate. Requests already sent keep the date they were sent with.
     */
    public static String setApiDate(MyFeedDetailActivity myFeedDetailActivity, String apiDate) {
        myFeedDetailActivity.apiDate = apiDate;
        return apiDate;
    }

    /**
     * Plain accessor for scrollDy, which starts at zero and is only changed through setScrollDy.
     */
    public int getScrollDy() {
        return scrollDy;
    }

    public void setScrollDy(int scrollDy) {
        this.scrollDy = scrollDy;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means bus events posted while the activity
        // is paused do not reach these subscribers.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection eventNoConnection) {

        // The dialog is shown only when the event's flag is true; a false event is ignored.
        if (eventNoConnection.isNoConnection)
            noConnectionDialog.show();

    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain eventTryAgain) {

        if (eventTryAgain.isTryAgain)
            tryAgainDialog.show();

    }

    @InjectView(R.id.mAdView)
    SeamlessMMAView mAdView;

    /**
     * Static read access to the private picker, for callers outside the class.
     */
    public static DatePickerDialog getDatePickerDialog(MyFeedDetailActivity myFeedDetailActivity) {
        return myFeedDetailActivity.datePickerDialog;
    }

    public static String getApiDate(MyFeedDetailActivity myFeedDetailActivity) {
        return myFeedDetailActivity.apiDate;
    }

    /**
     * The three responses are kept separately until the last one arrives, then handed together to
     * the pager adapter.
     */
    private EntityListResponse<GamebroResultsListView> matchScoreResponse;
    private EntityListResponse<GamebroResultsListView> altUstResponse;
    private EntityListResponse<GamebroResultsListView> varYokResponse;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.title)
    TextView title;

    @InjectView(R.id.tlWhoPlayedWhat)
    TabLayout tlWhoPlayedWhat;

    /**
     * Created only when the ad preference is "1", so it stays null for every other ad setting.
     */
    private BannerManager bannerManager;

    CallbackManager callbackManager;
    public ShareDialog shareDialog;
    /**
     * Starts at zero and is only changed through setScrollDy.
     */
    private int scrollDy = 0;
    private BottomSheet shareSheet;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. The layout must be set before ButterKnife.inject can find views.
        // setupClickListeners uses the injected pager. bindViews reads the selectedDate that
        // setupClickListeners sets. The first request needs apiDate.
        setContentView(R.layout.activity_myfeeddetail_layout);
        ButterKnife.inject(this);
        setupClickListeners();
        setNavViewLocked();

        // A missing preference falls back to "1", the banner-manager path. "2" loads an AdMob
        // banner. Any other value hides the whole ad container.
        String value = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.preferenceadmob), "1");
        if (value.equals("1")) {
            mAdView.setBannerManagerListener(this);
            // The activity is both the banner listener on the view and the listener of the
            // manager, so load, failure and click callbacks all come back to the methods at the
            // end of this class.
            bannerManager = new BannerManager.Builder(this, "320x50").
                    entity("gamebro-homeactivity-banner").
                    category(AdCategory.AdCategories.Sports).listener(this).build();
        } else if (value.equals("2")) {
            //set ad with ad type 2
            AdRequest adRequest = new AdRequest.Builder().build();
            adViewAdmob.loadAd(adRequest);
        } else {
            flAd.setVisibility(View.GONE);
        }


        GameBroApplication broApplication = (GameBroApplication) getApplication();
        broApplication.sendAnalytics("Oyladıklarım Detay Ekranı-Android");

        bindViews();
        // The action bar's own title is cleared and the separate title TextView shows the screen
        // name instead.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            title.setText(getString(R.string.drawerlist11));

        }
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        // Starts the three-step request chain with the MacSonucu code. Only this first call passes
        // true as the fourth argument, and only the last call passes true as the fifth.
        GamebroHelper.gamebroFeedDetail(getDefaultProfile().getId(), apiDate, BetType.MacSonucu.getCode(), true, false, gameBroConnectionHelper);

    }

    private void setupClickListeners() {

        // Calendar.add rolls the month and year over as needed, so on the last day of a month
        // tomorrow lands on the first day of the next month.
        tomorrow = Calendar.getInstance();
        tomorrow.setTime(Calendar.getInstance().getTime());
        tomorrow.add(Calendar.DATE, 1);

        selectedDate = Calendar.getInstance();
        Date d=null;
        // The intent extras must carry the match date under the matchdate key in yyyy-MM-dd form.
        // On a ParseException only the stack trace is printed and d stays null.
        try {
          d= apiDateFormat.parse(getIntent().getExtras().getString(getString(R.string.matchdate)));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        selectedDate.setTime(d);
        // apiDate is formatted again from the parsed Date, so it always matches the formatter's
        // pattern, whatever spacing the extra had.
        apiDate = apiDateFormat.format(d);
        displayDate = displayDateFormat.format(d);
        tomorrowDisplayDate = displayDateFormat.format(tomorrow.getTime());

        // With three tabs, an offscreen limit of 3 keeps every page alive, so switching tabs does
        // not recreate their fragments.
        hvpWhoPlayedWhat.setOffscreenPageLimit(3);
    }


    /**
     * First step of the chain: stores the match-score feed, then requests AltUst with both flags
     * false.
     */
    @Subscribe
    public void onEventGamebroFeedDetailMatchScore(EventGamebroFeedDetailMatchScore eventGamebroFeedDetailMatchScore) {

        matchScoreResponse = eventGamebroFeedDetailMatchScore.entityListResponse;

        GamebroHelper.gamebroFeedDetail(getDefaultProfile().getId(), apiDate, BetType.AltUst.getCode(), false, false, gameBroConnectionHelper);

    }

    /**
     * Second step: stores the AltUst feed, then requests VarYok with true as the fifth argument.
     */
    @Subscribe
    public void onEventGamebroFeedDetailAltUst(EventGamebroFeedDetailAltUst eventGamebroFeedDetailAltUst) {

        altUstResponse = eventGamebroFeedDetailAltUst.entityListResponse;
        GamebroHelper.gamebroFeedDetail(getDefaultProfile().getId(), apiDate, BetType.VarYok.getCode(), false, true, gameBroConnectionHelper);

    }

    /**
     * Last step. The two earlier fields were set by the previous handlers before this request was
     * sent, so all three responses are available here.
     */
    @Subscribe
    public void onEventGamebroFeedDetailVarYok(EventGamebroFeedDetailVarYok eventGamebroFeedDetailVarYok) {

        varYokResponse = eventGamebroFeedDetailVarYok.entityListResponse;

        pagerAdapter = new FeedDetailPagerAdapter(getSupportFragmentManager(), this, matchScoreResponse, altUstResponse, varYokResponse, false, true);
        hvpWhoPlayedWhat.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages, so it must follow
        // setAdapter.
        tlWhoPlayedWhat.setupWithViewPager(hvpWhoPlayedWhat);
        pagerAdapter.notifyDataSetChanged();
        // Loading ends only here, after the third response, not after each request.
        setLoadingVisibility(View.GONE);


    }


    private void bindViews() {
        // Calendar.MONTH is zero-based, and so is the month argument of DatePickerDialog, so the
        // value passes through unchanged.
        datePickerDialog = new DatePickerDialog(this, new DateSetListener(this), selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        ivDate.setOnClickListener(new DateClickListener(this));

        tlWhoPlayedWhat.setOnTabSelectedListener(new TabSelectedListener(this));
    }


    /**
     * Builds a two-option AltUst result card. The card is inflated with no parent, filled,
     * measured and drawn to a bitmap without ever appearing on screen, and the bitmap is then
     * offered in a share sheet.
     */
    @Subscribe
    public void onEventGamebroShareAltUst(EventGamebroShareAltUst eventGamebroShareAltUst) {

        LayoutInflater inflater = LayoutInflater.from(this);
        View buttomSheetview = inflater.inflate(R.layout.fragment_gamebro_1x2, null);

        TextView tvScore1, tvScore2, tvTeamName1, tvTeamName2, tvButtomSheetResult, tvButtomSheetEarnedPoints, tvButtomSheetEarnedPointsBonus;
        ImageView ivTeamLogo1, ivTeamLogo2;
        TextView tvSecondButtomSheetResult1, tvSecondButtomSheetResult2;
        ImageView ivButtomSheetFinalResultIcon;
        RelativeLayout relativeLayoutPointsResult;
        RelativeLayout rlPoints;
        View bottomSheetRowView;


        tvScore1 = (TextView) buttomSheetview.findViewById(R.id.tvScore1);
        tvScore2 = (TextView) buttomSheetview.findViewById(R.id.tvScore2);
        tvTeamName1 = (TextView) buttomSheetview.findViewById(R.id.tvTeamName1);
        tvTeamName2 = (TextView) buttomSheetview.findViewById(R.id.tvTeamName2);
        ivTeamLogo1 = (ImageView) buttomSheetview.findViewById(R.id.ivTeamLogo1);
        ivTeamLogo2 = (ImageView) buttomSheetview.findViewById(R.id.ivTeamLogo2);


        tvSecondButtomSheetResult1 = (TextView) buttomSheetview.findViewById(R.id.tvAltUstResult1);
        tvSecondButtomSheetResult2 = (TextView) buttomSheetview.findViewById(R.id.tvAltUstResult2);
        tvButtomSheetResult = (TextView) buttomSheetview.findViewById(R.id.tvButtomSheetResult);
        ivButtomSheetFinalResultIcon = (ImageView) buttomSheetview.findViewById(R.id.ivButtomSheetFinalResultIcon);


        relativeLayoutPointsResult = (RelativeLayout) buttomSheetview.findViewById(R.id.relativeLayoutPointsResult);
        rlPoints = (RelativeLayout) buttomSheetview.findViewById(R.id.rlPoints);
        bottomSheetRowView = (View) buttomSheetview.findViewById(R.id.bottomSheetRowView);
        tvButtomSheetEarnedPoints = (TextView) buttomSheetview.findViewById(R.id.tvButtomSheetEarnedPoints);
        tvButtomSheetEarnedPointsBonus = (TextView) buttomSheetview.findViewById(R.id.tvButtomSheetEarnedPointsBonus);

        // The score must contain a hyphen. "2-1" gives "2" and "1", while a score with no hyphen
        // makes index 1 throw ArrayIndexOutOfBoundsException.
        tvScore1.setText(eventGamebroShareAltUst.gamebroResultsListView.getScore().split("-")[0]);
        tvScore2.setText(eventGamebroShareAltUst.gamebroResultsListView.getScore().split("-")[1]);


        tvTeamName1.setText(eventGamebroShareAltUst.gamebroResultsListView.getTeamName1());
        tvTeamName2.setText(eventGamebroShareAltUst.gamebroResultsListView.getTeamName2());

        // Each logo is resized to a square of the app's small image size, fitted inside it, and
        // cropped to a circle.
        Picasso.with(this).load(eventGamebroShareAltUst.gamebroResultsListView.getTeamLogo1()).resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize()).centerInside().transform(new CropCircleTransformation()).into(ivTeamLogo1);
        Picasso.with(this).load(eventGamebroShareAltUst.gamebroResultsListView.getTeamLogo2()).resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize()).centerInside().transform(new CropCircleTransformation()).into(ivTeamLogo2);


        ivButtomSheetFinalResultIcon.setVisibility(View.VISIBLE);
        ivButtomSheetFinalResultIcon.setImageResource(R.drawable.victory_icon);

      tvButtomSheetResult.setText(getResources().getString(R.string.matchresultforresult));
        rlPoints.setVisibility(View.VISIBLE);
        bottomSheetRowView.setVisibility(View.VISIBLE);



        tvButtomSheetEarnedPoints.setText(UtilityString.getTwoCharAfterDatText(eventGamebroShareAltUst.gamebroResultsListView.getEarnedPoints()));
        // The bonus line appears only for a positive bonus; for a bonus of 5 it reads "+ 5 "
        // followed by the point label. A zero or negative bonus removes the line from the layout.
        if (eventGamebroShareAltUst.gamebroResultsListView.getEarnedPointsBonus() > 0) {
            tvButtomSheetEarnedPointsBonus.setVisibility(View.VISIBLE);
            tvButtomSheetEarnedPointsBonus.setText("+ " + String.valueOf(eventGamebroShareAltUst.gamebroResultsListView.getEarnedPointsBonus()) + " " + getString(R.string.matchscoredxpoint));
        } else {
            tvButtomSheetEarnedPointsBonus.setVisibility(View.GONE);
        }



        // Answer 1 highlights the first option and answer 2 the second, giving the other one the
        // outlined background. Any other answer leaves both as the layout defines them.
        if(eventGamebroShareAltUst.gamebroResultsListView.getAnswer()==1){
            tvSecondButtomSheetResult1.setBackgroundColor(getResources().getColor(R.color.colorMainGreen));
            tvSecondButtomSheetResult2.setBackground(getResources().getDrawable(R.drawable.sekil_background));
        }else if(eventGamebroShareAltUst.gamebroResultsListView.getAnswer()==2){
            tvSecondButtomSheetResult2.setBackgroundColor(getResources().getColor(R.color.colorMainGreen));
            tvSecondButtomSheetResult1.setBackground(getResources().getDrawable(R.drawable.sekil_background));
        }




        buttomSheetview.setDrawingCacheEnabled(true);
        // The view has no parent, so it is measured with UNSPECIFIED specs to take its natural
        // size and laid out at the origin before the drawing cache can hold its pixels.
        buttomSheetview.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        buttomSheetview.layout(0, 0, buttomSheetview.getMeasuredWidth(), buttomSheetview.getMeasuredHeight());
        buttomSheetview.buildDrawingCache(true);
        Bitmap b = Bitmap.createBitmap(buttomSheetview.getDrawingCache());


        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        gameBroConnectionHelper.screenBlock(false);
        // The grid sheet's reference is kept in shareSheet after it is shown.
        shareSheet = addShareTargets(new BottomSheet.Builder(MyFeedDetailActivity.this).grid().title("Paylaş"), b).limit(R.integer.integerforzero).show();



    }


    /**
     * Saves the bitmap to the device image store and builds an ACTION_SEND intent that carries it.
     * Only resolving apps whose package names match the filter are added to the sheet. The click
     * listener receives the full resolve list, the bitmap and the intent.
     */
    private BottomSheet.Builder addShareTargets(BottomSheet.Builder builder, Bitmap bit) {

        PackageManager pm = getPackageManager();
        Bitmap icon = bit;
        // insertImage returns the stored image's content URI as a string, which is parsed and
        // attached as EXTRA_STREAM.
        Uri bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), icon, "title", null));
        final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        // NEW_TASK lets the chosen app start as its own task.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.setType("image/png");

        List<ResolveInfo> resInfo = pm.queryIntentActivities(shareIntent, 0);

        // only mail, Twitter, Facebook, Gmail and WhatsApp targets are offered
        for (int i = 0; i < resInfo.size(); i++) {
            ResolveInfo ri = resInfo.get(i);

            // This is a substring test, so any package whose name contains one of these fragments
            // anywhere qualifies.
            if (ri.activityInfo.packageName.contains("android.email") || ri.activityInfo.packageName.contains("twitter") || ri.activityInfo.packageName.contains("facebook") || ri.activityInfo.packageName.contains("android.gm") || ri.activityInfo.packageName.contains("whatsapp")) {

                // The item id is the index into the full resInfo list, not the position in the
                // sheet. The listener, which receives the same list, can therefore map a tapped
                // item back to its ResolveInfo.
                builder.sheet(i, ri.loadIcon(pm), ri.loadLabel(pm));
            }
        }
        builder.listener(new ShareTargetListener(this, resInfo, icon, shareIntent));

        return builder;
    }


    /**
     * Same flow as the AltUst share, but uses the three-option score layout, which has a middle X
     * option.
     */
    @Subscribe
    public void onEventGamebroShareMatchScore(EventGamebroShareMatchScore eventGamebroShareMatchScore) {

        LayoutInflater inflater = LayoutInflater.from(this);
        View buttomSheetview = inflater.inflate(R.layout.fragment_gamebro_score, null);

        TextView tvScore1, tvScore2, tvTeamName1, tvTeamName2, tvButtomSheetResult, tvButtomSheetEarnedPoints, tvButtomSheetEarnedPointsBonus;
        ImageView ivTeamLogo1, ivTeamLogo2;
        TextView tvSecondButtomSheetResult1, tvSecondButtomSheetResultX, tvSecondButtomSheetResult2;
        ImageView ivButtomSheetFinalResultIcon;
        RelativeLayout relativeLayoutPointsResult;
        RelativeLayout rlPoints;
        View bottomSheetRowView;

        tvScore1 = (TextView) buttomSheetview.findViewById(R.id.tvScore1);
        tvScore2 = (TextView) buttomSheetview.findViewById(R.id.tvScore2);
        tvTeamName1 = (TextView) buttomSheetview.findViewById(R.id.tvTeamName1);
        tvTeamName2 = (TextView) buttomSheetview.findViewById(R.id.tvTeamName2);
        ivTeamLogo1 = (ImageView) buttomSheetview.findViewById(R.id.ivTeamLogo1);
        ivTeamLogo2 = (ImageView) buttomSheetview.findViewById(R.id.ivTeamLogo2);


        tvSecondButtomSheetResult1 = (TextView) buttomSheetview.findViewById(R.id.tvSecondButtomSheetResult1);
        tvSecondButtomSheetResultX = (TextView) buttomSheetview.findViewById(R.id.tvSecondButtomSheetResultX);
        tvSecondButtomSheetResult2 = (TextView) buttomSheetview.findViewById(R.id.tvSecondButtomSheetResult2);
        tvButtomSheetResult = (TextView) buttomSheetview.findViewById(R.id.tvButtomSheetResult);
        ivButtomSheetFinalResultIcon = (ImageView) buttomSheetview.findViewById(R.id.ivButtomSheetFinalResultIcon);


        relativeLayoutPointsResult = (RelativeLayout) buttomSheetview.findViewById(R.id.relativeLayoutPointsResult);
        rlPoints = (RelativeLayout) buttomSheetview.findViewById(R.id.rlPoints);
        bottomSheetRowView = (View) buttomSheetview.findViewById(R.id.bottomSheetRowView);
        tvButtomSheetEarnedPoints = (TextView) buttomSheetview.findViewById(R.id.tvButtomSheetEarnedPoints);
        tvButtomSheetEarnedPointsBonus = (TextView) buttomSheetview.findViewById(R.id.tvButtomSheetEarnedPointsBonus);

        tvScore1.setText(eventGamebroShareMatchScore.gamebroResultsListView.getScore().split("-")[0]);
        tvScore2.setText(eventGamebroShareMatchScore.gamebroResultsListView.getScore().split("-")[1]);

        tvTeamName1.setText(eventGamebroShareMatchScore.gamebroResultsListView.getTeamName1());
        tvTeamName2.setText(eventGamebroShareMatchScore.gamebroResultsListView.getTeamName2());

        Picasso.with(this).load(eventGamebroShareMatchScore.gamebroResultsListView.getTeamLogo1()).resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize()).centerInside().transform(new CropCircleTransformation()).into(ivTeamLogo1);
        Picasso.with(this).load(eventGamebroShareMatchScore.gamebroResultsListView.getTeamLogo2()).resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize()).centerInside().transform(new CropCircleTransformation()).into(ivTeamLogo2);

        ivButtomSheetFinalResultIcon.setVisibility(View.VISIBLE);
        ivButtomSheetFinalResultIcon.setImageResource(R.drawable.victory_icon);
     tvButtomSheetResult.setText(getResources().getString(R.string.matchresultforresult));
        rlPoints.setVisibility(View.VISIBLE);
        bottomSheetRowView.setVisibility(View.VISIBLE);


        tvButtomSheetEarnedPoints.setText(UtilityString.getTwoCharAfterDatText(eventGamebroShareMatchScore.gamebroResultsListView.getEarnedPoints()));
        if (eventGamebroShareMatchScore.gamebroResultsListView.getEarnedPointsBonus() > 0) {
            tvButtomSheetEarnedPointsBonus.setVisibility(View.VISIBLE);
            tvButtomSheetEarnedPointsBonus.setText("+ " + String.valueOf(eventGamebroShareMatchScore.gamebroResultsListView.getEarnedPointsBonus()) + " " + getString(R.string.matchscoredxpoint));
        } else {
            tvButtomSheetEarnedPointsBonus.setVisibility(View.GONE);
        }
        // Answer 1 highlights the first option, 2 the second, and 0 the middle X. The other two
        // options get the outlined background, and any other answer changes none of them.
        if(eventGamebroShareMatchScore.gamebroResultsListView.getAnswer()==1){
            tvSecondButtomSheetResult1.setBackgroundColor(getResources().getColor(R.color.colorMainGreen));
            tvSecondButtomSheetResultX.setBackground(getResources().getDrawable(R.drawable.sekil_background));
            tvSecondButtomSheetResult2.setBackground(getResources().getDrawable(R.drawable.sekil_background));
        }else if(eventGamebroShareMatchScore.gamebroResultsListView.getAnswer()==2){
            tvSecondButtomSheetResult2.setBackgroundColor(getResources().getColor(R.color.colorMainGreen));
            tvSecondButtomSheetResult1.setBackground(getResources().getDrawable(R.drawable.sekil_background));
            tvSecondButtomSheetResultX.setBackground(getResources().getDrawable(R.drawable.sekil_background));
        }else if(eventGamebroShareMatchScore.gamebroResultsListView.getAnswer()==0){
            tvSecondButtomSheetResultX.setBackgroundColor(getResources().getColor(R.color.colorMainGreen));
            tvSecondButtomSheetResult1.setBackground(getResources().getDrawable(R.drawable.sekil_background));
            tvSecondButtomSheetResult2.setBackground(getResources().getDrawable(R.drawable.sekil_background));
        }


        buttomSheetview.setDrawingCacheEnabled(true);
        buttomSheetview.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        buttomSheetview.layout(0, 0, buttomSheetview.getMeasuredWidth(), buttomSheetview.getMeasuredHeight());
        buttomSheetview.buildDrawingCache(true);
        Bitmap b = Bitmap.createBitmap(buttomSheetview.getDrawingCache());


        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        gameBroConnectionHelper.screenBlock(false);
        shareSheet = addShareTargets(new BottomSheet.Builder(MyFeedDetailActivity.this).grid().title("Paylaş"), b).limit(R.integer.integerforzero).show();

    }

    /**
     * Same flow as the AltUst share, using the VarYok layout and its two result views.
     */
    @Subscribe
    public void onEventGamebroShareVarYok(EventGamebroShareVarYok eventGamebroShareVarYok) {

        LayoutInflater inflater = LayoutInflater.from(this);
        View buttomSheetview = inflater.inflate(R.layout.fragment_gamebro_varyok, null);

        TextView tvScore1, tvScore2, tvTeamName1, tvTeamName2, tvButtomSheetResult, tvButtomSheetEarnedPoints, tvButtomSheetEarnedPointsBonus;
        ImageView ivTeamLogo1, ivTeamLogo2;
        TextView tvSecondButtomSheetResult1, tvSecondButtomSheetResult2;
        ImageView ivButtomSheetFinalResultIcon;
        RelativeLayout relativeLayoutPointsResult;
        RelativeLayout rlPoints;
        View bottomSheetRowView;



        tvScore1 = (TextView) buttomSheetview.findViewById(R.id.tvScore1);
        tvScore2 = (TextView) buttomSheetview.findViewById(R.id.tvScore2);
        tvTeamName1 = (TextView) buttomSheetview.findViewById(R.id.tvTeamName1);
        tvTeamName2 = (TextView) buttomSheetview.findViewById(R.id.tvTeamName2);
        ivTeamLogo1 = (ImageView) buttomSheetview.findViewById(R.id.ivTeamLogo1);
        ivTeamLogo2 = (ImageView) buttomSheetview.findViewById(R.id.ivTeamLogo2);
        tvSecondButtomSheetResult1 = (TextView) buttomSheetview.findViewById(R.id.tvVarYokResult1);
        tvSecondButtomSheetResult2 = (TextView) buttomSheetview.findViewById(R.id.tvVarYokResult2);
        tvButtomSheetResult = (TextView) buttomSheetview.findViewById(R.id.tvButtomSheetResult);
        ivButtomSheetFinalResultIcon = (ImageView) buttomSheetview.findViewById(R.id.ivButtomSheetFinalResultIcon);
        relativeLayoutPointsResult = (RelativeLayout) buttomSheetview.findViewById(R.id.relativeLayoutPointsResult);
        rlPoints = (RelativeLayout) buttomSheetview.findViewById(R.id.rlPoints);
        bottomSheetRowView = (View) buttomSheetview.findViewById(R.id.bottomSheetRowView);
        tvButtomSheetEarnedPoints = (TextView) buttomSheetview.findViewById(R.id.tvButtomSheetEarnedPoints);
        tvButtomSheetEarnedPointsBonus = (TextView) buttomSheetview.findViewById(R.id.tvButtomSheetEarnedPointsBonus);


        tvScore1.setText(eventGamebroShareVarYok.gamebroResultsListView.getScore().split("-")[0]);
        tvScore2.setText(eventGamebroShareVarYok.gamebroResultsListView.getScore().split("-")[1]);


        tvTeamName1.setText(eventGamebroShareVarYok.gamebroResultsListView.getTeamName1());
        tvTeamName2.setText(eventGamebroShareVarYok.gamebroResultsListView.getTeamName2());

        Picasso.with(this).load(eventGamebroShareVarYok.gamebroResultsListView.getTeamLogo1()).resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize()).centerInside().transform(new CropCircleTransformation()).into(ivTeamLogo1);
        Picasso.with(this).load(eventGamebroShareVarYok.gamebroResultsListView.getTeamLogo2()).resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize()).centerInside().transform(new CropCircleTransformation()).into(ivTeamLogo2);


        ivButtomSheetFinalResultIcon.setVisibility(View.VISIBLE);
        ivButtomSheetFinalResultIcon.setImageResource(R.drawable.victory_icon);
      tvButtomSheetResult.setText(getResources().getString(R.string.matchresultforresult));
        rlPoints.setVisibility(View.VISIBLE);
        bottomSheetRowView.setVisibility(View.VISIBLE);


        tvButtomSheetEarnedPoints.setText(UtilityString.getTwoCharAfterDatText(eventGamebroShareVarYok.gamebroResultsListView.getEarnedPoints()));
        if (eventGamebroShareVarYok.gamebroResultsListView.getEarnedPointsBonus() > 0) {
            tvButtomSheetEarnedPointsBonus.setVisibility(View.VISIBLE);
            tvButtomSheetEarnedPointsBonus.setText("+ " + String.valueOf(eventGamebroShareVarYok.gamebroResultsListView.getEarnedPointsBonus()) + " " + getString(R.string.matchscoredxpoint));
        } else {
            tvButtomSheetEarnedPointsBonus.setVisibility(View.GONE);
        }


        // Answer 1 or 2 highlights that option and outlines the other. Any other answer leaves
        // both unchanged.
        if(eventGamebroShareVarYok.gamebroResultsListView.getAnswer()==1){
            tvSecondButtomSheetResult1.setBackgroundColor(getResources().getColor(R.color.colorMainGreen));
            tvSecondButtomSheetResult2.setBackground(getResources().getDrawable(R.drawable.sekil_background));
        }else if(eventGamebroShareVarYok.gamebroResultsListView.getAnswer()==2){
            tvSecondButtomSheetResult2.setBackgroundColor(getResources().getColor(R.color.colorMainGreen));
            tvSecondButtomSheetResult1.setBackground(getResources().getDrawable(R.drawable.sekil_background));
        }

        buttomSheetview.setDrawingCacheEnabled(true);
        buttomSheetview.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        buttomSheetview.layout(0, 0, buttomSheetview.getMeasuredWidth(), buttomSheetview.getMeasuredHeight());
        buttomSheetview.buildDrawingCache(true);
        Bitmap b = Bitmap.createBitmap(buttomSheetview.getDrawingCache());


        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        gameBroConnectionHelper.screenBlock(false);
        shareSheet = addShareTargets(new BottomSheet.Builder(MyFeedDetailActivity.this).grid().title("Paylaş"), b).limit(R.integer.integerforzero).show();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_activity, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The switch has no cases, so every item goes to the superclass handler.
        switch (item.getItemId()) {
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // the banner manager only exists when the seamless ad type is selected
        if (bannerManager != null) {
            // Releases the manager's ad before the activity is torn down.
            bannerManager.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public void onBannerLoad(FrameLayout frameLayout) {

        // Clearing the old children first means a repeated load replaces the previous banner
        // instead of stacking beside it.
        mAdView.setVisibility(View.VISIBLE);
        mAdView.removeAllViews();
        mAdView.addView(frameLayout);


    }

    @Override
    public void onBannerFailed(FrameLayout frameLayout, String s) {

        // Only the banner view is hidden; the surrounding ad container keeps its visibility.
        mAdView.setVisibility(View.GONE);

    }

    @Override
    public void onBannerClicked(MoPubView moPubView, String s) {
        // Sends one Adjust event for each banner click, identified by the event token string.
        Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"));

    }
}
