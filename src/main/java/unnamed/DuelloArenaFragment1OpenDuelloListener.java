/*
 * Forwards a debounced tap in the first arena fragment to its duel-opening method. The base class
 * drops repeat clicks until it re-enables itself.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.duello.arena.fragments.DuelloArenaFragment1;

public class DuelloArenaFragment1OpenDuelloListener extends DebouncingOnClickListener {
    private final DuelloArenaFragment1 target;

    public DuelloArenaFragment1OpenDuelloListener(DuelloArenaFragment1 target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.openDuello();
    }
}
