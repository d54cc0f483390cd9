/*
 * Pull-to-refresh listener shared by both profile screens. It picks the user id by screen type and
 * requests that user again through the screen's user connection helper.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.user.UserHelper;
import com.ixdevel.gamebroapp.profile.activity.MyProfileActivity;
import com.ixdevel.gamebroapp.profile.activity.UserProfileActivity;

/**
 * Pull-to-refresh of a profile: reloads the user, whose answer reloads the feed and stops the
 * spinner.
 */
public class FeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final BaseActivity activity;

    public FeedRefreshListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    public FeedRefreshListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // My profile uses the signed-in profile's id. Any other screen is cast to
        // UserProfileActivity and uses the id of the user it shows.
        String id = activity instanceof MyProfileActivity
                ? activity.getDefaultProfile().getId()
                : UserProfileActivity.getUserView((UserProfileActivity) activity).getId();
        // The three false flags are passed as they are. The reply goes to the helper, not to this
        // listener.
        UserHelper.getUserById(id, false, false, false, activity.userConnectionHelper);
    }
}
