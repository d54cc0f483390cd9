/*
 * Forwards a tap to the tutorial screen's tut2Next step; butterknife's debouncing base class drops
 * a repeat tap arriving in quick succession.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.tutorial.TutorialActivity;

public class Tut2NextClickListener extends DebouncingOnClickListener {
    private final TutorialActivity target;

    public Tut2NextClickListener(TutorialActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.tut2Next();
    }
}
