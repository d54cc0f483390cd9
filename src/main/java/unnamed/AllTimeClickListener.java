/*
 * On click, dismisses the FriendsLeagueActivity's empty-state dialog and then starts
 * WinnerListActivity from that activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixdevel.gamebroapp.gamebro.activity.FriendsLeagueActivity;
import com.ixdevel.gamebroapp.gamebro.activity.WinnerListActivity;

/**
 * Empty friends league, "all time": closes the dialog and opens the winner lists.
 */
public class AllTimeClickListener implements View.OnClickListener {
    private final FriendsLeagueActivity activity;

    public AllTimeClickListener(FriendsLeagueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is fetched through a static accessor on the activity and dismissed before the
        // new screen opens.
        FriendsLeagueActivity.getEmptyStateDialog(activity).dismiss();
        activity.startActivity(new Intent(activity, WinnerListActivity.class));
    }
}
