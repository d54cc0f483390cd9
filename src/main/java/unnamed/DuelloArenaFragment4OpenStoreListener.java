/*
 * Forwards a debounced tap in the fourth arena fragment to its store-opening method. The base
 * class drops repeat clicks until it re-enables itself.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.duello.arena.fragments.DuelloArenaFragment4;

public class DuelloArenaFragment4OpenStoreListener extends DebouncingOnClickListener {
    private final DuelloArenaFragment4 target;

    public DuelloArenaFragment4OpenStoreListener(DuelloArenaFragment4 target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.openStore();
    }
}
