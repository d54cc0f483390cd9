/*
 * Plain click listener that asks the profile settings screen to show its photo chooser. Unlike the
 * debounced listeners, it passes on every tap.
 */
package unnamed;

import android.view.View;

import com.ixdevel.gamebroapp.profile.activity.ProfileSettingsActivity;

public class ChangePhotoClickListener implements View.OnClickListener {
    private final ProfileSettingsActivity activity;

    public ChangePhotoClickListener(ProfileSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPhotoChooser();
    }
}
