/*
 * Leaves the congratulations page for the VerticalActivity deck, passing along the AltUst matches
 * that CongratsActivity holds.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.gamebro.activity.CongratsActivity;
import com.ixdevel.gamebroapp.gamebro.activity.vertical.VerticalActivity;

import java.io.Serializable;

/**
 * Opens the VerticalActivity deck with the matches the congratulations page loaded.
 */
public class NavigateToAltUstListener implements View.OnClickListener {
    private final CongratsActivity activity;

    public NavigateToAltUstListener(CongratsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The cast selects the Serializable overload of putExtra; the returned list must be
        // serializable, or the cast throws.
        activity.startActivity(new Intent(activity, VerticalActivity.class)
                .putExtra(activity.getString(R.string.extra_match_views), (Serializable) CongratsActivity.getAltUstMatches(activity)));
        // Finishing keeps the congratulations page off the back stack.
        activity.finish();
    }
}
