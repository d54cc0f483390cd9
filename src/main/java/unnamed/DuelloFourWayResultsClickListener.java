/*
 * Forwards a debounced tap on the four-way duel screen's results control to that screen's results
 * opener. The base class drops rapid repeats.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.duello.matches.activity.DuelloFourWayActivity;

public class DuelloFourWayResultsClickListener extends DebouncingOnClickListener {
    private final DuelloFourWayActivity target;

    public DuelloFourWayResultsClickListener(DuelloFourWayActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.openResultsActivty();
    }
}
