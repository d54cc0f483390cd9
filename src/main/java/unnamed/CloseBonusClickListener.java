/*
 * Forwards a debounced tap on the close control of the duel home screen's bonus area to that
 * screen's closing method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.duello.DuelloHomeActivity;

public class CloseBonusClickListener extends DebouncingOnClickListener {
    private final DuelloHomeActivity target;

    public CloseBonusClickListener(DuelloHomeActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.closeBonusLayout();
    }
}
