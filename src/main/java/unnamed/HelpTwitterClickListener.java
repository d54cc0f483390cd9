/*
 * Debounced click handler that asks HelpActivity to open the Twitter page. Repeat clicks that
 * arrive too quickly are dropped by the ButterKnife base class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.gamebro.activity.HelpActivity;

public class HelpTwitterClickListener extends DebouncingOnClickListener {
    private final HelpActivity target;

    public HelpTwitterClickListener(HelpActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.openTwitterPage();
    }
}
