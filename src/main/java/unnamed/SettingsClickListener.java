/*
 * Opens the profile settings screen from my profile with request code 1, so the profile activity's
 * result handling can tell this return apart from others.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixdevel.gamebroapp.profile.activity.MyProfileActivity;
import com.ixdevel.gamebroapp.profile.activity.ProfileSettingsActivity;

public class SettingsClickListener implements View.OnClickListener {
    private final MyProfileActivity activity;

    public SettingsClickListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityForResult(new Intent(activity, ProfileSettingsActivity.class), 1);
    }
}
