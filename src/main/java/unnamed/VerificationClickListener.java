/*
 * Forwards a tap to the duello home screen's openVerificationActivity method; butterknife's
 * debouncing base class drops a repeat tap arriving in quick succession.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.duello.DuelloHomeActivity;

public class VerificationClickListener extends DebouncingOnClickListener {
    private final DuelloHomeActivity target;

    public VerificationClickListener(DuelloHomeActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.openVerificationActivity();
    }
}
