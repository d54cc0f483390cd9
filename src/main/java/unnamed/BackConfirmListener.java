package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.ixdevel.gamebroapp.duello.DuelloHomeActivity;

/**
 * "Leave": the duel keeps the answers already sent; back to the duel hub.
 */
public class BackConfirmListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public BackConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, DuelloHomeActivity.class));
        activity.finish();
    }
}
