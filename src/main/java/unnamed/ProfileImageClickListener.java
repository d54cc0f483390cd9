/*
 * Shows the profile picture enlarged in a titled alert dialog with an OK button. Each constructor
 * takes the image view from its activity, so that view must already be bound when the listener is
 * built. The click copies whatever drawable the view shows at that moment.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.profile.activity.MyProfileActivity;
import com.ixdevel.gamebroapp.profile.activity.UserProfileActivity;

/**
 * Shows the profile picture on its own in a dialog.
 */
public class ProfileImageClickListener implements View.OnClickListener {
    private final Activity activity;
    private final ImageView picture;

    public ProfileImageClickListener(MyProfileActivity activity) {
        this.activity = activity;
        this.picture = activity.myProfileImageView;
    }

    public ProfileImageClickListener(UserProfileActivity activity) {
        this.activity = activity;
        this.picture = activity.userProfilImageView;
    }

    @Override
    public void onClick(View view) {
        ImageView large = new ImageView(activity);
        // Keeps the picture's aspect ratio when the dialog sizes the new view.
        large.setAdjustViewBounds(true);
        large.setImageDrawable(picture.getDrawable());
        new AlertDialog.Builder(activity)
                .setTitle(R.string.title_fotograf_detail)
                .setView(large)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
