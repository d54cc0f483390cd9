/*
 * Shows the duel invitations sent to the user and handles accepting or rejecting them. onCreate
 * binds the views, chooses one of three ad setups from a stored preference, and requests the
 * invitations. The answers come back as Otto bus events, so the handlers run only while the
 * activity is registered between onResume and onPause. The invitation reply fills the RecyclerView
 * with an InvitationAdapter, whose row buttons send accept or reject requests. The
 * accept-or-reject reply stores its accept value in acceptStatus, which the later match reply
 * reads to decide whether to open a duel screen.
 */
package com.ixdevel.gamebroapp.duello.invitation;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.fentavik.seamless.util.AdCategory;
import com.fentavik.seamless.view.SeamlessMMAView;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.enums.ResponseCodes;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.enums.BetType;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloAcceptOrReject;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloMatchs;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroDuelloWhoInvitedMe;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloInviteMeViewModel;
import com.ixdevel.gamebroapp.duello.invitation.list.InvitationAdapter;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloFourWayActivity;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloHorizontalActivity;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloVerticalActivity;
import com.squareup.otto.Subscribe;

import java.util.List;

public class InvitationActivity extends BaseActivity implements BannerManagerListener
{
    /**
     * These fields are filled by ButterKnife.inject in onCreate. They are null before that call
     * and after the injector's reset.
     */
    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.tv_toolbar_title)
    TextView titleTextView;

    @InjectView(R.id.rv_invitation_list)
    RecyclerView rvInvitationList;

    @InjectView(R.id.llNoInvitation)
    LinearLayout noInvitation;

    @InjectView(R.id.splash_ad)
    SeamlessMMAView mAdView;

    @InjectView(R.id.gamebro_homeactivity_adview_admob)
    AdView adViewAdmob;

    /**
     * flAd is the container for the ad views. It is hidden when the preference selects neither ad
     * type.
     */
    @InjectView(R.id.fl_ad)
    FrameLayout flAd;

    /**
     * Replaced with a new InvitationAdapter on every non-empty invitation reply, and detached from
     * the list on an empty one.
     */
    private RecyclerView.Adapter adapter;

    /**
     * A fresh LinearLayoutManager is created on every loadInvitations call, so a reload also
     * resets the list layout.
     */
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Holds the accept value of the last accept-or-reject reply. The match handler acts only when
     * it is 1, so match replies that arrive before any accept are ignored.
     */
    private int acceptStatus = 0;

    /**
     * Built only for ad type "1" and null otherwise, which is why onDestroy checks it before
     * destroying the ad.
     */
    private BannerManager bannerManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation);
        // Must follow setContentView, because injection looks the views up in the inflated layout
        // and fails if they are not there yet.
        ButterKnife.inject(this);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
            titleTextView.setText(R.string.duello_wait);
        }

        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);

        // With no stored value the default "1" applies and the banner path is taken. "2" loads an
        // AdMob banner, and any other value, such as "0", hides the whole ad container.
        String adType = p.getString(getString(R.string.key_ads), "1");

        if (adType.equals("1")) {

            mAdView.setBannerManagerListener(this);

            bannerManager = new BannerManager.Builder(this, "320x50")
                    .entity("gamebro-homeactivity-banner")
                    .category(AdCategory.AdCategories.Sports)
                    .listener(this)
                    .build();
        } else if (adType.equals("2")) {

            AdRequest adRequest = new AdRequest.Builder().build();
            adViewAdmob.loadAd(adRequest);
        } else {
            flAd.setVisibility(View.GONE);
        }

        setNavViewLocked();

        // Only sends the request. The rows appear later, when the bus delivers the invitation
        // reply.
        loadInvitations();

        GameBroApplication application = (GameBroApplication) getApplication();
        application.sendAnalytics("Template Ekran\u0131-Android");
    }


    /**
     * Sets up the RecyclerView and asks the server for the invitations. It is also called after
     * every accept-or-reject reply other than a successful accept, and after most failure codes,
     * so the list is fetched again from the server.
     */
    private void loadInvitations()
    {
        rvInvitationList.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        rvInvitationList.setLayoutManager(layoutManager);

        GamebroHelper.gamebroDuelloWhoInvitedMe(false,false,gameBroConnectionHelper);
    }

    /**
     * Lets code that holds only an activity reference start a reload of the invitation list.
     */
    public static void refreshInvitations(InvitationActivity main)
    {
        main.loadInvitations();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Register to event bus.
        BusProvider.getInstance().register(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Unregister from event bus.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * The dialogs come from BaseActivity and are shown only when the event's flag is set.
     */
    @Subscribe
    public void onEventTryAgain(EventTryAgain eventTryAgain) {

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

    @Subscribe
    public void onEventGamebroDuelloInvitation(EventGamebroDuelloWhoInvitedMe apiResponse) {
        // A non-empty list replaces the adapter with a new one. An empty list detaches the
        // current adapter and shows the empty-state view.
        List<DuelloInviteMeViewModel> list = apiResponse.entityListResponse.getEntityDataList();

        // For example, 3 invitations hide the empty-state view and show 3 rows, while 0
        // invitations show only the empty-state view.
        if(list.size()!=0)
        {
            noInvitation.setVisibility(View.GONE);
            adapter = new InvitationAdapter(list,this,gameBroConnectionHelper);
            rvInvitationList.setAdapter(adapter);

            adapter.notifyDataSetChanged();
        }else{
            rvInvitationList.setAdapter(null);
            noInvitation.setVisibility(View.VISIBLE);
        }

        // The screen block is lifted in both branches, so an empty reply still unblocks the
        // screen.
        screenBlock(false);
    }

    @Subscribe
    public void onEventGamebroDuelloMatchs(EventGamebroDuelloMatchs duelloMatchs) {

        // Chooses the duel screen from the duel's category id, passing the whole entity as the
        // intent extra. A category that matches none of the three bet types opens no screen.
        if(acceptStatus == 1) {

            if (duelloMatchs.entityListResponse.getEntityData().getCategoryId() == BetType.MacSonucu.getCode()) {

                startActivity(new Intent(this, DuelloFourWayActivity.class).putExtra(getString(R.string.IntentKeyModel), duelloMatchs.entityListResponse.getEntityData()));

            } else if (duelloMatchs.entityListResponse.getEntityData().getCategoryId() == BetType.AltUst.getCode()) {

                startActivity(new Intent(this, DuelloVerticalActivity.class).putExtra(getString(R.string.IntentKeyModel), duelloMatchs.entityListResponse.getEntityData()));

            } else if (duelloMatchs.entityListResponse.getEntityData().getCategoryId() == BetType.VarYok.getCode()) {

                startActivity(new Intent(this, DuelloHorizontalActivity.class).putExtra(getString(R.string.IntentKeyModel), duelloMatchs.entityListResponse.getEntityData()));
            }
        }
    }

    @Subscribe
    public void onEventGamebroDuelloInvitation(EventGamebroDuelloAcceptOrReject eventGamebroDuelloInvitation) {

        // Stored before the response code is checked, so a failed reply still overwrites the
        // earlier value.
        acceptStatus = eventGamebroDuelloInvitation.accept;

        // Each failure code below shows its own long toast and then reloads the list, so the row's
        // new state comes from the server.
        if (eventGamebroDuelloInvitation.primitiveResponse.getResponseCode() == ResponseCodes.Successful.getCode()) {
            // Request made successfully. An accept opens the duel's matches; a reject reloads the
            // list, which lifts the screen block.
            if (acceptStatus == 1)
                GamebroHelper.gamebroDuelloMatchs(eventGamebroDuelloInvitation.primitiveResponse.getPrimitiveResponseValue(),false,false,gameBroConnectionHelper);
            else
                loadInvitations();

        }else if(eventGamebroDuelloInvitation.primitiveResponse.getResponseCode() == ResponseCodes.WorkflowError.getCode())
        {
            Toast.makeText(this,"Duello Dolmu\u015f",Toast.LENGTH_LONG).show();
            loadInvitations();
        }
        else if(eventGamebroDuelloInvitation.primitiveResponse.getResponseCode() == ResponseCodes.ActivationError.getCode())
        {
            Toast.makeText(this,"Kat\u0131lma S\u00fcresi Doldu",Toast.LENGTH_LONG).show();
            loadInvitations();
        }
        else if(eventGamebroDuelloInvitation.primitiveResponse.getResponseCode() == ResponseCodes.MissingData.getCode())
        {
            Toast.makeText(this,"Chip Yetersiz",Toast.LENGTH_LONG).show();
            loadInvitations();
        }
        else if(eventGamebroDuelloInvitation.primitiveResponse.getResponseCode() == ResponseCodes.NoRecordFound.getCode())
        {
            Toast.makeText(this,"B\u00f6yle Bir Davet Yok",Toast.LENGTH_LONG).show();
            loadInvitations();
        }
        else {
            // Request unsuccessful.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Any response code not handled above shows a dialog that cannot be dismissed by
            // tapping outside and has a single button. The list is not reloaded in this case.
            builder.setMessage(getString(R.string.not_under_ground));
            builder.setCancelable(false);
            builder.setPositiveButton(
                    getString(R.string.onayla), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The button only closes the dialog and changes nothing else.
                            dialog.cancel();

                        }
                    });
            builder.show();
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
        // destroyAd is called only when the banner path built a manager.
        if (bannerManager != null)
            bannerManager.destroyAd();
        super.onDestroy();
    }

    @Override
    public void onBannerLoad(FrameLayout frameLayout) {

        mAdView.setVisibility(View.VISIBLE);
        // The old children are removed first, so repeated banner loads keep a single banner in the
        // view.
        mAdView.removeAllViews();
        mAdView.addView(frameLayout);
    }

    @Override
    public void onBannerFailed(FrameLayout frameLayout, String s) {

        // A failed banner hides its view, and a later successful load shows it again.
        mAdView.setVisibility(View.GONE);

    }

    @Override
    public void onBannerClicked(MoPubView moPubView, String s) {

        // Each banner click sends a fixed event token to Adjust.
        AdjustEvent event = new AdjustEvent("kawftl");
        Adjust.trackEvent(event);
    }
}
