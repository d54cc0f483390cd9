/*
 * Base for two-answer swipe decks. A subclass passes its layout, analytics name, title, tutorial
 * key, bet type and congratulations text to the constructor. In its own onCreate, after this
 * class's onCreate has filled matches from the intent, the subclass builds cardAdapter over
 * matches. removeFirstObjectInAdapter drops the top match and shows the next card's odds. Each
 * card exit calls answer with 1 or 2, which sends the pick and opens CongratsActivity once matches
 * is empty.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixdevel.gamebroapp.HomeActivity;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.enums.BetType;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroMatchOddsView;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroMatchView;

import java.util.ArrayList;
import java.util.List;

/**
 * A deck of two answers (1 and 2) over the matches passed in the intent: the buttons show the top card's odds,
 * each exit sends its answer, and the last card opens the congratulations page. Otto finds only a class's own
 * subscribers, so each deck declares its connection-dialog handlers.
 */
public abstract class TwoWayDeckActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.titleTextView)
    TextView titleTextView;
    @InjectView(R.id.rlTutorial)
    RelativeLayout rlTutorial;

    /**
     * These values are fixed per subclass and come from the subclass's no-argument constructor,
     * which is the only way they reach an activity that Android creates.
     */
    private final int layout;
    private final String screenName;
    private final int title;
    private final int tutorialKey;
    private final BetType betType;
    private final int congrats;
    /**
     * Shared with cardAdapter: index 0 is always the top card, and cards are only ever removed
     * from the front.
     */
    protected List<GamebroMatchView> matches;
    /**
     * Left null here; each subclass must assign it in onCreate after calling super, before any
     * card is removed.
     */
    protected ArrayAdapter<GamebroMatchView> cardAdapter;

    protected TwoWayDeckActivity(int layout, String screenName, int title, int tutorialKey, BetType betType, int congrats) {
        this.layout = layout;
        this.screenName = screenName;
        this.title = title;
        this.tutorialKey = tutorialKey;
        this.betType = betType;
        this.congrats = congrats;
    }

    /** Shows the top card's odds on the buttons. */
    protected abstract void showOdds(GamebroMatchOddsView odds);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        ButterKnife.inject(this);
        ((GameBroApplication) getApplication()).sendAnalytics(screenName);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        titleTextView.setText(getString(title));
        setupDrawerToggle(toolbar);

        // The tutorial overlay stays on until finishTutorial stores true under the subclass's key;
        // a missing key reads as false, so it shows on first use.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(tutorialKey), false)) {
            rlTutorial.setVisibility(View.VISIBLE);
        }
        // The intent must carry a serializable list under extra_match_views; it is copied into a
        // new ArrayList, so removals don't touch the extra's list.
        matches = new ArrayList<>((List<GamebroMatchView>) getIntent().getExtras().getSerializable(getString(R.string.extra_match_views)));
        // An empty deck shows no odds, and the buttons keep the text from the layout.
        if (matches.size() > 0) {
            showOdds(matches.get(0).getOdds());
        }
    }

    @OnClick(R.id.btOk)
    public void finishTutorial() {
        rlTutorial.setVisibility(View.GONE);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        // commit writes at once, so the overlay stays hidden even if the activity is closed right
        // after.
        editor.putBoolean(getString(tutorialKey), true).commit();
    }

    public void removeFirstObjectInAdapter() {
        // Assumes at least one match; the top card is index 0.
        matches.remove(0);
        cardAdapter.notifyDataSetChanged();
        // After the last card is removed no odds are shown, and answer then sees the empty list.
        if (matches.size() > 0) {
            showOdds(matches.get(0).getOdds());
        }
    }

    protected void answer(Object dataObject, int answer) {
        GamebroMatchView match = (GamebroMatchView) dataObject;
        // The pick goes out with this deck's bet type code and the card's own bonus multiplier.
        GamebroHelper.gamebroMatch(match.getId(), answer, betType.getCode(), match.getBonusMultiplier(),
                false, false, gameBroConnectionHelper);
        // The list is only empty here if the exited card was already removed, so the last answer
        // is sent before the congrats screen opens and this one finishes.
        if (matches.isEmpty()) {
            startActivity(new Intent(this, CongratsActivity.class)
                    .putExtra(getString(R.string.bundle_congrats), getString(congrats)));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens HomeActivity instead of going back; this activity is not finished, so it
        // stays in the back stack beneath it.
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here lets each subclass's own @Subscribe dialog handlers receive events.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }
}
