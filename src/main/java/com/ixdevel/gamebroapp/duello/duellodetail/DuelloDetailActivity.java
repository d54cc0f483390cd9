/*
 * Shows one duel: the default profile's match picks next to one accepted opponent at a time, with
 * previous and next arrows to switch opponent. onCreate picks an ad path from a preference,
 * injects the views, reads the shared result from ResultsManager and calls setupClickListeners.
 * setupClickListeners splits the result's users into home matches and away users, merges their
 * match lists into allMatches and then calls bindViews. Every redraw follows the same order:
 * inflate one row per entry in allMatches tagged with its match id, bind the home picks, then bind
 * the away user at currentAwayIndex by matching row tags to match ids. The result's category id
 * chooses both the row layout and which pair of bind methods runs.
 */
package com.ixdevel.gamebroapp.duello.duellodetail;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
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
import com.fentavik.seamless.BannerManager;
import com.fentavik.seamless.listener.BannerManagerListener;
import com.fentavik.seamless.mopub.mobileads.MoPubView;
import com.fentavik.seamless.util.AdCategory;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.Utilities.UtilityMath;
import com.ixdevel.gamebroapp.Utilities.UtilityString;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.component.RoundedImageView;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.enums.BetType;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.enums.DuelloStatus;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloResultView;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloUserMatchView;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloUserView;
import com.ixdevel.gamebroapp.duello.result.ResultsManager;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.DuelloUserComparator;

/**
 * Registers on the shared bus only while resumed, so the connection events handled below open
 * dialogs only while the screen is in front. It implements the banner listener so that one ad path
 * can place its loaded banner inside mAdView.
 */
public class DuelloDetailActivity extends BaseActivity implements BannerManagerListener {

    // region fields
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.titleTextView)
    TextView titleTextView;
    @InjectView(R.id.mAdView)
    SeamlessMMAView mAdView;
    @InjectView(R.id.adViewAdmob)
    AdView adViewAdmob;
    @InjectView(R.id.flAd)
    FrameLayout flAd;
    @InjectView(R.id.llContainer)
    LinearLayout llContainer;
    @InjectView(R.id.ivHomeUserPicture)
    ImageView ivHomeUserPicture;
    @InjectView(R.id.ivAwayUserPicture)
    ImageView ivAwayUserPicture;
    @InjectView(R.id.ivAwayNext)
    ImageView ivAwayNext;
    @InjectView(R.id.ivAwayPrevious)
    ImageView ivAwayPrevious;
    @InjectView(R.id.tvHomeName)
    TextView tvHomeName;
    @InjectView(R.id.tvAwayName)
    TextView tvAwayName;

    /**
     * Shared result taken from ResultsManager in onCreate. Every bind method reads its category id
     * and users from it, so it must be set before setupClickListeners runs.
     */
    private DuelloResultView resultView;
    private BannerManager bannerManager;
    /**
     * Rows to display, in order: every home match first, then each opponent match whose id is not
     * already in this list. Each entry becomes exactly one row in llContainer.
     */
    private List<DuelloUserMatchView> allMatches = new ArrayList<>();
    /**
     * Matches of the user whose id equals the default profile id. Only these fill the home columns
     * of the rows.
     */
    private List<DuelloUserMatchView> homeMatches = new ArrayList<>();
    /**
     * Users whose id differs from the default profile and whose status equals the
     * DuelloStatus.KabulEtti code, in the order the result lists them.
     */
    private List<DuelloUserView> awayUsers = new ArrayList<>();
    /**
     * Index into awayUsers of the opponent shown in the away columns. It starts at 0 and moves by
     * one on each arrow tap.
     */
    private int currentAwayIndex = 0;
    private final Comparator<DuelloUserView> userComparator = new DuelloUserComparator(this);
    // endregion

    // region lifecycle
    @Override
    protected void onResume() {
        super.onResume();
        // The bus is registered here and unregistered in onPause. This keeps the bus from holding
        // the activity while it is off screen.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain event) {
        // Only a true flag opens the dialog. The dialog field is not declared here, so it comes
        // from BaseActivity.
        if (event.isTryAgain) {
            tryAgainDialog.show();
        }
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection event) {
        // This works the same way as the try-again handler: it shows the inherited no-connection
        // dialog only when the event's flag is true.
        if (event.isNoConnection) {
            noConnectionDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duello_detail);

        // Must run after setContentView and before any field use below, because every @InjectView
        // field stays null until the injector fills it.
        ButterKnife.inject(this);

        // The ad choice is a string preference that defaults to "1". With "1", the banner manager
        // fills mAdView. With "2", a Google Mobile Ads banner loads into adViewAdmob. Any other
        // value hides the whole ad frame.
        String adPreference = PreferenceManager
                .getDefaultSharedPreferences(this)
                .getString(getString(R.string.key_gamebro_ad_choice), "1");
        if (adPreference.equals("1")) {
            // This activity is the listener on both the view and the builder. bannerManager is
            // only created on this path, so on the other two it stays null, and onDestroy checks
            // for that.
            mAdView.setBannerManagerListener(this);

            bannerManager = new BannerManager.Builder(this, "320x50")
                    .entity("gamebro-homeactivity-banner")
                    .category(AdCategory.AdCategories.Sports)
                    .listener(this)
                    .build();
        } else if (adPreference.equals("2")) {
            // A default request with no targeting; the view's own ad unit settings decide what
            // loads.
            AdRequest adRequest = new AdRequest.Builder().build();
            adViewAdmob.loadAd(adRequest);
        } else {
            // Hiding flAd removes the space of both ad views, since neither is used on this path.
            flAd.setVisibility(View.GONE);
        }

        setSupportActionBar(toolbar);

        // The action bar is only set up when setSupportActionBar produced one. Its own title is
        // blanked because the screen title is shown in titleTextView.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            setNavViewLocked();
        }

        titleTextView.setText(getString(R.string.duellolar));

        // Read before setupClickListeners, which dereferences it at once, so a missing result view
        // fails at that call.
        resultView = ResultsManager.getInstance().getResultView();

        setupClickListeners();

        ((GameBroApplication) getApplication()).sendAnalytics("Duello Detay Ekranı-Android");

        // Called with false as the last step, after every row has been inflated and bound.
        screenBlock(false);
    }
    // endregion

    // region methods
    private void setupClickListeners() {
        // Despite its name, this method fills the three lists, sets the arrows, loads the home
        // picture and name, and ends by drawing the rows. This first pass copies the matches of
        // every user whose id equals the default profile id into both homeMatches and allMatches.
        // If several users carried that id, all their matches would be appended in turn.
        for (int i = 0; i < resultView.getUsers().size(); i++) {
            if (getDefaultProfile().getId().equals(resultView.getUsers().get(i).getId())) {
                for (int j = 0; j < resultView.getUsers().get(i).getMatchs().size(); j++) {
                    homeMatches.add(resultView.getUsers().get(i).getMatchs().get(j));
                    allMatches.add(resultView.getUsers().get(i).getMatchs().get(j));
                }
            }
        }

        // An opponent with any other status is left out, so its matches never reach allMatches and
        // no row is built for them.
        for (int i = 0; i < resultView.getUsers().size(); i++) {
            if (!resultView.getUsers().get(i).getId().equals(getDefaultProfile().getId()) && resultView.getUsers().get(i).getStatus() == DuelloStatus.KabulEtti.getCode()) {
                awayUsers.add(resultView.getUsers().get(i));
            }
        }

        // Duplicates are checked against every match already in allMatches. With home {A,B},
        // opponent 1 {B,C} and opponent 2 {C}, allMatches becomes A,B,C, giving one row for C.
        for (int i = 0; i < awayUsers.size(); i++) {
            // The k loop does not stop at the first hit. found simply becomes true once any entry
            // already in allMatches has an equal match id, and a match is appended only when none
            // does.
            for (int j = 0; j < awayUsers.get(i).getMatchs().size(); j++) {
                boolean found = false;
                for (int k = 0; k < allMatches.size(); k++) {
                    if (awayUsers.get(i).getMatchs().get(j).getMatchId().equals(allMatches.get(k).getMatchId())) {
                        found = true;
                    }
                }
                if (!found) {
                    allMatches.add(awayUsers.get(i).getMatchs().get(j));
                }
            }
        }

        // The arrows start visible only with two or more opponents. The away binders then hide
        // whichever arrow would point past either end of the list.
        if (awayUsers.size() >= 2) {
            ivAwayNext.setVisibility(View.VISIBLE);
            ivAwayPrevious.setVisibility(View.VISIBLE);
        } else {
            ivAwayNext.setVisibility(View.GONE);
            ivAwayPrevious.setVisibility(View.GONE);
        }

        // Fallback picture used when the profile's own picture url is missing.
        final String noFacebookImageUrl = getString(R.string.noimage_url);
        // A null or empty picture url falls back to the noimage_url string. If loading fails,
        // app_no_image is shown instead.
        String profileImageUrl = (getDefaultProfile().getPictureUrl() != null && !getDefaultProfile().getPictureUrl().equals("")) ? getDefaultProfile().getPictureUrl() : noFacebookImageUrl;

        Picasso.with(DuelloDetailActivity.this)
                .load(profileImageUrl)
                .transform(new CropCircleTransformation())
                .resize(GameBroApplication.getPicassoImageSize(), GameBroApplication.getPicassoImageSize())
                .centerInside()
                .error(getResources().getDrawable(R.drawable.app_no_image))
                .into(ivHomeUserPicture);

        // The home name comes straight from the default profile, not from the matched result user.
        tvHomeName.setText(getDefaultProfile().getName());

        // Runs only after homeMatches, awayUsers and allMatches are complete. Each row is built
        // from allMatches and bound from the other two lists.
        bindViews();
    }

    /**
     * Rows must be inflated before either bind call, because both find rows by walking
     * llContainer. A category id matching none of the three BetType codes binds nothing. With
     * awayUsers empty, the away columns are left unbound.
     */
    private void bindViews() {
        // MacSonucu rows use the three-badge binders. AltUst and VarYok share the single-badge
        // binders and the same row layout.
        if (resultView.getCategory().getId() == BetType.MacSonucu.getCode()) {
            inflateMatchRows();
            bindResultOdds();
            bindAwayUser(currentAwayIndex);
        } else if (resultView.getCategory().getId() == BetType.AltUst.getCode()) {
            inflateMatchRows();
            bindTwoWayOdds();
            bindAwayUserTwoWay(currentAwayIndex);
        } else if (resultView.getCategory().getId() == BetType.VarYok.getCode()) {
            inflateMatchRows();
            bindTwoWayOdds();
            bindAwayUserTwoWay(currentAwayIndex);
        }
    }

    private void inflateMatchRows() {
        LayoutInflater inflater = getLayoutInflater();
        // Old rows are cleared first, so each redraw, including each arrow tap, rebuilds every
        // row. No badges from the previous opponent survive on rows the new opponent did not bet
        // on.
        llContainer.removeAllViews();

        for (DuelloUserMatchView match : allMatches) {
            // Precondition: the category id is one of the three codes. Every caller invokes this
            // only inside those branches, so one of the layouts below is always inflated.
            RelativeLayout matchRelativeLayout = null;
            if (resultView.getCategory().getId() == BetType.MacSonucu.getCode()) {
                matchRelativeLayout = (RelativeLayout) inflater.inflate(R.layout.view_duello_match_result_item, null);
            } else if (resultView.getCategory().getId() == BetType.AltUst.getCode()) {
                // AltUst and VarYok inflate the same layout, which holds the single-badge views
                // the two-way binders look up.
                matchRelativeLayout = (RelativeLayout) inflater.inflate(R.layout.view_duello_match_upandunder_item, null);
            } else if (resultView.getCategory().getId() == BetType.VarYok.getCode()) {
                matchRelativeLayout = (RelativeLayout) inflater.inflate(R.layout.view_duello_match_upandunder_item, null);
            }

            // Each row is 94dp tall with 8dp above and below. UtilityMath.dpToPx converts these to
            // pixels for the current display.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UtilityMath.dpToPx(94.0F, this));
            params.setMargins(0, UtilityMath.dpToPx(8.0F, this), 0, UtilityMath.dpToPx(8.0F, this));
            matchRelativeLayout.setLayoutParams(params);

            // Every row layout must contain these ids; the casts and the setTag call below assume
            // they are found.
            RelativeLayout groupRelativeLayout = (RelativeLayout) matchRelativeLayout.findViewById(R.id.rlBetcontainer);
            TextView tvScore = (TextView) matchRelativeLayout.findViewById(R.id.tvScore);
            RoundedImageView ivHomeLogo = (RoundedImageView) matchRelativeLayout.findViewById(R.id.ivHomeLogo);
            RoundedImageView ivAwayLogo = (RoundedImageView) matchRelativeLayout.findViewById(R.id.ivAwayLogo);

            // The score reads home then away; for example, scores 2 and 1 give "2 - 1".
            tvScore.setText(String.valueOf(match.getHome().getScore()) + " - " + String.valueOf(match.getAway().getScore()));

            // Both team logos are loaded asynchronously by Picasso at the small size, cropped to a
            // circle.
            Picasso.with(this)
                    .load(match.getHome().getLogo())
                    .resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize())
                    .centerInside()
                    .transform(new CropCircleTransformation())
                    .into(ivHomeLogo);

            Picasso.with(this)
                    .load(match.getAway().getLogo())
                    .resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize())
                    .centerInside()
                    .transform(new CropCircleTransformation())
                    .into(ivAwayLogo);

            // The match id tag on rlBetcontainer is the only link between a row and its data.
            // Every bind method finds its rows by comparing this tag's string with a match id.
            groupRelativeLayout.setTag(match.getMatchId());

            llContainer.addView(matchRelativeLayout);
        }
    }

    private void bindAwayUser(int index) {
        // With no opponents, the method returns before touching the arrows, picture, name or rows.
        // The away columns then keep the layout's defaults.
        if (awayUsers.isEmpty()) {
            return;
        }
        // Arrow visibility follows the index. With 3 opponents, index 0 hides previous, index 2
        // hides next, and index 1 shows both. With exactly one opponent, both are hidden.
        if (index == 0) {
            ivAwayPrevious.setVisibility(View.GONE);
        } else {
            ivAwayPrevious.setVisibility(View.VISIBLE);
        }

        if (index == awayUsers.size() - 1) {
            ivAwayNext.setVisibility(View.GONE);
        } else {
            ivAwayNext.setVisibility(View.VISIBLE);
        }

        final String noFacebookImageUrl = getString(R.string.noimage_url);
        // Uses the same fallback as the home picture: a null or empty url loads noimage_url, and a
        // failed load shows app_no_image.
        String profileImageUrl = (awayUsers.get(index).getPictureUrl() != null && !awayUsers.get(index).getPictureUrl().equals("")) ? awayUsers.get(index).getPictureUrl() : noFacebookImageUrl;

        Picasso.with(DuelloDetailActivity.this)
                .load(profileImageUrl)
                .transform(new CropCircleTransformation())
                .resize(GameBroApplication.getPicassoImageSize(), GameBroApplication.getPicassoImageSize())
                .centerInside()
                .error(getResources().getDrawable(R.drawable.app_no_image))
                .into(ivAwayUserPicture);

        tvAwayName.setText(awayUsers.get(index).getName());

        // Only rows whose tag equals one of this opponent's match ids are filled. Rows for matches
        // the opponent did not bet on keep the inflated layout's defaults on the away side.
        for (int i = 0; i < llContainer.getChildCount(); i++) {
            View v = llContainer.getChildAt(i);
            RelativeLayout groupRelativeLayout = (RelativeLayout) v.findViewById(R.id.rlBetcontainer);

            for (int k = 0; k < awayUsers.get(index).getMatchs().size(); k++) {
                if (groupRelativeLayout.getTag().toString().equals(awayUsers.get(index).getMatchs().get(k).getMatchId())) {
                    TextView tvFirst = (TextView) v.findViewById(R.id.tvFirst);
                    TextView tvDraw = (TextView) v.findViewById(R.id.tvDraw);
                    TextView tvSecond = (TextView) v.findViewById(R.id.tvSecond);
                    TextView tvOdds = (TextView) v.findViewById(R.id.tvAwayOdds);

                    tvFirst.setText("1");
                    tvDraw.setText("X");
                    tvSecond.setText("2");
                    // The odds text is produced by UtilityString.getTwoCharAfterDatText from the
                    // match's odds value.
                    tvOdds.setText(UtilityString.getTwoCharAfterDatText(awayUsers.get(index).getMatchs().get(k).getOdds()));

                    // A won pick gets a green badge and orange odds; a lost pick gets a red badge
                    // and text_dark odds. userBet 1, 2 and 0 highlight the first, second and draw
                    // badge, turning the other two grey. Any other userBet changes only the odds
                    // colour.
                    if (awayUsers.get(index).getMatchs().get(k).isWon()) {
                        tvOdds.setTextColor(getResources().getColor(R.color.orange_1));

                        if (awayUsers.get(index).getMatchs().get(k).getUserBet() == 1) {
                            tvFirst.setBackground(getResources().getDrawable(R.drawable.badge_green_bg));
                            tvDraw.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));
                            tvSecond.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));

                            tvFirst.setTextColor(getResources().getColor(R.color.white_1));
                            tvDraw.setTextColor(getResources().getColor(R.color.text));
                            tvSecond.setTextColor(getResources().getColor(R.color.text));
                        } else if (awayUsers.get(index).getMatchs().get(k).getUserBet() == 2) {
                            tvSecond.setBackground(getResources().getDrawable(R.drawable.badge_green_bg));
                            tvFirst.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));
                            tvDraw.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));

                            tvSecond.setTextColor(getResources().getColor(R.color.white_1));
                            tvDraw.setTextColor(getResources().getColor(R.color.text));
                            tvFirst.setTextColor(getResources().getColor(R.color.text));
                        } else if (awayUsers.get(index).getMatchs().get(k).getUserBet() == 0) {
                            tvDraw.setBackground(getResources().getDrawable(R.drawable.badge_green_bg));
                            tvFirst.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));
                            tvSecond.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));

                            tvDraw.setTextColor(getResources().getColor(R.color.white_1));
                            tvFirst.setTextColor(getResources().getColor(R.color.text));
                            tvSecond.setTextColor(getResources().getColor(R.color.text));
                        }
                    } else {
                        tvOdds.setTextColor(getResources().getColor(R.color.text_dark));

                        if (awayUsers.get(index).getMatchs().get(k).getUserBet() == 1) {
                            tvFirst.setBackground(getResources().getDrawable(R.drawable.badge_red_bg));
                            tvDraw.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));
                            tvSecond.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));

                            tvFirst.setTextColor(getResources().getColor(R.color.white_1));
                            tvDraw.setTextColor(getResources().getColor(R.color.text));
                            tvSecond.setTextColor(getResources().getColor(R.color.text));
                        } else if (awayUsers.get(index).getMatchs().get(k).getUserBet() == 2) {
                            tvSecond.setBackground(getResources().getDrawable(R.drawable.badge_red_bg));
                            tvFirst.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));
                            tvDraw.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));

                            tvSecond.setTextColor(getResources().getColor(R.color.white_1));
                            tvDraw.setTextColor(getResources().getColor(R.color.text));
                            tvFirst.setTextColor(getResources().getColor(R.color.text));
                        } else if (awayUsers.get(index).getMatchs().get(k).getUserBet() == 0) {
                            tvDraw.setBackground(getResources().getDrawable(R.drawable.badge_red_bg));
                            tvFirst.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));
                            tvSecond.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));

                            tvDraw.setTextColor(getResources().getColor(R.color.white_1));
                            tvFirst.setTextColor(getResources().getColor(R.color.text));
                            tvSecond.setTextColor(getResources().getColor(R.color.text));
                        }
                    }
                }
            }
        }
    }

    private void bindResultOdds() {
        // Fills the home columns of each row from homeMatches with the same tag lookup. A row that
        // came from an opponent's match the user did not pick keeps its default home side.
        for (int i = 0; i < llContainer.getChildCount(); i++) {
            View v = llContainer.getChildAt(i);
            RelativeLayout relativeLayout = (RelativeLayout) v.findViewById(R.id.rlBetcontainer);

            for (int j = 0; j < homeMatches.size(); j++) {
                if (relativeLayout.getTag().toString().equals(homeMatches.get(j).getMatchId())) {
                    TextView tvFirstOdd = (TextView) v.findViewById(R.id.tvFirstOdd);
                    TextView tvDrawOdd = (TextView) v.findViewById(R.id.tvDrawOdd);
                    TextView tvSecondOdd = (TextView) v.findViewById(R.id.tvSecondOdd);
                    TextView tvOdds = (TextView) v.findViewById(R.id.tvOdds);

                    tvFirstOdd.setText("1");
                    tvDrawOdd.setText("X");
                    tvSecondOdd.setText("2");
                    tvOdds.setText(UtilityString.getTwoCharAfterDatText(homeMatches.get(j).getOdds()));

                    // This follows the same badge rule as bindAwayUser. The only difference is
                    // that a lost pick colours the odds text_red instead of text_dark.
                    if (homeMatches.get(j).isWon()) {
                        tvOdds.setTextColor(getResources().getColor(R.color.orange_1));

                        if (homeMatches.get(j).getUserBet() == 1) {
                            tvFirstOdd.setBackground(getResources().getDrawable(R.drawable.badge_green_bg));
                            tvDrawOdd.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));
                            tvSecondOdd.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));
                            tvFirstOdd.setTextColor(getResources().getColor(R.color.white_1));
                            tvDrawOdd.setTextColor(getResources().getColor(R.color.text));
                            tvSecondOdd.setTextColor(getResources().getColor(R.color.text));
                        } else if (homeMatches.get(j).getUserBet() == 2) {
                            tvSecondOdd.setBackground(getResources().getDrawable(R.drawable.badge_green_bg));
                            tvFirstOdd.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));
                            tvDrawOdd.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));
                            tvSecondOdd.setTextColor(getResources().getColor(R.color.white_1));
                            tvDrawOdd.setTextColor(getResources().getColor(R.color.text));
                            tvFirstOdd.setTextColor(getResources().getColor(R.color.text));
                        } else if (homeMatches.get(j).getUserBet() == 0) {
                            tvDrawOdd.setBackground(getResources().getDrawable(R.drawable.badge_green_bg));
                            tvFirstOdd.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));
                            tvSecondOdd.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));
                            tvDrawOdd.setTextColor(getResources().getColor(R.color.white_1));
                            tvSecondOdd.setTextColor(getResources().getColor(R.color.text));
                            tvFirstOdd.setTextColor(getResources().getColor(R.color.text));
                        }
                    } else {
                        tvOdds.setTextColor(getResources().getColor(R.color.text_red));

                        if (homeMatches.get(j).getUserBet() == 1) {
                            tvFirstOdd.setBackground(getResources().getDrawable(R.drawable.badge_red_bg));
                            tvDrawOdd.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));
                            tvSecondOdd.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));
                            tvFirstOdd.setTextColor(getResources().getColor(R.color.white_1));
                            tvSecondOdd.setTextColor(getResources().getColor(R.color.text));
                            tvDrawOdd.setTextColor(getResources().getColor(R.color.text));
                        } else if (homeMatches.get(j).getUserBet() == 2) {
                            tvSecondOdd.setBackground(getResources().getDrawable(R.drawable.badge_red_bg));
                            tvFirstOdd.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));
                            tvDrawOdd.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));
                            tvSecondOdd.setTextColor(getResources().getColor(R.color.white_1));
                            tvFirstOdd.setTextColor(getResources().getColor(R.color.text));
                            tvDrawOdd.setTextColor(getResources().getColor(R.color.text));
                        } else if (homeMatches.get(j).getUserBet() == 0) {
                            tvDrawOdd.setBackground(getResources().getDrawable(R.drawable.badge_red_bg));
                            tvFirstOdd.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));
                            tvSecondOdd.setBackground(getResources().getDrawable(R.drawable.badge_grey_bg));
                            tvDrawOdd.setTextColor(getResources().getColor(R.color.white_1));
                            tvSecondOdd.setTextColor(getResources().getColor(R.color.text));
                            tvFirstOdd.setTextColor(getResources().getColor(R.color.text));
                        }
                    }
                }
            }
        }
    }

    private void bindTwoWayOdds() {
        // Home side of the single-badge rows: tvBetType holds one label instead of three badges.
        // The rows are matched by tag exactly as in bindResultOdds.
        for (int i = 0; i < llContainer.getChildCount(); i++) {
            View v = llContainer.getChildAt(i);
            RelativeLayout groupRelativeLayout = (RelativeLayout) v.findViewById(R.id.rlBetcontainer);

            for (int j = 0; j < homeMatches.size(); j++) {
                if (groupRelativeLayout.getTag().toString().equals(homeMatches.get(j).getMatchId())) {
                    TextView tvBetType = (TextView) v.findViewById(R.id.tvBetType);
                    TextView tvOdds = (TextView) v.findViewById(R.id.tvOdds);
                    tvOdds.setText(UtilityString.getTwoCharAfterDatText(homeMatches.get(j).getOdds()));

                    // The label text is white in every case; only its background below tells won
                    // from lost.
                    tvBetType.setTextColor(getResources().getColor(R.color.white_1));

                    // Only userBet 1 maps to the alt or var string. Every other value, including
                    // 0, shows ust or yok.
                    if (resultView.getCategory().getId() == BetType.AltUst.getCode()) {
                        if (homeMatches.get(j).getUserBet() == 1) {
                            tvBetType.setText(getString(R.string.alt));
                        } else {
                            tvBetType.setText(getString(R.string.ust));
                        }
                    } else if(resultView.getCategory().getId() == BetType.VarYok.getCode()) {
                        if (homeMatches.get(j).getUserBet() == 1) {
                            tvBetType.setText(getString(R.string.var));
                        } else {
                            tvBetType.setText(getString(R.string.yok));
                        }
                    }
                    // A won pick gets a green badge and orange odds; otherwise it gets a red badge
                    // and text_dark odds.
                    if (homeMatches.get(j).isWon()) {
                        tvOdds.setTextColor(getResources().getColor(R.color.orange_1));
                        tvBetType.setBackground(getResources().getDrawable(R.drawable.badge_green_bg));
                    } else {
                        tvOdds.setTextColor(getResources().getColor(R.color.text_dark));
                        tvBetType.setBackground(getResources().getDrawable(R.drawable.badge_red_bg));
                    }
                }
            }
        }
    }

    private void bindAwayUserTwoWay(int index) {
        // The guard, arrow rule, picture fallback and name match bindAwayUser; only the per-row
        // binding below differs.
        if (awayUsers.isEmpty()) {
            return;
        }
        if (index == 0) {
            ivAwayPrevious.setVisibility(View.GONE);
        } else {
            ivAwayPrevious.setVisibility(View.VISIBLE);
        }

        if (index == awayUsers.size() - 1) {
            ivAwayNext.setVisibility(View.GONE);
        } else {
            ivAwayNext.setVisibility(View.VISIBLE);
        }

        final String noFacebookImageUrl = getString(R.string.noimage_url);
        String profileImageUrl = (awayUsers.get(index).getPictureUrl() != null && !awayUsers.get(index).getPictureUrl().equals("")) ? awayUsers.get(index).getPictureUrl() : noFacebookImageUrl;

        Picasso.with(DuelloDetailActivity.this)
                .load(profileImageUrl)
                .transform(new CropCircleTransformation())
                .resize(GameBroApplication.getPicassoImageSize(), GameBroApplication.getPicassoImageSize())
                .centerInside()
                .error(getResources().getDrawable(R.drawable.app_no_image))
                .into(ivAwayUserPicture);

        tvAwayName.setText(awayUsers.get(index).getName());

        // Writes into the away-side views tvAwayBetType and tvAwayOdds of rows tagged with this
        // opponent's match ids. It uses the same label and colour rules as bindTwoWayOdds.
        for (int i = 0; i < llContainer.getChildCount(); i++) {
            View v = llContainer.getChildAt(i);
            RelativeLayout groupRelativeLayout = (RelativeLayout) v.findViewById(R.id.rlBetcontainer);

            for (int k = 0; k < awayUsers.get(index).getMatchs().size(); k++) {
                if (groupRelativeLayout.getTag().toString().equals(awayUsers.get(index).getMatchs().get(k).getMatchId())) {
                    TextView tvBetType = (TextView) v.findViewById(R.id.tvAwayBetType);
                    TextView tvOdds = (TextView) v.findViewById(R.id.tvAwayOdds);

                    tvOdds.setText(UtilityString.getTwoCharAfterDatText(awayUsers.get(index).getMatchs().get(k).getOdds()));

                    tvBetType.setTextColor(getResources().getColor(R.color.white_1));

                    if (resultView.getCategory().getId() == BetType.AltUst.getCode()) {
                        if (awayUsers.get(index).getMatchs().get(k).getUserBet() == 1) {
                            tvBetType.setText(getString(R.string.alt));
                        } else {
                            tvBetType.setText(getString(R.string.ust));
                        }
                    } else if(resultView.getCategory().getId() == BetType.VarYok.getCode()) {
                        if (awayUsers.get(index).getMatchs().get(k).getUserBet() == 1) {
                            tvBetType.setText(getString(R.string.var));
                        } else {
                            tvBetType.setText(getString(R.string.yok));
                        }
                    }
                    if (awayUsers.get(index).getMatchs().get(k).isWon()) {
                        tvOdds.setTextColor(getResources().getColor(R.color.orange_1));
                        tvBetType.setBackground(getResources().getDrawable(R.drawable.badge_green_bg));
                    } else {
                        tvOdds.setTextColor(getResources().getColor(R.color.text_dark));
                        tvBetType.setBackground(getResources().getDrawable(R.drawable.badge_red_bg));
                    }
                }
            }
        }
    }
    // endregion

    // region listeners
    @OnClick(R.id.ivAwayPrevious)
    public void previousOnClick() {
        // Each tap redraws everything in the order inflate, home bind, away bind. currentAwayIndex
        // is decremented before it is passed to the away binder. The previous arrow is hidden at
        // index 0 by the away binders.
        if ((awayUsers.size() - 1) >= 0) {
            if (resultView.getCategory().getId() == BetType.MacSonucu.getCode()) {
                inflateMatchRows();
                bindResultOdds();
                bindAwayUser(--currentAwayIndex);
            } else if (resultView.getCategory().getId() == BetType.AltUst.getCode()) {
                inflateMatchRows();
                bindTwoWayOdds();
                bindAwayUserTwoWay(--currentAwayIndex);
            } else if (resultView.getCategory().getId() == BetType.VarYok.getCode()) {
                inflateMatchRows();
                bindTwoWayOdds();
                bindAwayUserTwoWay(--currentAwayIndex);
            }
        }
    }

    @OnClick(R.id.ivAwayNext)
    public void nextOnClick() {
        // Advances only while a later opponent exists. With 3 opponents, index 1 moves to 2, and a
        // tap at index 2 does nothing because 3 is not below 3.
        if ((currentAwayIndex + 1) < awayUsers.size()) {
            if (resultView.getCategory().getId() == BetType.MacSonucu.getCode()) {
                inflateMatchRows();
                bindResultOdds();
                // The pre-increment stores the new index before binding, so later taps and redraws
                // start from the opponent now shown.
                bindAwayUser(++currentAwayIndex);
            } else if (resultView.getCategory().getId() == BetType.AltUst.getCode()) {
                inflateMatchRows();
                bindTwoWayOdds();
                bindAwayUserTwoWay(++currentAwayIndex);
            } else if (resultView.getCategory().getId() == BetType.VarYok.getCode()) {
                inflateMatchRows();
                bindTwoWayOdds();
                bindAwayUserTwoWay(++currentAwayIndex);
            }
        }
    }
    // endregion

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
        // bannerManager exists only on the "1" ad path, hence the null check before its ad is
        // destroyed.
        if (bannerManager != null) {
            bannerManager.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public void onBannerLoad(FrameLayout frameLayout) {
        // Replaces whatever banner mAdView held with the newly loaded frame and makes the view
        // visible.
        mAdView.setVisibility(View.VISIBLE);
        mAdView.removeAllViews();
        mAdView.addView(frameLayout);
    }

    @Override
    public void onBannerFailed(FrameLayout frameLayout, String s) {
        // On failure, mAdView is hidden and the message string is ignored.
        mAdView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView moPubView, String s) {
        // Each banner click is reported as an Adjust event with a fixed event token.
        AdjustEvent event = new AdjustEvent("kawftl");
        Adjust.trackEvent(event);
    }
}
