package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.gamebro.activity.MyPlayedActivity;

/**
 * Pull-to-refresh of my played days: loads the feed again; its handler stops the spinner.
 */
public class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final MyPlayedActivity activity;

    public SwipeRefreshListener(MyPlayedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        GamebroHelper.gamebroFeedList(activity.getDefaultProfile().getId(), "", false, false, activity.gameBroConnectionHelper);
    }
}
