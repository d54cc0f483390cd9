/*
 * Does for DuelloHomeActivity what ResultsClickListener does for DuelloVerticalActivity: a
 * debounced tap calls openResultsActivty.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.duello.DuelloHomeActivity;

public class ResultsClickListener2 extends DebouncingOnClickListener {
    private final DuelloHomeActivity target;

    public ResultsClickListener2(DuelloHomeActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.openResultsActivty();
    }
}
