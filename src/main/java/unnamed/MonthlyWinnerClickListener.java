/*
 * Adds no behaviour of its own; all click handling is inherited from WinnerItemClickListener.
 */
package unnamed;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerListView;
import com.ixdevel.gamebroapp.gamebro.adapter.MonthlyWinnersAdapter;

/**
 * A winner's row: opens that user's profile.
 */
public class MonthlyWinnerClickListener extends WinnerItemClickListener {

    public MonthlyWinnerClickListener(MonthlyWinnersAdapter adapter, GamebroWinnerListView winner) {
        // The context is taken from the adapter through its static accessor.
        super(MonthlyWinnersAdapter.getContext(adapter), winner);
    }
}
