/*
 * Reads the context, feed day and user from the binder at click time, so it follows whatever the
 * binder holds then. It compares that user with the signed-in profile to pick the detail screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroFeedView;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.gamebro.activity.MyFeedDetailActivity;
import com.ixdevel.gamebroapp.gamebro.activity.UserFeedDetailActivity;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.DataBinderFeed;

/**
 * Opens the tapped day: my own picks in MyFeedDetailActivity, another user's in UserFeedDetailActivity.
 */
public class FeedItemClickListener implements View.OnClickListener {
    private final DataBinderFeed binder;

    public FeedItemClickListener(DataBinderFeed binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        // The context must be a BaseActivity, because it is cast below to read the signed-in
        // profile.
        Context context = DataBinderFeed.getBinderContext(binder);
        GamebroFeedView feed = DataBinderFeed.getFeedView(binder);
        UserView user = DataBinderFeed.getUserView(binder);
        // The tapped user's id must not be null, since equals is called on it.
        if (user.getId().equals(((BaseActivity) context).getDefaultProfile().getId())) {
            // The own-day screen needs only the date, stored under a key taken from a string
            // resource.
            context.startActivity(new Intent(context, MyFeedDetailActivity.class)
                    .putExtra(context.getString(R.string.matchdate), feed.getDate()));
        } else {
            // Another user's day also carries the user object as an extra, so UserView must be
            // serializable or parcelable for putExtra.
            context.startActivity(new Intent(context, UserFeedDetailActivity.class)
                    .putExtra(context.getString(R.string.user), user)
                    .putExtra(context.getString(R.string.feed_date), feed.getDate()));
        }
    }
}
