/*
 * Forwards a debounced tap in the second arena fragment to its store-opening method. The base
 * class drops repeat clicks until it re-enables itself.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.duello.arena.fragments.DuelloArenaFragment2;

public class DuelloArenaFragment2OpenStoreListener extends DebouncingOnClickListener {
    private final DuelloArenaFragment2 target;

    public DuelloArenaFragment2OpenStoreListener(DuelloArenaFragment2 target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.openStore();
    }
}
