/*
 * Opens ProfileSettingsActivity's photo chooser when the profile picture is tapped; the listener
 * keeps only that activity as state.
 */
package unnamed;

import android.view.View;

import com.ixdevel.gamebroapp.profile.activity.ProfileSettingsActivity;

public class ProfilePicClickListener implements View.OnClickListener {
    private final ProfileSettingsActivity activity;

    public ProfilePicClickListener(ProfileSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPhotoChooser();
    }
}
