package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.profile.activity.FollowingsActivity;
import com.ixdevel.gamebroapp.profile.activity.MyProfileActivity;
import com.ixdevel.gamebroapp.profile.activity.UserProfileActivity;

/**
 * Opens the list of the users the shown profile follows; the profile reloads when it comes back.
 */
public class FollowingsClickListener implements View.OnClickListener {
    private MyProfileActivity myProfile;
    private UserProfileActivity userProfile;

    public FollowingsClickListener(MyProfileActivity activity) {
        this.myProfile = activity;
    }

    public FollowingsClickListener(UserProfileActivity activity) {
        this.userProfile = activity;
    }

    @Override
    public void onClick(View view) {
        open(myProfile != null ? myProfile : userProfile, false);
    }

    /**
     * The id is the signed-in user's on my profile and the loaded user's on another's.
     */
    static void open(Activity activity, boolean followers) {
        String id = activity instanceof MyProfileActivity
                ? ((MyProfileActivity) activity).getDefaultProfile().getId()
                : UserProfileActivity.getUserView((UserProfileActivity) activity).getId();
        activity.startActivityForResult(new Intent(activity, FollowingsActivity.class)
                .putExtra(activity.getString(R.string.KEY_USERNAME), id)
                .putExtra(activity.getString(R.string.key_followers), followers), 1);
    }
}
