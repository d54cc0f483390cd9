/*
 * Handles a follow-button click in one of two modes, chosen by the constructor used. Built with a
 * profile screen, it sends a follow request for that screen's user and swaps the buttons. Built
 * with an adapter and a row's user, it sends follow or unfollow through the hosting activity's
 * connection helper.
 */
package unnamed;

import android.view.View;

import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.user.UserHelper;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.profile.activity.UserProfileActivity;
import com.ixdevel.gamebroapp.profile.adapter.FollowUserAdapter;

/**
 * On a profile: follows the shown user and swaps in the unfollow button. On a user row: follows
 * or unfollows the row's user; the list's screen reloads on EventFollow / EventUnfollow.
 */
public class FollowButtonClickListener implements View.OnClickListener {
    private UserProfileActivity profile;
    private FollowUserAdapter adapter;
    private UserView user;

    public FollowButtonClickListener(UserProfileActivity profile) {
        this.profile = profile;
    }

    public FollowButtonClickListener(FollowUserAdapter adapter, UserView user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        // The adapter constructor leaves profile null, so this check picks the mode; the profile
        // mode must return before the adapter path, where adapter and user are null.
        if (profile != null) {
            UserHelper.followUser(UserProfileActivity.getUserView(profile).getId(), false, false, profile.userConnectionHelper);
            // The buttons swap at once, without waiting for a server reply.
            profile.llFollowButton.setVisibility(View.GONE);
            profile.llUnFollowButton.setVisibility(View.VISIBLE);
            return;
        }
        // The adapter's context is cast to BaseActivity, so the list must live in one.
        BaseActivity activity = (BaseActivity) FollowUserAdapter.getContext(adapter);
        // The row user's current flag decides the request; e.g. a followed user gets an unfollow.
        // The flag itself is not changed here.
        if (user.isFollow()) {
            UserHelper.unfollowUser(user.getId(), false, false, activity.userConnectionHelper);
        } else {
            UserHelper.followUser(user.getId(), false, false, activity.userConnectionHelper);
        }
    }
}
