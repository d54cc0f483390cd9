/*
 * Leaves the congratulations page for the FourWayActivity deck, carrying the match-score matches
 * that CongratsActivity holds.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.gamebro.activity.CongratsActivity;
import com.ixdevel.gamebroapp.gamebro.activity.fourway.FourWayActivity;

import java.io.Serializable;

/**
 * Opens the FourWayActivity deck with the matches the congratulations page loaded.
 */
public class NavigateToMacSonucuListener implements View.OnClickListener {
    private final CongratsActivity activity;

    public NavigateToMacSonucuListener(CongratsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The extra key here is R.string.four_way_matches, not the extra_match_views key the other
        // two decks use, so FourWayActivity must read this key. The cast picks putExtra's
        // Serializable overload.
        activity.startActivity(new Intent(activity, FourWayActivity.class)
                .putExtra(activity.getString(R.string.four_way_matches), (Serializable) CongratsActivity.getMatchScoresMatches(activity)));
        // Finishing keeps the congratulations page off the back stack.
        activity.finish();
    }
}
