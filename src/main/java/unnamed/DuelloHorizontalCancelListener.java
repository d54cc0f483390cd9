package unnamed;

import android.content.DialogInterface;

import com.ixdevel.gamebroapp.duello.matches.activity.DuelloHorizontalActivity;

/**
 * "Stay": closes the leave-the-duel question; the remaining cards stay.
 */
public class DuelloHorizontalCancelListener implements DialogInterface.OnClickListener {
    private final DuelloHorizontalActivity activity;

    public DuelloHorizontalCancelListener(DuelloHorizontalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
