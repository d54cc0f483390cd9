/*
 * Debounced click handler that calls HelpActivity.openInstagramPage. ButterKnife's
 * DebouncingOnClickListener filters quick repeat taps before doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.gamebro.activity.HelpActivity;

public class HelpInstagramClickListener extends DebouncingOnClickListener {
    private final HelpActivity target;

    public HelpInstagramClickListener(HelpActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.openInstagramPage();
    }
}
