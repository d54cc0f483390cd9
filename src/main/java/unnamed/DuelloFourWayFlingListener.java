package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloMatchListModel;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloFourWayActivity;
import com.ixdevel.gamebroapp.swipe.fourway.SwipeFourWayFlingAdapterView;

/**
 * Sends each swiped duel answer (left 1 home, bottom 0 draw, right 2 away; pas sends nothing). The
 * deck's adapter is an ArrayAdapter over the screen's remaining matches, so removing its first item
 * shortens that list too. After the last card the end panel with the estimated earnings shows.
 */
public class DuelloFourWayFlingListener implements SwipeFourWayFlingAdapterView.onFlingListener {
    private final DuelloFourWayActivity activity;

    public DuelloFourWayFlingListener(DuelloFourWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void removeFirstObjectInAdapter() {
        ArrayAdapter adapter = (ArrayAdapter) activity.flingContainer.getAdapter();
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

    @Override
    public void onBottomCardExit(Object dataObject) {
        answer((DuelloMatchListModel) dataObject, 0);
    }

    @Override
    public void onPasCardExit(Object dataObject) {
        deckEnd();
    }

    private void answer(DuelloMatchListModel match, int answer) {
        // The helper's parameters run (duel, match, answer) as its connection helper reads them.
        GamebroHelper.gamebroDuelloMatchAnswer(match.getDuelloId(), match.getMatchId(), answer, false, false,
                activity.gameBroConnectionHelper);
        deckEnd();
    }

    private void deckEnd() {
        if (activity.flingContainer.getAdapter().getCount() == 0) {
            activity.rlMatchScoreGame.setVisibility(View.GONE);
            activity.rlCongrats.setVisibility(View.VISIBLE);
        }
    }
}
