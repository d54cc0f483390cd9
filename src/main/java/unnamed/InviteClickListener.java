/*
 * Debounced handler that forwards the click to DuelloCreateActivity.btInviteOnClick. ButterKnife's
 * base class drops quick repeat clicks before doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.duello.DuelloCreateActivity;

public class InviteClickListener extends DebouncingOnClickListener {
    private final DuelloCreateActivity target;

    public InviteClickListener(DuelloCreateActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.btInviteOnClick();
    }
}
