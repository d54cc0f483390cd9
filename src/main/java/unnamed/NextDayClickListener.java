/*
 * Dismisses the empty-state dialog of FriendsLeagueActivity when its button is tapped.
 */
package unnamed;

import android.view.View;

import com.ixdevel.gamebroapp.gamebro.activity.FriendsLeagueActivity;

/**
 * Empty friends league, "next day": closes the dialog.
 */
public class NextDayClickListener implements View.OnClickListener {
    private final FriendsLeagueActivity activity;

    public NextDayClickListener(FriendsLeagueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is fetched through a static accessor at click time, so it must already exist
        // by then.
        FriendsLeagueActivity.getEmptyStateDialog(activity).dismiss();
    }
}
