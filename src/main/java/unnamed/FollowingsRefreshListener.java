/*
 * Resets the list screen's paging to its start and asks UserHelper for page zero. It asks for
 * followers or followings according to the screen's flag, for the id the screen was started with.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.connectionmanager.user.UserHelper;
import com.ixdevel.gamebroapp.profile.activity.FollowingsActivity;

/**
 * Pull-to-refresh: starts the paging over and reloads the first page.
 */
public class FollowingsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final FollowingsActivity activity;

    public FollowingsRefreshListener(FollowingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Offset 0 and hasMore true reopen paging, so the scroll listener can ask for more pages
        // after an earlier short page stopped it.
        activity.page = 0;
        FollowingsActivity.setOffset(activity, 0);
        FollowingsActivity.setHasMore(activity, true);
        // This is the extra key FollowingsClickListener.open stores the id under.
        String id = activity.getIntent().getExtras().getString(activity.getString(R.string.KEY_USERNAME));
        if (activity.followers) {
            UserHelper.getFollowers(id, 0, false, false, activity.userConnectionHelper);
        } else {
            UserHelper.getFollowings(id, 0, false, false, activity.userConnectionHelper);
        }
    }
}
