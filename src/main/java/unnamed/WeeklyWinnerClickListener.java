/*
 * Opens a weekly winner's profile, reusing the daily winner row's click handling with the context
 * taken from the weekly adapter.
 */
package unnamed;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerListView;
import com.ixdevel.gamebroapp.gamebro.adapter.WeeklyWinnersAdapter;

/**
 * A winner's row: opens that user's profile.
 */
public class WeeklyWinnerClickListener extends WinnerItemClickListener {

    /**
     * Calls the package-private constructor, because the public one only accepts a daily winners
     * adapter.
     */
    public WeeklyWinnerClickListener(WeeklyWinnersAdapter adapter, GamebroWinnerListView winner) {
        super(WeeklyWinnersAdapter.getContext(adapter), winner);
    }
}
