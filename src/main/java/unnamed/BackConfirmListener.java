package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixdevel.gamebroapp.duello.DuelloHomeActivity;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloVerticalActivity;

/**
 * "Leave": the duel keeps the answers already sent; back to the duel hub.
 */
public class BackConfirmListener implements DialogInterface.OnClickListener {
    private final DuelloVerticalActivity activity;

    public BackConfirmListener(DuelloVerticalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, DuelloHomeActivity.class));
        activity.finish();
    }
}
