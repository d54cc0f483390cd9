/*
 * Routes clicks that get through ButterKnife's debouncing to btArenaOnClick on the
 * DuelloCreateActivity given at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.duello.DuelloCreateActivity;

public class ArenaClickListener extends DebouncingOnClickListener {
    private final DuelloCreateActivity target;

    public ArenaClickListener(DuelloCreateActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.btArenaOnClick();
    }
}
