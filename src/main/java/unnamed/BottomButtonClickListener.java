/*
 * Forwards a debounced tap on the four-way screen's bottom button to the screen's bottom action.
 * The base class swallows rapid repeat clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.gamebro.activity.fourway.FourWayActivity;

public class BottomButtonClickListener extends DebouncingOnClickListener {
    private final FourWayActivity target;

    public BottomButtonClickListener(FourWayActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.bottom();
    }
}
