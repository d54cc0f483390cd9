/*
 * Sends an unfollow request for the user shown on the profile screen, then swaps the two buttons.
 */
package unnamed;

import android.view.View;

import com.ixdevel.gamebroapp.connectionmanager.user.UserHelper;
import com.ixdevel.gamebroapp.profile.activity.UserProfileActivity;

/**
 * Unfollows the shown user and swaps in the follow button.
 */
public class UnFollowButtonClickListener implements View.OnClickListener {
    private final UserProfileActivity profile;

    public UnFollowButtonClickListener(UserProfileActivity profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View view) {
        // The id comes from the profile's user view through a static accessor. The request goes
        // through the profile's own connection helper, and nothing here reads its outcome, so the
        // buttons switch whatever the reply is.
        UserHelper.unfollowUser(UserProfileActivity.getUserView(profile).getId(), false, false, profile.userConnectionHelper);
        profile.llUnFollowButton.setVisibility(View.GONE);
        profile.llFollowButton.setVisibility(View.VISIBLE);
    }
}
