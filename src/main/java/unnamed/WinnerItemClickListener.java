/*
 * Opens the profile screen of the user behind a winner row. The public constructor takes the
 * context from a daily winners adapter, and the package-private one lets WeeklyWinnerClickListener
 * pass the weekly adapter's context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerListView;
import com.ixdevel.gamebroapp.gamebro.adapter.DailyWinnersAdapter;
import com.ixdevel.gamebroapp.profile.activity.UserProfileActivity;

/**
 * A winner's row: opens that user's profile.
 */
public class WinnerItemClickListener implements View.OnClickListener {
    /**
     * Any context works here, because it is used both to start the profile activity and to read
     * the extra's key.
     */
    private final Context context;
    private final GamebroWinnerListView winner;

    /**
     * The context is read from the adapter once, when the listener is made.
     */
    public WinnerItemClickListener(DailyWinnersAdapter adapter, GamebroWinnerListView winner) {
        this(DailyWinnersAdapter.getContext(adapter), winner);
    }

    /**
     * Package-private so subclasses can supply the context from another adapter.
     */
    WinnerItemClickListener(Context context, GamebroWinnerListView winner) {
        this.context = context;
        this.winner = winner;
    }

    @Override
    public void onClick(View v) {
        // Passes the winner's user view, not the winner row itself, under the key_user_view key
        // that the profile screen reads.
        context.startActivity(new Intent(context, UserProfileActivity.class)
                .putExtra(context.getString(R.string.key_user_view), winner.getUserView()));
    }
}
