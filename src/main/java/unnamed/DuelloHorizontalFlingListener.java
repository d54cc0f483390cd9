package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;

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
    private final DuelloHorizontalActivity activity;

    public DuelloHorizontalFlingListener(DuelloHorizontalActivity activity) {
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

    private void answer(DuelloMatchListModel match, int answer) {
        GamebroHelper.gamebroDuelloMatchAnswer(match.getDuelloId(), match.getMatchId(), answer, false, false,
                activity.gameBroConnectionHelper);
        if (activity.flingContainer.getAdapter().getCount() == 0) {
            activity.rlHorizontalGame.setVisibility(View.GONE);
            activity.rlCongrats.setVisibility(View.VISIBLE);
        }
    }
}
