/*
 * Adds only a constructor, which passes the winners adapter's context and the winner to
 * WinnerItemClickListener. All other behavior is inherited.
 */
package unnamed;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerListView;
import com.ixdevel.gamebroapp.gamebro.adapter.GeneralWinnersAdapter;

/**
 * A winner's row: opens that user's profile.
 */
public class GeneralWinnerClickListener extends WinnerItemClickListener {

    public GeneralWinnerClickListener(GeneralWinnersAdapter adapter, GamebroWinnerListView winner) {
        super(GeneralWinnersAdapter.getContext(adapter), winner);
    }
}
