/*
 * Forwards a debounced tap on the yes/no duel screen's results control to that screen's results
 * opener. The base class drops rapid repeat clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.duello.matches.activity.DuelloHorizontalActivity;

public class DuelloHorizontalResultsClickListener extends DebouncingOnClickListener {
    private final DuelloHorizontalActivity target;

    public DuelloHorizontalResultsClickListener(DuelloHorizontalActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.openResultsActivty();
    }
}
