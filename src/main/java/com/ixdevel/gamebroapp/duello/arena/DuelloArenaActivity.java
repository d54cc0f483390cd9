/*
 * Shows the duel arenas in four tabbed pages, along with a jackpot panel, the chip count and an ad
 * banner, and reacts to bus events from the server helper. onCreate binds the views, builds the
 * pager, picks the ad source and then posts the first arena request. Each arena response is split:
 * jackpot entries fill the panel and the rest go to every page fragment. A join response either
 * leads to a match request, whose reply opens one of three match screens by bet category, or shows
 * an error and reloads the arenas. Bus handlers run only between onResume and onPause, while the
 * activity is registered.
 */
package com.ixdevel.gamebroapp.duello.arena;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.ixdevel.gamebroapp.component.AutoMarqueeTextView;
import com.ixdevel.gamebroapp.connectionmanager.base.enums.ResponseCodes;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.enums.BetType;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloArena;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloArenaJoin;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloMatchs;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloArenaView;
import com.ixdevel.gamebroapp.duello.arena.fragments.DuelloArenaFragment1;
import com.ixdevel.gamebroapp.duello.arena.fragments.DuelloArenaFragment2;
import com.ixdevel.gamebroapp.duello.arena.fragments.DuelloArenaFragment3;
import com.ixdevel.gamebroapp.duello.arena.fragments.DuelloArenaFragment4;
import com.ixdevel.gamebroapp.duello.dialog.DirectStoreDialog;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloFourWayActivity;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloHorizontalActivity;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloVerticalActivity;
import com.squareup.otto.Subscribe;

import java.util.List;

import unnamed.ErrorDialogOkListener;
import unnamed.JackpotAcceptListener;

/**
 * Implements BannerManagerListener so the fentavik banner reports its load, failure and click to
 * the three callbacks at the end of the class.
 */
public class DuelloArenaActivity extends BaseActivity implements BannerManagerListener {
        @InjectView(R.id.toolbar)
        Toolbar toolbar;
        @InjectView(R.id.title_text_view)
        TextView titleTextView;
        @InjectView(R.id.tv_chip)
        TextView tvChip;
        @InjectView(R.id.tabs)
        TabLayout tabLayout;
        @InjectView(R.id.viewpager)
        ViewPager viewPager;
        @InjectView(R.id.dsp_bamianetwork)
        SeamlessMMAView mAdView; //fentavik ad
        @InjectView(R.id.adView)
        AdView adViewAdmob; //admob ad
        @InjectView(R.id.fl_ad)
        FrameLayout flAd; //frame layout for the ads
        @InjectView(R.id.rl_jackpot)
        RelativeLayout rlJackpot;
        @InjectView(R.id.tv_estimated_chip)
        TextView tvEstimatedChip;
        @InjectView(R.id.tv_comp_accept)
        TextView tvCompAccept;
        @InjectView(R.id.tv_comp_chip)
        TextView tvCompChip;
        @InjectView(R.id.tv_comp_type)
        AutoMarqueeTextView tvCompType;
        @InjectView(R.id.tv_comp_count)
        TextView tvCompCount;

        /**
         * The four page fragments are created with the activity and kept in fields, so
         * onEventDuelloArena can hand each one the arena list directly instead of looking it up in
         * the FragmentManager.
         */
        DuelloArenaFragment1 arenaFragment1 = new DuelloArenaFragment1();
        DuelloArenaFragment2 arenaFragment2 = new DuelloArenaFragment2();
        DuelloArenaFragment3 arenaFragment3 = new DuelloArenaFragment3();
        DuelloArenaFragment4 arenaFragment4 = new DuelloArenaFragment4();

        /**
         * Set only when the ad preference is "1". It stays null for AdMob or no ads, which is why
         * onDestroy checks it.
         */
        private BannerManager bannerManager; //fentavik banner manager

        private int categoryId, gameId, matchId;
        /**
         * Holds the last jackpot entry found by extractJackpot. It stays null until an arena
         * response containing a jackpot has arrived, and code outside the class reads it through
         * the static getJackpotArena.
         */
        private DuelloArenaView jackpotArena;
        public static DuelloArenaView getJackpotArena(DuelloArenaActivity activity) {return activity.jackpotArena;}

        // lets listeners outside this package request the arena list again
        public static void reloadArenas(DuelloArenaActivity activity) {activity.requestArena();}

        @Override
        public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_duello_arena);
            // Must follow setContentView, because inject looks the annotated views up in the
            // layout just set, and every view field used below depends on it.
            ButterKnife.inject(this);

            // A key missing from the extras makes getInt return 0. A missing extras bundle throws
            // inside the try, which leaves categoryId, gameId and matchId all at 0.
            try {
                Intent intent = getIntent();
                categoryId = intent.getExtras().getInt(getString(R.string.key_categoryid));
                gameId = intent.getExtras().getInt(getString(R.string.key_gameid));
                matchId = intent.getExtras().getInt(getString(R.string.key_matchid));
            } catch (Exception e) {
            }


            setupViewPager(viewPager);
            titleTextView.setText(getString(R.string.gamebro_lig_title));
            tvChip.setText(String.valueOf(getDefaultProfile().getCounts().getChipCount()));

            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            // An unset preference counts as "1". "1" uses the fentavik banner, "2" uses AdMob, and
            // any other value hides the whole ad frame.
            String checkFirst = mPrefs.getString(getString(R.string.key_islk), "1");

            if (checkFirst.equals("1"))
            {
                // Both mAdView and the BannerManager report to this activity, so a loaded banner
                // arrives in onBannerLoad, which places it inside mAdView.
                mAdView.setBannerManagerListener(this);

                bannerManager = new BannerManager.Builder(this, "320x50")
                        .entity("YOUR_BANNER_ENTITY")
                        .category(AdCategories.Sports)
                        .listener(this)
                        .build();
            }
            else if (checkFirst.equals("2"))
            {
                // AdMob loads straight into adViewAdmob with a default request and no listener
                // attached.
                AdRequest adRequest = new AdRequest.Builder().build();
                adViewAdmob.loadAd(adRequest);
            }
            else
            {
                flAd.setVisibility(View.GONE);
            }

            // The getSupportActionBar calls below refer to the toolbar installed here.
            setSupportActionBar(toolbar);

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                // to remove application name from actionbar
                getSupportActionBar().setTitle("");
                titleTextView.setText(R.string.gamebro_lig_title);
                setNavViewLocked();
            }
            ((GameBroApplication) getApplication()).sendAnalytics("Template Ekran\u0131-Android");

            setNavViewLocked();
            // The colour selector gives the tab text its state-dependent colours.
            // setupWithViewPager then builds one tab per adapter page, titled by getPageTitle, so
            // it has to come after setupViewPager.
            tabLayout.setTabTextColors(getResources().getColorStateList(R.color.text_color_selector));
            tabLayout.setupWithViewPager(viewPager);

            // The arena request goes out once the ViewPager is first laid out, which adds the four
            // pages that onEventDuelloArena fills (it is handled once registered in onResume).
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    requestArena();
                }
            });
        }

        /**
         * Asks GamebroHelper for the arena list, and the reply reaches onEventDuelloArena only
         * while the activity is registered on the bus. It is also called after each recognised
         * join failure, so the pages show the current arenas.
         */
        private void requestArena() {
            GamebroHelper.gamebroDuelloArena(false, false, gameBroConnectionHelper);
        }

        @Subscribe
        public void onEventDuelloArena(EventGamebroDuelloArena event) {
            // Jackpot entries are taken out first, so the list handed to the fragments holds only
            // the remaining arenas. All four fragments receive the same list object.
            List<DuelloArenaView> arenas = extractJackpot(event);
            arenaFragment1.updateArena(arenas, this);
            arenaFragment2.updateArena(arenas, this);
            arenaFragment3.updateArena(arenas, this);
            arenaFragment4.updateArena(arenas, this);

            screenBlock(false);
        }

        /**
         * Walks the response list and handles each jackpot entry: it copies the chip count,
         * category name, user count and estimated earnings into the panel, shows the panel, wires
         * the accept button and removes the entry. With several jackpots each one overwrites the
         * panel and jackpotArena, so the last one wins. With none, rlJackpot's visibility is left
         * as it was.
         */
        private List<DuelloArenaView> extractJackpot(EventGamebroDuelloArena event) {
            List<DuelloArenaView> allArenas = event.entityListResponse.getEntityDataList();
            for (int i =0;i<allArenas.size();i++)
            {
                if (allArenas.get(i).isJackpot())
                {
                    jackpotArena = allArenas.get(i);
                    rlJackpot.setVisibility(View.VISIBLE);
                    tvCompChip.setText(allArenas.get(i).getChipCount() + " " + getString(R.string.chip));
                    tvCompType.setText(allArenas.get(i).getCategory().getCategoryName());
                    tvCompCount.setText(allArenas.get(i).getUserCount() + " " + getString(R.string.kisi));
                    tvEstimatedChip.setText(allArenas.get(i).getEstimatedEarnings() + " " + getString(R.string.chip));
                    tvCompAccept.setOnClickListener(new JackpotAcceptListener(this));
                    // Removing index i shifts the next entry into i, so i-- makes the loop test
                    // it. For [A, J, B] with J a jackpot, i=1 removes J to give [A, B], i drops to
                    // 0 and then rises to 1, and B is checked instead of skipped.
                    allArenas.remove(allArenas.get(i));
                    i--;
                }
            }
            return allArenas;
        }

        /**
         * Opens DirectStoreDialog through the support FragmentManager under the tag
         * "direct_store". It is used when a join fails with MissingData.
         */
        private void showDirectStore() {
            FragmentManager fm = getSupportFragmentManager();
            DirectStoreDialog dialog = new DirectStoreDialog();
            dialog.show(fm, "direct_store");
        }

        @Subscribe
        public void onEventGamebroDuelloMatchs(EventGamebroDuelloMatchs event) {
            // Picks the match screen by comparing the response's category id with three BetType
            // codes, and passes the whole entity data under key_matchs. An id that matches none of
            // the three opens nothing.
            if (event.entityListResponse.getEntityData().getCategoryId() == BetType.MacSonucu.getCode()) {
                startActivity(new Intent(this, DuelloFourWayActivity.class).putExtra(getString(R.string.key_matchs), event.entityListResponse.getEntityData()));
            } else if (event.entityListResponse.getEntityData().getCategoryId() == BetType.AltUst.getCode()) {
                startActivity(new Intent(this, DuelloVerticalActivity.class).putExtra(getString(R.string.key_matchs), event.entityListResponse.getEntityData()));
            } else if (event.entityListResponse.getEntityData().getCategoryId() == BetType.VarYok.getCode()) {
                startActivity(new Intent(this, DuelloHorizontalActivity.class).putExtra(getString(R.string.key_matchs), event.entityListResponse.getEntityData()));
            }
        }

        /**
         * This handler has the same name as the arena handler, but Otto dispatches by parameter
         * type, so it receives only join results.
         */
        @Subscribe
        public void onEventDuelloArena(EventGamebroDuelloArenaJoin event) {
            if (event.primitiveResponse.getResponseCode() == ResponseCodes.Successful.getCode()) {
                // On success the response value is passed to the match request, and its reply
                // arrives in onEventGamebroDuelloMatchs.
                GamebroHelper.gamebroDuelloMatchs(event.primitiveResponse.getPrimitiveResponseValue(), false, false, gameBroConnectionHelper);
            } else if (event.primitiveResponse.getResponseCode() == ResponseCodes.WorkflowError.getCode()) {
                // Each recognised failure shows its own message, except MissingData, which opens
                // the store dialog instead. Every recognised failure then requests the arenas
                // again.
                Toast.makeText(this, "Duello Dolmu\u015f", Toast.LENGTH_LONG).show();
                requestArena();
            } else if (event.primitiveResponse.getResponseCode() == ResponseCodes.MissingData.getCode()) {
                showDirectStore();
                requestArena();
            } else if (event.primitiveResponse.getResponseCode() == ResponseCodes.NoPermissionFound.getCode()) {
                Toast.makeText(this, "Duello Tipi Hatal\u0131", Toast.LENGTH_LONG).show();
                requestArena();
            } else if (event.primitiveResponse.getResponseCode() == ResponseCodes.AlreadyDefined.getCode()) {
                Toast.makeText(this, "Zaten Duellodas\u0131n", Toast.LENGTH_LONG).show();
                requestArena();
            } else if (event.primitiveResponse.getResponseCode() == ResponseCodes.ActivationError.getCode()) {
                Toast.makeText(this, "Kat\u0131lma S\u00fcresi Doldu", Toast.LENGTH_LONG).show();
                requestArena();
            } else {
                // An unrecognised code gets a non-cancellable dialog whose only exit is the OK
                // button, handled by ErrorDialogOkListener. The arena list is not reloaded on this
                // path.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getString(R.string.error_message));
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.dialog_ok_button), new ErrorDialogOkListener(this));
                builder.show();
            }
        }

        /**
         * Tab order follows the addFragment calls, so page 0 is arenaFragment1 with the genis
         * title, and so on through page 3.
         */
        public void setupViewPager(ViewPager viewPager) {
            DuelloArenaViewPager adapter = new DuelloArenaViewPager(getSupportFragmentManager());
            adapter.addFragment(arenaFragment1, getString(R.string.genis));
            adapter.addFragment(arenaFragment2, getString(R.string.macveali));
            adapter.addFragment(arenaFragment3, getString(R.string.yetenek));
            adapter.addFragment(arenaFragment4, getString(R.string.ikihucre));
            viewPager.setAdapter(adapter);
            // An offscreen limit of 4 with four pages keeps every page alive once created. Without
            // it, pages more than the default one step away from the current page would be
            // destroyed.
            viewPager.setOffscreenPageLimit(4);
        }

        @Override
        protected void onResume() {
            super.onResume();
            // Registration here is paired with unregistration in onPause. Otto rejects
            // unregistering an object that is not registered, so moving one call without the other
            // breaks the lifecycle.
            BusProvider.getInstance().register(this);
        }

        @Override
        protected void onPause() {
            super.onPause();
            BusProvider.getInstance().unregister(this);
        }

        @Subscribe
        public void onEventTryAgain(EventTryAgain event) {
            // tryAgainDialog and noConnectionDialog come from BaseActivity, and each is shown only
            // when its event's flag is true.
            if (event.isTryAgain)
                tryAgainDialog.show();
        }

        @Subscribe
        public void onEventNoConnection(EventNoConnection event) {
            if (event.isNoConnection)
                noConnectionDialog.show();
        }

        @Override
        protected void onPostCreate(Bundle savedInstanceState) {
            super.onPostCreate(savedInstanceState);
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
        }

        /**
         * bannerManager is non-null only when the "1" ad branch ran in onCreate, hence the null
         * check before destroyAd.
         */
        @Override
        protected void onDestroy() 
        { 
            // destroy banner manager
            // Call this method to destroy the Banner properly.
            if (bannerManager != null)
                bannerManager.destroyAd();
            
            super.onDestroy(); 
        }

        /*fentavik ad methods start*/
        @Override
        public void onBannerLoad(FrameLayout arg0) {
            // Makes the view visible again after an earlier failure hid it. Clearing the old
            // children first lets a reloaded banner replace the previous one instead of stacking
            // beside it.
            mAdView.setVisibility(View.VISIBLE);
            mAdView.removeAllViews();
            mAdView.addView(arg0);
        }

        @Override
        public void onBannerFailed(FrameLayout arg0, String arg1) {
            // Only the fentavik view is hidden here. The surrounding flAd frame stays visible.
            mAdView.setVisibility(View.GONE);
        }

        @Override
        public void onBannerClicked(MoPubView banner, String arg1) 
        {
            // Every fentavik banner click is reported to Adjust as this event.
            AdjustEvent info = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
            Adjust.trackEvent(info);
        }
        /*fentavik ad methods end*/
    }
