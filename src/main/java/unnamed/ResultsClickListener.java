/*
 * Sends a tap to DuelloVerticalActivity.openResultsActivty. The ButterKnife debouncing base class
 * filters rapid repeat taps before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.duello.matches.activity.DuelloVerticalActivity;

public class ResultsClickListener extends DebouncingOnClickListener {
    private final DuelloVerticalActivity target;

    public ResultsClickListener(DuelloVerticalActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.openResultsActivty();
    }
}
