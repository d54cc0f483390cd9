package unnamed;

import android.content.DialogInterface;

import com.ixdevel.gamebroapp.duello.matches.activity.DuelloFourWayActivity;

/**
 * "Stay": closes the leave-the-duel question; the remaining cards stay.
 */
public class DuelloFourWayCancelListener implements DialogInterface.OnClickListener {
    private final DuelloFourWayActivity activity;

    public DuelloFourWayCancelListener(DuelloFourWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
