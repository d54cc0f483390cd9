/*
 * Leaves the congratulations page for the HorizontalActivity deck, carrying the VarYok matches
 * that CongratsActivity holds.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.gamebro.activity.CongratsActivity;
import com.ixdevel.gamebroapp.gamebro.activity.horizontal.HorizontalActivity;

import java.io.Serializable;

/**
 * Opens the HorizontalActivity deck with the matches the congratulations page loaded.
 */
public class NavigateToVarYokListener implements View.OnClickListener {
    private final CongratsActivity activity;

    public NavigateToVarYokListener(CongratsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Uses the same extra_match_views key as the AltUst deck, so both decks read their list
        // under one name. The cast picks putExtra's Serializable overload.
        activity.startActivity(new Intent(activity, HorizontalActivity.class)
                .putExtra(activity.getString(R.string.extra_match_views), (Serializable) CongratsActivity.getVarYokMatches(activity)));
        // Finishing keeps the congratulations page off the back stack.
        activity.finish();
    }
}
