package com.ixdevel.gamebroapp.gamebro.activity.horizontal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixdevel.gamebroapp.HomeActivity;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.Utilities.UtilityString;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.enums.BetType;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroMatchView;
import com.ixdevel.gamebroapp.gamebro.activity.CongratsActivity;
import com.ixdevel.gamebroapp.gamebro.adapter.GamebroCardsVarYokAdapter;
import com.ixdevel.gamebroapp.swipe.horizontal.SwipeHorizontalFlingAdapterView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Yes/no deck over the matches passed in the intent: left is var (answer 1), right is yok (2).
 */
public class HorizontalActivity extends BaseActivity implements SwipeHorizontalFlingAdapterView.onFlingListener {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.titleTextView)
    TextView titleTextView;
    @InjectView(R.id.flingContainer)
    SwipeHorizontalFlingAdapterView flingContainer;
    @InjectView(R.id.buttonLeft)
    Button buttonLeft;
    @InjectView(R.id.buttonRight)
    Button buttonRight;
    @InjectView(R.id.rlTutorial)
    RelativeLayout rlTutorial;

    private List<GamebroMatchView> matches;
    private GamebroCardsVarYokAdapter cardAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horizontal);
        ButterKnife.inject(this);
        ((GameBroApplication) getApplication()).sendAnalytics("Var Yok Oyun Ekran\u0131-Android");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        titleTextView.setText(getString(R.string.title_activity_horizontal));
        setupDrawerToggle(toolbar);

        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.key_tutorial_var_yok), false)) {
            rlTutorial.setVisibility(View.VISIBLE);
        }
        matches = new ArrayList<>((List<GamebroMatchView>) getIntent().getExtras().getSerializable(getString(R.string.extra_match_views)));
        showOdds();
        cardAdapter = new GamebroCardsVarYokAdapter(this, matches);
        flingContainer.setAdapter(cardAdapter);
        flingContainer.setFlingListener(this);
    }

    private void showOdds() {
        if (matches.size() > 0) {
            buttonLeft.setText(getString(R.string.var) + " " + UtilityString.getTwoCharAfterDatText(matches.get(0).getOdds().getOdds1()));
            buttonRight.setText(getString(R.string.yok) + " " + UtilityString.getTwoCharAfterDatText(matches.get(0).getOdds().getOdds2()));
        }
    }

    @OnClick(R.id.buttonLeft)
    public void left() {
        flingContainer.getTopCardListener().selectLeft();
    }

    @OnClick(R.id.buttonRight)
    public void right() {
        flingContainer.getTopCardListener().selectRight();
    }

    @OnClick(R.id.btOk)
    public void finishTutorial() {
        rlTutorial.setVisibility(View.GONE);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putBoolean(getString(R.string.key_tutorial_var_yok), true).commit();
    }

    @Override
    public void removeFirstObjectInAdapter() {
        matches.remove(0);
        cardAdapter.notifyDataSetChanged();
        showOdds();
    }

    @Override
    public void onLeftCardExit(Object dataObject) {
        answer((GamebroMatchView) dataObject, 1);
    }

    @Override
    public void onRightCardExit(Object dataObject) {
        answer((GamebroMatchView) dataObject, 2);
    }

    private void answer(GamebroMatchView match, int answer) {
        GamebroHelper.gamebroMatch(match.getId(), answer, BetType.VarYok.getCode(), match.getBonusMultiplier(),
                false, false, gameBroConnectionHelper);
        if (matches.isEmpty()) {
            startActivity(new Intent(this, CongratsActivity.class)
                    .putExtra(getString(R.string.bundle_congrats), getString(R.string.varyok)));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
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
}
