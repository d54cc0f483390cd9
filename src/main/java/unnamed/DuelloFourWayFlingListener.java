package unnamed;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloMatchListModel;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloFourWayActivity;
import com.ixdevel.gamebroapp.swipe.fourway.SwipeFourWayFlingAdapterView;

/**
 * The yes/no duel deck's listener with two more exits: left 1 home, right 2 away, bottom 0 draw;
 * pas sends nothing.
 */
public class DuelloFourWayFlingListener extends DuelloHorizontalFlingListener implements SwipeFourWayFlingAdapterView.onFlingListener {

    public DuelloFourWayFlingListener(DuelloFourWayActivity activity) {
        super(activity, activity.flingContainer, activity.rlMatchScoreGame, activity.rlCongrats);
    }

    @Override
    public void onBottomCardExit(Object dataObject) {
        answer((DuelloMatchListModel) dataObject, 0);
    }

    @Override
    public void onPasCardExit(Object dataObject) {
        deckEnd();
    }
}
