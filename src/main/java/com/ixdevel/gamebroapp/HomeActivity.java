/*
 * Shows the three bet types of the prediction game as buttons labelled with their open-match
 * counts, and opens the matching card deck on a tap. Each time the screen resumes, it registers on
 * the bus and asks for the match lists one bet type at a time: the match-score result triggers the
 * AltUst request, and that result triggers the VarYok request. Each result is stored in its list
 * field and its count is written onto its button. Taps read those fields, so a deck can open only
 * after its list has arrived.
 */
package com.ixdevel.gamebroapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.enums.BetType;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroMatchesListAltUst;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroMatchesListMatchScore;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.events.EventGamebroMatchesListVarYok;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroMatchView;
import com.ixdevel.gamebroapp.gamebro.activity.fourway.FourWayActivity;
import com.ixdevel.gamebroapp.gamebro.activity.horizontal.HorizontalActivity;
import com.ixdevel.gamebroapp.gamebro.activity.vertical.VerticalActivity;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Home of the prediction game: the open matches of each bet type, each opening its card deck.
 */
public class HomeActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.titleTextView)
    TextView titleTextView;
    @InjectView(R.id.btMatchScore)
    Button btMatchScore;
    @InjectView(R.id.btAltUst)
    Button btAltUst;
    @InjectView(R.id.btVarYok)
    Button btVarYok;

    /**
     * Null until the first result of that type arrives; openDeck treats null like an empty list.
     */
    private List<GamebroMatchView> matchScoreMatches;
    private List<GamebroMatchView> altUstMatches;
    private List<GamebroMatchView> varYokMatches;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Must come after setContentView, which places the home layout inside the base drawer
        // layout where the injected views are found.
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        titleTextView.setText(getString(R.string.title_activity_home));
        // Unlocks the drawer and hooks its toggle to this toolbar.
        setupDrawerToggle(toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, paired with the unregister in onPause, so results and
        // error events that arrive while paused are not delivered here.
        BusProvider.getInstance().register(this);
        // Reloaded on every return, so a played deck shows what is left. The chain ends with VarYok.
        GamebroHelper.gamebroMatchesList(BetType.MacSonucu.getCode(), true, false, gameBroConnectionHelper);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onEventGamebroMatchesListMatchScore(EventGamebroMatchesListMatchScore event) {
        matchScoreMatches = event.matchViews;
        showCount(btMatchScore, R.string.match_score, matchScoreMatches);
        // Requested only once the match-score list is in, so the three requests run one after
        // another rather than together.
        GamebroHelper.gamebroMatchesList(BetType.AltUst.getCode(), false, false, gameBroConnectionHelper);
    }

    @Subscribe
    public void onEventGamebroMatchesListAltUst(EventGamebroMatchesListAltUst event) {
        altUstMatches = event.matchViews;
        showCount(btAltUst, R.string.alt_ust, altUstMatches);
        GamebroHelper.gamebroMatchesList(BetType.VarYok.getCode(), false, true, gameBroConnectionHelper);
    }

    @Subscribe
    public void onEventGamebroMatchesListVarYok(EventGamebroMatchesListVarYok event) {
        varYokMatches = event.matchViews;
        showCount(btVarYok, R.string.var_yok, varYokMatches);
    }

    private void showCount(Button button, int betName, List<GamebroMatchView> matches) {
        // For example, with 5 matches the label is the bet name, a space, and the game_match_count
        // text for 5 in parentheses.
        button.setText(getString(betName) + " (" + getString(R.string.game_match_count, matches.size()) + ")");
    }

    @OnClick(R.id.btMatchScore)
    public void matchScore() {
        openDeck(FourWayActivity.class, R.string.four_way_matches, matchScoreMatches);
    }

    @OnClick(R.id.btAltUst)
    public void altUst() {
        openDeck(VerticalActivity.class, R.string.extra_match_views, altUstMatches);
    }

    @OnClick(R.id.btVarYok)
    public void varYok() {
        openDeck(HorizontalActivity.class, R.string.extra_match_views, varYokMatches);
    }

    private void openDeck(Class<?> deck, int extraKey, List<GamebroMatchView> matches) {
        // A tap before the list has loaded, or when it is empty, shows a short notice instead of
        // opening an empty deck.
        if (matches == null || matches.isEmpty()) {
            Toast.makeText(this, R.string.game_no_match, Toast.LENGTH_SHORT).show();
            return;
        }
        // The list is copied into an ArrayList so it goes as a Serializable extra. The key is the
        // text of the string resource, not its id, so the deck must read it under the same text.
        startActivity(new Intent(this, deck).putExtra(getString(extraKey), new ArrayList<>(matches)));
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection event) {
        // Both dialogs come from BaseActivity; OK on either one lifts the screen block.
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
