/*
 * Gives every screen the shared setup it builds on. onCreate opens a Realm, creates the three
 * connection helpers, hands the stored token to two of them, and builds the two error dialogs.
 * setContentView then wraps the screen's layout in the drawer layout and gives all three helpers
 * the same loading panel, content area and block layer. A subclass must therefore call
 * super.onCreate before setContentView, and setContentView before any drawer method. The Realm
 * stays open until onDestroy.
 */
package com.ixdevel.gamebroapp.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevel.gamebroapp.HomeActivity;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.tutorial.TutorialActivity;
import com.ixdevel.gamebroapp.Utilities.UtilityString;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.connectionmanager.cdn.CDNConnectionHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GameBroConnectionHelper;
import com.ixdevel.gamebroapp.connectionmanager.user.UserConnectionHelper;
import com.ixdevel.gamebroapp.duello.DuelloHomeActivity;
import com.ixdevel.gamebroapp.gamebro.activity.AboutActivity;
import com.ixdevel.gamebroapp.gamebro.activity.HelpActivity;
import com.ixdevel.gamebroapp.gamebro.activity.FriendsLeagueActivity;
import com.ixdevel.gamebroapp.gamebro.activity.GiftsAndRulesActivity;
import com.ixdevel.gamebroapp.gamebro.activity.WinnerListActivity;
import com.ixdevel.gamebroapp.gamebro.activity.MyPlayedActivity;
import com.ixdevel.gamebroapp.gamebro.activity.NotificationActivity;
import com.ixdevel.gamebroapp.gamebro.activity.ResultsActivity;
import com.ixdevel.gamebroapp.gamebro.activity.WhoPlayedWhatActivity;
import com.ixdevel.gamebroapp.picasso.Picasso;
import com.ixdevel.gamebroapp.profile.activity.MyProfileActivity;
import com.ixdevel.gamebroapp.profile.activity.SearchActivity;
import com.ixdevel.gamebroapp.picasso.transformers.CropCircleTransformation;
import com.ixdevel.gamebroapp.realmmodels.RealmToken;
import com.ixdevel.gamebroapp.realmmodels.RealmUserView;

import io.realm.Realm;

/**
 * Base of every screen: the connection helpers with the stored token, the Realm, the loading and
 * block overlay around the screen's layout, the navigation drawer and the error dialogs that the
 * screens show on EventTryAgain and EventNoConnection.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Sets the menu order. Each entry's string id also serves as its menu item id, which
     * drawerScreen maps back to a screen.
     */
    private static final int[] DRAWER_ITEMS = {R.string.match_score, R.string.duello,
            R.string.my_played_lower_case, R.string.who_played_what_lower_case, R.string.winners_lower_case,
            R.string.friends_league_lower_case, R.string.gifts_and_rules_lower_case, R.string.results,
            R.string.my_profile, R.string.search, R.string.notification_settings, R.string.nasil_oynanir,
            R.string.help, R.string.about_gamebro, R.string.logout};

    public GameBroConnectionHelper gameBroConnectionHelper;
    public UserConnectionHelper userConnectionHelper;
    public CDNConnectionHelper cdnConnectionHelper;
    /**
     * Both dialogs are built once in onCreate, and their OK button lifts the screen block.
     */
    public Dialog tryAgainDialog;
    public Dialog noConnectionDialog;
    public DrawerLayout drawer;
    public ActionBarDrawerToggle mDrawerToggle;

    private Realm realm;
    private NavigationView navigationView;
    /**
     * False by default, so Back behaves normally unless a screen sets it.
     */
    private boolean goToHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getInstance(this);

        gameBroConnectionHelper = new GameBroConnectionHelper(this);
        userConnectionHelper = new UserConnectionHelper(this);
        cdnConnectionHelper = new CDNConnectionHelper(this);
        // Only the first stored token is used; with none, the helpers start without one. The CDN
        // helper is not given it here.
        RealmToken token = realm.where(RealmToken.class).findFirst();
        if (token != null) {
            gameBroConnectionHelper.setToken(token.getPrimitiveResponseValue());
            userConnectionHelper.setToken(token.getPrimitiveResponseValue());
        }

        tryAgainDialog = errorDialog(R.string.msg_try_again);
        noConnectionDialog = errorDialog(R.string.msg_no_connection);
    }

    private Dialog errorDialog(int message) {
        return new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        screenBlock(false);
                    }
                })
                .create();
    }

    /**
     * Puts the screen's layout inside the drawer layout, under the block layer and the loading
     * panel that the connection helpers show and hide.
     */
    @Override
    public void setContentView(int layoutResID) {
        // The base layout replaces the screen's own, and the screen's views are then inflated into
        // flBaseContent, so findViewById and view injection work only after this call.
        super.setContentView(R.layout.activity_base_drawer);
        ViewGroup baseContent = (ViewGroup) findViewById(R.id.flBaseContent);
        getLayoutInflater().inflate(layoutResID, baseContent, true);

        FrameLayout blockUI = (FrameLayout) findViewById(R.id.flBaseBlock);
        // The black cover starts fully transparent, so the screen shows through until its alpha is
        // raised.
        blockUI.setForeground(new ColorDrawable(Color.BLACK));
        blockUI.getForeground().setAlpha(0);
        View loadingPanel = findViewById(R.id.rlBaseLoading);
        // The helpers are created in onCreate, so calling setContentView before super.onCreate
        // fails here on a null helper.
        gameBroConnectionHelper.initializeCMHelper(loadingPanel, baseContent, blockUI);
        userConnectionHelper.initializeCMHelper(loadingPanel, baseContent, blockUI);
        cdnConnectionHelper.initializeCMHelper(loadingPanel, baseContent, blockUI);

        drawer = (DrawerLayout) findViewById(R.id.dlBase);
        navigationView = (NavigationView) findViewById(R.id.nvBase);
        Menu menu = navigationView.getMenu();
        for (int i = 0; i < DRAWER_ITEMS.length; i++) {
            // Logout has no screen but is kept; any other item with no entry in drawerScreen is
            // left out. Every listed item currently maps, so all fifteen appear.
            if (DRAWER_ITEMS[i] == R.string.logout || drawerScreen(DRAWER_ITEMS[i]) != null) {
                menu.add(Menu.NONE, DRAWER_ITEMS[i], i, DRAWER_ITEMS[i]);
            }
        }
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The drawer is closed before leaving, so it is shut when the user comes back.
                drawer.closeDrawers();
                if (item.getItemId() == R.string.logout) {
                    signOut();
                } else {
                    // drawerScreen can't return null here, because only mapped items and logout
                    // were added to the menu.
                    startActivity(new Intent(BaseActivity.this, drawerScreen(item.getItemId())));
                }
                return true;
            }
        });
    }

    /**
     * Returns null for logout and for any id not listed; that null is what keeps an item out of
     * the menu.
     */
    private Class<?> drawerScreen(int item) {
        switch (item) {
            case R.string.match_score:
                return HomeActivity.class;
            case R.string.my_profile:
                return MyProfileActivity.class;
            case R.string.search:
                return SearchActivity.class;
            case R.string.duello:
                return DuelloHomeActivity.class;
            case R.string.nasil_oynanir:
                return TutorialActivity.class;
            case R.string.about_gamebro:
                return AboutActivity.class;
            case R.string.help:
                return HelpActivity.class;
            case R.string.notification_settings:
                return NotificationActivity.class;
            case R.string.my_played_lower_case:
                return MyPlayedActivity.class;
            case R.string.who_played_what_lower_case:
                return WhoPlayedWhatActivity.class;
            case R.string.results:
                return ResultsActivity.class;
            case R.string.winners_lower_case:
                return WinnerListActivity.class;
            case R.string.friends_league_lower_case:
                return FriendsLeagueActivity.class;
            case R.string.gifts_and_rules_lower_case:
                return GiftsAndRulesActivity.class;
            default:
                return null;
        }
    }

    private void signOut() {
        // Token and user are cleared in one transaction so neither outlives the other; the
        // helpers' in-memory tokens are dropped afterwards.
        realm.beginTransaction();
        realm.clear(RealmToken.class);
        realm.clear(RealmUserView.class);
        realm.commitTransaction();
        gameBroConnectionHelper.setToken(null);
        userConnectionHelper.setToken(null);

        Intent start = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // CLEAR_TASK together with NEW_TASK drops every screen of the task, so Back can't return
        // to a signed-in screen, and the app starts over from its launcher screen.
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(start);
        finish();
    }

    /**
     * The Realm belongs to this activity and is closed in onDestroy, so it must not be kept past
     * that.
     */
    public Realm getRealm() {
        return realm;
    }

    /**
     * The signed-in user as stored at sign-in; null before.
     */
    public RealmUserView getDefaultProfile() {
        return realm.where(RealmUserView.class).findFirst();
    }

    /**
     * Goes through gameBroConnectionHelper only; all three helpers were handed the same block
     * layer and loading panel in setContentView.
     */
    public void screenBlock(boolean block) {
        gameBroConnectionHelper.screenBlock(block);
    }

    public void setLoadingVisibility(int visibility) {
        gameBroConnectionHelper.setLoadingVisibility(visibility);
    }

    /**
     * For screens without the drawer: it stays closed.
     */
    public void setNavViewLocked() {
        // Locking it closed also stops the edge swipe from opening it.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void setupDrawerToggle(Toolbar toolbar) {
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        // The toggle draws its icon on this toolbar, and syncState sets that icon to match the
        // drawer's current open or closed state.
        mDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
    }

    /**
     * Fills the drawer's header with the signed-in user's picture, name, points and chips.
     */
    public void setNavDrawerProfile() {
        RealmUserView profile = getDefaultProfile();
        if (profile == null) {
            return;
        }
        View header = navigationView.getHeaderView(0);
        ((TextView) header.findViewById(R.id.tvNavProfileName)).setText(profile.getName());
        // Counts may be missing, in which case the line keeps its layout text. Points show two
        // decimals, so 12.5 gives 12.50.
        if (profile.getCounts() != null) {
            ((TextView) header.findViewById(R.id.tvNavProfilePoint)).setText(
                    getString(R.string.point) + ": " + UtilityString.getTwoCharAfterDatText(profile.getCounts().getPoint())
                            + "   " + getString(R.string.chip) + ": " + profile.getCounts().getChipCount());
        }
        // Empty and missing URLs both skip loading, which leaves the header image as it was.
        if (profile.getPictureUrl() != null && !profile.getPictureUrl().equals("")) {
            Picasso.with(this).load(profile.getPictureUrl())
                    .resize(GameBroApplication.getSmallPicassoImageSize(), GameBroApplication.getSmallPicassoImageSize())
                    .centerInside().transform(new CropCircleTransformation())
                    .into((ImageView) header.findViewById(R.id.ivNavProfilePicture));
        }
    }

    /**
     * On the home screen Back leaves the app for the device's home screen.
     */
    public void setGoToHome(boolean goToHome) {
        this.goToHome = goToHome;
    }

    @Override
    public void onBackPressed() {
        // drawer is null when setContentView was never called, so Back then falls through to the
        // other branches.
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (goToHome) {
            // Opens the device's home screen instead of finishing, so this screen stays where it
            // was in the task.
            startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The toolbar's back arrow does what Back does; a drawer toggle takes its arrow's taps itself.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed after super.onDestroy; queries and objects obtained through getRealm must not be
        // used after this.
        realm.close();
    }
}
