/*
 * Runs a five-panel tutorial screen that ends in WelcomeActivity. onCreate inflates the layout,
 * injects the views, installs the toolbar as the action bar with an empty title, builds the drawer
 * toggle and shows only the first panel. Each Next click hides the current panel and shows the
 * following one, while the fifth Next and every Skip start WelcomeActivity. Between onResume and
 * onPause the activity is registered on the shared event bus, and connection events received there
 * open dialogs it inherits.
 */
package com.ixdevel.gamebroapp.tutorial;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.WelcomeActivity;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.squareup.otto.Subscribe;

public class TutorialActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.mytitle)
    TextView titleTextView;

    /**
     * Tutorial panels in display order. The code keeps exactly one of them visible, starting with
     * this one.
     */
    @InjectView(R.id.rlTut1)
    RelativeLayout rlTut1;

    @InjectView(R.id.rlTut2)
    RelativeLayout rlTut2;

    @InjectView(R.id.rlTut3)
    RelativeLayout rlTut3;

    @InjectView(R.id.rlTut4)
    RelativeLayout rlTut4;

    @InjectView(R.id.rlTut5)
    RelativeLayout rlTut5;

    /**
     * Next labels. The label on panel N hides panel N and shows panel N+1, except the fifth label,
     * which leaves the tutorial.
     */
    @InjectView(R.id.tvTut1Next)
    TextView tvTut1Next;

    @InjectView(R.id.tvTut2Next)
    TextView tvTut2Next;

    @InjectView(R.id.tvTut3Next)
    TextView tvTut3Next;

    @InjectView(R.id.tvTut4Next)
    TextView tvTut4Next;

    @InjectView(R.id.tvTut5Next)
    TextView tvTut5Next;

    /**
     * Skip labels. Each one leaves the tutorial from its own panel without changing which panel is
     * visible.
     */
    @InjectView(R.id.tvTut1Skip)
    TextView tvTut1Skip;

    @InjectView(R.id.tvTut2Skip)
    TextView tvTut2Skip;

    @InjectView(R.id.tvTut3Skip)
    TextView tvTut3Skip;

    @InjectView(R.id.tvTut4Skip)
    TextView tvTut4Skip;

    @InjectView(R.id.tvTut5Skip)
    TextView tvTut5Skip;

    @Override
    protected void onResume() {
        super.onResume();
        // Because the activity registers here and unregisters in onPause, the two @Subscribe
        // handlers only receive events posted while the screen is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain event) {
        // Only a true flag shows the dialog. An event carrying false is ignored; it does not hide
        // a dialog that is already open.
        if (event.isTryAgain) {
            tryAgainDialog.show();
        }
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection noConnection) {
        if (noConnection.isNoConnection) {
            noConnectionDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        // This call must follow setContentView, since the views are looked up in the inflated
        // layout. The toolbar and the other fields used below are filled here.
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        // When no action bar is installed, the up arrow and empty title are skipped. The title is
        // blanked because titleTextView, set below, shows the screen title.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }
        // This step needs the toolbar from the injection above. The result is stored in the
        // inherited mDrawerToggle.
        mDrawerToggle = setupClickListeners();
        titleTextView.setText(R.string.title_activity_tutorial);
        // Each time onCreate runs, the tutorial restarts at panel one, whatever panel was showing
        // before.
        rlTut1.setVisibility(View.VISIBLE);
        rlTut2.setVisibility(View.GONE);
        rlTut3.setVisibility(View.GONE);
        rlTut4.setVisibility(View.GONE);
        rlTut5.setVisibility(View.GONE);
        ((GameBroApplication)getApplication()).sendAnalytics("Template Ekranı-Android");
        screenBlock(false);
    }

    @OnClick(R.id.tvTut1Next)
    public void tut1Next() {
        rlTut1.setVisibility(View.GONE);
        rlTut2.setVisibility(View.VISIBLE);
    }
    @OnClick(R.id.tvTut2Next)
    public void tut2Next() {
        rlTut2.setVisibility(View.GONE);
        rlTut3.setVisibility(View.VISIBLE);
    }
    @OnClick(R.id.tvTut3Next)
    public void tut3Next() {
        rlTut3.setVisibility(View.GONE);
        rlTut4.setVisibility(View.VISIBLE);
    }
    @OnClick(R.id.tvTut4Next)
    public void tut4Next() {
        rlTut4.setVisibility(View.GONE);
        rlTut5.setVisibility(View.VISIBLE);
    }
    @OnClick(R.id.tvTut5Next)
    public void tut5Next() {
        // This handler does not call finish(); leaving the tutorial consists only of starting
        // WelcomeActivity.
        startActivity(new Intent(TutorialActivity.this, WelcomeActivity.class));
    }


    @OnClick(R.id.tvTut1Skip)
    public void tut1Skip() {
        // All five Skip handlers do the same as the fifth Next, so from any panel the user lands
        // in WelcomeActivity.
        startActivity(new Intent(TutorialActivity.this, WelcomeActivity.class));
    }
    @OnClick(R.id.tvTut2Skip)
    public void tut2Skip() {
        startActivity(new Intent(TutorialActivity.this, WelcomeActivity.class));
    }
    @OnClick(R.id.tvTut3Skip)
    public void tut3Skip() {
        startActivity(new Intent(TutorialActivity.this, WelcomeActivity.class));
    }
    @OnClick(R.id.tvTut4Skip)
    public void tut4Skip() {
        startActivity(new Intent(TutorialActivity.this, WelcomeActivity.class));
    }
    @OnClick(R.id.tvTut5Skip)
    public void tut5Skip() {
        startActivity(new Intent(TutorialActivity.this, WelcomeActivity.class));
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the items inflated from menu_tutorial appear.
        getMenuInflater().inflate(R.menu.menu_tutorial, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Ties the inherited drawer to the toolbar, with open and close strings as accessibility
     * descriptions. The toolbar must already be injected, so call this only after
     * ButterKnife.inject.
     */
    private ActionBarDrawerToggle setupClickListeners() {
        return new ActionBarDrawerToggle(
                this,
                drawer,
                toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    }
}
