package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * "Stay": closes the leave-the-duel question; the remaining cards stay.
 */
public class BackCancelListener implements DialogInterface.OnClickListener {

    public BackCancelListener(Activity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
