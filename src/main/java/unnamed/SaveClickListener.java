package unnamed;

import android.view.View;
import android.widget.Toast;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.connectionmanager.user.UserHelper;
import com.ixdevel.gamebroapp.profile.activity.ProfileSettingsActivity;
import com.ixdevel.gamebroapp.realmmodels.RealmUserView;

/**
 * Saves the typed name and, once one was uploaded, the new picture; the other fields are sent as
 * stored. An empty name is not sent.
 */
public class SaveClickListener implements View.OnClickListener {
    private final ProfileSettingsActivity activity;

    public SaveClickListener(ProfileSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String name = activity.profileName.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(activity, R.string.msg_empty_name, Toast.LENGTH_SHORT).show();
            return;
        }
        RealmUserView me = activity.getDefaultProfile();
        String pictureUrl = activity.pictureUploaded ? activity.uploadedFileName : me.getPictureUrl();
        UserHelper.user(name, me.getCompany(), me.getCoverPictureUrl(), pictureUrl, me.getTitle(), true, true,
                activity.userConnectionHelper);
    }
}
