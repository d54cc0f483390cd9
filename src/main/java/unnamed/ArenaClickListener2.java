/*
 * Forwards a debounced tap to the duel home screen's arena opener. The base class drops repeat
 * clicks until it re-enables itself.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.duello.DuelloHomeActivity;

public class ArenaClickListener2 extends DebouncingOnClickListener {
    private final DuelloHomeActivity target;

    public ArenaClickListener2(DuelloHomeActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.openArenaActivty();
    }
}
