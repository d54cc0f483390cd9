/*
 * Over/under swipe deck built on TwoWayDeckActivity. After the base onCreate loads matches, this
 * class places them in a GamebroCardsAltUstAdapter inside the vertical fling container and listens
 * for card exits. The direction-to-answer mapping is reversed from screen order: a bottom exit
 * sends 1 (alt) and a top exit sends 2 (üst). A button tap makes the top card leave the same way a
 * swipe does.
 */
package com.ixdevel.gamebroapp.gamebro.activity.vertical;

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
import com.ixdevel.gamebroapp.gamebro.adapter.GamebroCardsAltUstAdapter;
import com.ixdevel.gamebroapp.swipe.vertical.SwipeVerticalFlingAdapterView;
import com.squareup.otto.Subscribe;

/**
 * Over/under deck: up is üst (answer 2), down is alt (1).
 */
public class VerticalActivity extends TwoWayDeckActivity implements SwipeVerticalFlingAdapterView.onFlingListener {

    @InjectView(R.id.flingContainer)
    SwipeVerticalFlingAdapterView flingContainer;
    @InjectView(R.id.buttonTop)
    Button buttonTop;
    @InjectView(R.id.buttonBottom)
    Button buttonBottom;

    /**
     * Android needs this public no-argument constructor; it fixes the layout, analytics name,
     * title, tutorial key, the AltUst bet type and the megaTotal congrats text.
     */
    public VerticalActivity() {
        super(R.layout.activity_vertical, "Alt Ust Oyun Ekran\u0131-Android", R.string.title_activity_vertical,
                R.string.key_tutorial_alt_ust, BetType.AltUst, R.string.megaTotal);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super must run first: it injects the views and fills matches, which the next lines use.
        super.onCreate(savedInstanceState);
        cardAdapter = new GamebroCardsAltUstAdapter(this, matches);
        flingContainer.setAdapter(cardAdapter);
        flingContainer.setFlingListener(this);
    }

    @Override
    protected void showOdds(GamebroMatchOddsView odds) {
        // odds1 belongs to the bottom button and odds2 to the top one, matching answer 1 for a
        // bottom exit and 2 for a top exit.
        buttonBottom.setText(getString(R.string.alt) + " " + UtilityString.getTwoCharAfterDatText(odds.getOdds1()));
        buttonTop.setText(getString(R.string.ust) + " " + UtilityString.getTwoCharAfterDatText(odds.getOdds2()));
    }

    @OnClick(R.id.buttonTop)
    public void top() {
        // Makes the top card leave upward; onTopCardExit then sends answer 2, so tap and swipe
        // take the same path.
        flingContainer.getTopCardListener().selectTop();
    }

    @OnClick(R.id.buttonBottom)
    public void bottom() {
        flingContainer.getTopCardListener().selectBottom();
    }

    @Override
    public void onTopCardExit(Object dataObject) {
        // Top means üst, which is answer 2, even though it is the upper button.
        answer(dataObject, 2);
    }

    @Override
    public void onBottomCardExit(Object dataObject) {
        answer(dataObject, 1);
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
