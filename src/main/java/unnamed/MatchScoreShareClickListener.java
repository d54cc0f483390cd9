/*
 * Turns a tap on a match-score row into a share request: the listener holds the row's binder and,
 * on each click, posts an EventGamebroShareMatchScore built from that binder's results list to the
 * shared event bus.
 */
package unnamed;

import android.view.View;

import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.DataBinderFeedDetailMatchScore;
import com.ixdevel.gamebroapp.gamebro.events.EventGamebroShareMatchScore;

/**
 * Asks the screen to share this row's won pick.
 */
public class MatchScoreShareClickListener implements View.OnClickListener {
    private final DataBinderFeedDetailMatchScore binder;

    public MatchScoreShareClickListener(DataBinderFeedDetailMatchScore binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        BusProvider.getInstance().post(new EventGamebroShareMatchScore(DataBinderFeedDetailMatchScore.getResultsList(binder)));
    }
}
