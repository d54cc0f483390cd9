package unnamed;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.ixdevel.gamebroapp.profile.activity.ProfileSettingsActivity;

/**
 * "Kamera" (0) takes a photo, once the camera may be used (else it asks, request 0); "Galeri" (1)
 * picks one. The photo comes back to ProfileSettingsActivity.onActivityResult.
 */
public class PhotoSourceDialogListener implements DialogInterface.OnClickListener {
    private final ProfileSettingsActivity activity;

    public PhotoSourceDialogListener(ProfileSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 1) {
            activity.photoHelper.pickPhoto();
        } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            activity.photoHelper.takePhoto();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 0);
        }
    }
}
