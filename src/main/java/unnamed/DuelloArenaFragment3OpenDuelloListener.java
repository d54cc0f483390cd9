/*
 * Forwards a debounced tap in the third arena fragment to its duel-opening method. The base class
 * drops repeat clicks until it re-enables itself.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.duello.arena.fragments.DuelloArenaFragment3;

public class DuelloArenaFragment3OpenDuelloListener extends DebouncingOnClickListener {
    private final DuelloArenaFragment3 target;

    public DuelloArenaFragment3OpenDuelloListener(DuelloArenaFragment3 target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.openDuello();
    }
}
