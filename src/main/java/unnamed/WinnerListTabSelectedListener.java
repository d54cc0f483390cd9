package unnamed;

import com.ixdevel.gamebroapp.gamebro.activity.WinnerListActivity;

/**
 * Shows the page of the tab that was picked.
 */
public class WinnerListTabSelectedListener extends TabSelectedListener {

    public WinnerListTabSelectedListener(WinnerListActivity activity) {
        super(activity.hvpWinners);
    }
}
