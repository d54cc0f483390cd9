package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixdevel.gamebroapp.duello.DuelloHomeActivity;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloFourWayActivity;

/**
 * "Leave": the duel keeps the answers already sent; back to the duel hub.
 */
public class DuelloFourWayConfirmListener implements DialogInterface.OnClickListener {
    private final DuelloFourWayActivity activity;

    public DuelloFourWayConfirmListener(DuelloFourWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, DuelloHomeActivity.class));
        activity.finish();
    }
}
