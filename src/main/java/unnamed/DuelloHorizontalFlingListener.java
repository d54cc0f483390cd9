package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloMatchListModel;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloHorizontalActivity;
import com.ixdevel.gamebroapp.swipe.horizontal.SwipeHorizontalFlingAdapterView;

/**
 * Sends each swiped yes/no duel answer (left 1 var, right 2 yok). The deck's adapter is an
 * ArrayAdapter over the screen's remaining matches, so removing its first item shortens that list
 * too. After the last card the end panel with the estimated earnings shows.
 */
public class DuelloHorizontalFlingListener implements SwipeHorizontalFlingAdapterView.onFlingListener {
    private final BaseActivity activity;
    private final AdapterView<?> deck;
    private final View game;
    private final View congrats;

    public DuelloHorizontalFlingListener(DuelloHorizontalActivity activity) {
        this(activity, activity.flingContainer, activity.rlHorizontalGame, activity.rlCongrats);
    }

    /** For a duel deck with these cards, game panel and end panel. */
    DuelloHorizontalFlingListener(BaseActivity activity, AdapterView<?> deck, View game, View congrats) {
        this.activity = activity;
        this.deck = deck;
        this.game = game;
        this.congrats = congrats;
    }

    @Override
    public void removeFirstObjectInAdapter() {
        ArrayAdapter adapter = (ArrayAdapter) deck.getAdapter();
        adapter.remove(adapter.getItem(0));
    }

    @Override
    public void onLeftCardExit(Object dataObject) {
        answer((DuelloMatchListModel) dataObject, 1);
    }

    @Override
    public void onRightCardExit(Object dataObject) {
        answer((DuelloMatchListModel) dataObject, 2);
    }

    void answer(DuelloMatchListModel match, int answer) {
        // The helper's parameters run (duel, match, answer) as its connection helper reads them.
        GamebroHelper.gamebroDuelloMatchAnswer(match.getDuelloId(), match.getMatchId(), answer, false, false,
                activity.gameBroConnectionHelper);
        deckEnd();
    }

    void deckEnd() {
        if (deck.getAdapter().getCount() == 0) {
            game.setVisibility(View.GONE);
            congrats.setVisibility(View.VISIBLE);
        }
    }
}
