/*
 * Sends a tap to DuelloHomeActivity.openRequestActivty. The ButterKnife debouncing base class
 * filters rapid repeat taps before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.duello.DuelloHomeActivity;

public class RequestClickListener extends DebouncingOnClickListener {
    private final DuelloHomeActivity target;

    public RequestClickListener(DuelloHomeActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.openRequestActivty();
    }
}
