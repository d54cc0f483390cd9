/*
 * Reuses FollowingsClickListener.open with true, so the opened list shows followers. Each
 * constructor sets one field and leaves the other null, and the non-null one is passed on as the
 * activity.
 */
package unnamed;

import android.view.View;

import com.ixdevel.gamebroapp.profile.activity.MyProfileActivity;
import com.ixdevel.gamebroapp.profile.activity.UserProfileActivity;

/**
 * Opens the list of the shown profile's followers (FollowingsActivity in its followers mode).
 */
public class FollowersClickListener implements View.OnClickListener {
    private MyProfileActivity myProfile;
    private UserProfileActivity userProfile;

    public FollowersClickListener(MyProfileActivity activity) {
        this.myProfile = activity;
    }

    public FollowersClickListener(UserProfileActivity activity) {
        this.userProfile = activity;
    }

    @Override
    public void onClick(View view) {
        FollowingsClickListener.open(myProfile != null ? myProfile : userProfile, true);
    }
}
