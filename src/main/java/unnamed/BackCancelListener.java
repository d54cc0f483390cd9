package unnamed;

import android.content.DialogInterface;

import com.ixdevel.gamebroapp.duello.matches.activity.DuelloVerticalActivity;

/**
 * "Stay": closes the leave-the-duel question; the remaining cards stay.
 */
public class BackCancelListener implements DialogInterface.OnClickListener {
    private final DuelloVerticalActivity activity;

    public BackCancelListener(DuelloVerticalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
