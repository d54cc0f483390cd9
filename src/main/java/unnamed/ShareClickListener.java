/*
 * Forwards a tap to the congrats screen's share method; butterknife's debouncing base class drops
 * a repeat tap arriving in quick succession.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.gamebro.activity.CongratsActivity;

public class ShareClickListener extends DebouncingOnClickListener {
    private final CongratsActivity target;

    public ShareClickListener(CongratsActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.share();
    }
}
