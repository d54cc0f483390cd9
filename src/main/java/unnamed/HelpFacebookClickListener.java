/*
 * Debounced click handler that opens the Facebook page through the HelpActivity. ButterKnife's
 * base class drops rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.gamebro.activity.HelpActivity;

public class HelpFacebookClickListener extends DebouncingOnClickListener {
    private final HelpActivity target;

    public HelpFacebookClickListener(HelpActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.openFacebookPage();
    }
}
