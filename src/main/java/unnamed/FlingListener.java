/*
 * Over/under duel deck listener. It drops each swiped card from the screen's list of shown matches
 * and posts the answer for the duel named in the screen's details. Once that list is empty, it
 * swaps to the end panel.
 */
package unnamed;

import android.view.View;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloMatchListModel;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloVerticalActivity;
import com.ixdevel.gamebroapp.swipe.vertical.SwipeVerticalFlingAdapterView;

/**
 * Sends each swiped over/under duel answer (up 2 üst, down 1 alt). After the last card the end
 * panel with the estimated earnings shows.
 */
public class FlingListener implements SwipeVerticalFlingAdapterView.onFlingListener {
    private final DuelloVerticalActivity activity;

    public FlingListener(DuelloVerticalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void removeFirstObjectInAdapter() {
        // The card is removed from the backing list first, and the adapter learns of the removal
        // only through the notify call that follows.
        DuelloVerticalActivity.getDisplayedMatches(activity).remove(0);
        DuelloVerticalActivity.getAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onTopCardExit(Object dataObject) {
        // Cards are cast to DuelloMatchListModel, so the deck must hold only that type.
        answer((DuelloMatchListModel) dataObject, 2);
    }

    @Override
    public void onBottomCardExit(Object dataObject) {
        answer((DuelloMatchListModel) dataObject, 1);
    }

    private void answer(DuelloMatchListModel match, int answer) {
        // The duel id comes from the screen's details, not from the match as in the yes/no deck.
        GamebroHelper.gamebroDuelloMatchAnswer(DuelloVerticalActivity.getDetails(activity).getDuelloId(),
                match.getMatchId(), answer, false, false, activity.gameBroConnectionHelper);
        // Checked after every answer, so the end panel appears as soon as no shown match is left.
        if (DuelloVerticalActivity.getDisplayedMatches(activity).isEmpty()) {
            activity.rlVerticalGame.setVisibility(View.GONE);
            activity.rlCongrats.setVisibility(View.VISIBLE);
        }
    }
}
