package unnamed;

import android.content.DialogInterface;

import com.ixdevel.gamebroapp.duello.arena.DuelloArenaActivity;

/**
 * Closes the join error and asks for the arena list again.
 */
public class ErrorDialogOkListener implements DialogInterface.OnClickListener {
    private final DuelloArenaActivity activity;

    public ErrorDialogOkListener(DuelloArenaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        DuelloArenaActivity.reloadArenas(activity);
    }
}
