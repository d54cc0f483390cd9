/*
 * Yes/no swipe deck built on TwoWayDeckActivity. After the base onCreate loads matches, this class
 * places them in a GamebroCardsVarYokAdapter inside the horizontal fling container and listens for
 * card exits. A button tap makes the top card leave as a swipe would. Each exit sends answer 1 for
 * left or 2 for right through the base class.
 */
package com.ixdevel.gamebroapp.gamebro.activity.horizontal;

import android.os.Bundle;
import android.widget.Button;

import butterknife.InjectView;
import butterknife.OnClick;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.UtilityString;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.enums.BetType;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroMatchOddsView;
import com.ixdevel.gamebroapp.gamebro.activity.TwoWayDeckActivity;
import com.ixdevel.gamebroapp.gamebro.adapter.GamebroCardsVarYokAdapter;
import com.ixdevel.gamebroapp.swipe.horizontal.SwipeHorizontalFlingAdapterView;
import com.squareup.otto.Subscribe;

/**
 * Yes/no deck: left is var (answer 1), right is yok (2).
 */
public class HorizontalActivity extends TwoWayDeckActivity implements SwipeHorizontalFlingAdapterView.onFlingListener {

    @InjectView(R.id.flingContainer)
    SwipeHorizontalFlingAdapterView flingContainer;
    @InjectView(R.id.buttonLeft)
    Button buttonLeft;
    @InjectView(R.id.buttonRight)
    Button buttonRight;

    /**
     * Android needs this public no-argument constructor; it fixes the layout, analytics name,
     * title, tutorial key, the VarYok bet type and the congrats text.
     */
    public HorizontalActivity() {
        super(R.layout.activity_horizontal, "Var Yok Oyun Ekran\u0131-Android", R.string.title_activity_horizontal,
                R.string.key_tutorial_var_yok, BetType.VarYok, R.string.varyok);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super must run first: it injects the views and fills matches, which the next lines use.
        super.onCreate(savedInstanceState);
        // The adapter shares the base matches list, so removals there show up once
        // notifyDataSetChanged runs.
        cardAdapter = new GamebroCardsVarYokAdapter(this, matches);
        flingContainer.setAdapter(cardAdapter);
        flingContainer.setFlingListener(this);
    }

    @Override
    protected void showOdds(GamebroMatchOddsView odds) {
        // odds1 labels the left button and odds2 the right one, matching answers 1 and 2 in the
        // exit callbacks below.
        buttonLeft.setText(getString(R.string.var) + " " + UtilityString.getTwoCharAfterDatText(odds.getOdds1()));
        buttonRight.setText(getString(R.string.yok) + " " + UtilityString.getTwoCharAfterDatText(odds.getOdds2()));
    }

    @OnClick(R.id.buttonLeft)
    public void left() {
        // Makes the top card leave to the left; onLeftCardExit then sends the answer, so tap and
        // swipe take the same path.
        flingContainer.getTopCardListener().selectLeft();
    }

    @OnClick(R.id.buttonRight)
    public void right() {
        flingContainer.getTopCardListener().selectRight();
    }

    @Override
    public void onLeftCardExit(Object dataObject) {
        answer(dataObject, 1);
    }

    @Override
    public void onRightCardExit(Object dataObject) {
        answer(dataObject, 2);
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection event) {
        // These handlers sit on this class because the base comment's Otto rule applies: handlers
        // that are only inherited are not found.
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
