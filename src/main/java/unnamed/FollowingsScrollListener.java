package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixdevel.gamebroapp.profile.activity.FollowingsActivity;

/**
 * Paging: when the list's end is in sight and a full page came since the last request, asks for
 * the next page; a short page means there is no more. The offset is the row count at the last
 * request, so a second listener on the same list doesn't ask twice.
 */
public class FollowingsScrollListener extends RecyclerView.OnScrollListener {
    private final FollowingsActivity activity;

    public FollowingsScrollListener(FollowingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = FollowingsActivity.getLayoutManager(activity);
        activity.visibleCount = layoutManager.getChildCount();
        activity.totalCount = layoutManager.getItemCount();
        activity.pendingCount = layoutManager.findFirstVisibleItemPosition();
        int offset = FollowingsActivity.getOffset(activity);
        if (!FollowingsActivity.hasMore(activity) || activity.totalCount <= offset
                || activity.visibleCount + activity.pendingCount < activity.totalCount) {
            return;
        }
        if (activity.totalCount - offset < FollowingsActivity.getPageSize(activity)) {
            FollowingsActivity.setHasMore(activity, false);
        } else {
            FollowingsActivity.setOffset(activity, activity.totalCount);
            FollowingsActivity.loadNextPage(activity);
        }
    }
}
