/*
 * On the user's own profile, a tap on the name opens ProfileSettingsActivity for a result. The
 * UserProfileActivity constructor leaves myProfile null, so on another user's profile the tap is
 * ignored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixdevel.gamebroapp.profile.activity.MyProfileActivity;
import com.ixdevel.gamebroapp.profile.activity.ProfileSettingsActivity;
import com.ixdevel.gamebroapp.profile.activity.UserProfileActivity;

/**
 * My name opens the settings where it is edited; another user's name does nothing.
 */
public class ProfileNameClickListener implements View.OnClickListener {
    private MyProfileActivity myProfile;

    public ProfileNameClickListener(MyProfileActivity activity) {
        this.myProfile = activity;
    }

    public ProfileNameClickListener(UserProfileActivity activity) {
    }

    @Override
    public void onClick(View view) {
        if (myProfile != null) {
            // The result comes back to MyProfileActivity.onActivityResult under request code 1.
            myProfile.startActivityForResult(new Intent(myProfile, ProfileSettingsActivity.class), 1);
        }
    }
}
