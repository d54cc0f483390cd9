/*
 * Debounced handler that forwards the click to DuelloHomeActivity.makeDuello(). Quick repeat taps
 * are filtered by ButterKnife's DebouncingOnClickListener.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.duello.DuelloHomeActivity;

public class MakeDuelloClickListener extends DebouncingOnClickListener {
    private final DuelloHomeActivity target;

    public MakeDuelloClickListener(DuelloHomeActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.makeDuello();
    }
}
