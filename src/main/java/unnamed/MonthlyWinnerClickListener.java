package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroWinnerListView;
import com.ixdevel.gamebroapp.gamebro.adapter.MonthlyWinnersAdapter;
import com.ixdevel.gamebroapp.profile.activity.UserProfileActivity;

/**
 * A winner's row: opens that user's profile.
 */
public class MonthlyWinnerClickListener implements View.OnClickListener {

    private final MonthlyWinnersAdapter adapter;
    private final GamebroWinnerListView winner;

    public MonthlyWinnerClickListener(MonthlyWinnersAdapter adapter, GamebroWinnerListView winner) {
        this.adapter = adapter;
        this.winner = winner;
    }

    @Override
    public void onClick(View v) {
        Context context = MonthlyWinnersAdapter.getContext(adapter);
        context.startActivity(new Intent(context, UserProfileActivity.class)
                .putExtra(context.getString(R.string.key_user_view), winner.getUserView()));
    }
}
