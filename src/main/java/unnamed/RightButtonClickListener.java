/*
 * Sends a tap on FourWayActivity's right button to its right method. The ButterKnife debouncing
 * base class filters rapid repeat taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.gamebro.activity.fourway.FourWayActivity;

public class RightButtonClickListener extends DebouncingOnClickListener {
    private final FourWayActivity target;

    public RightButtonClickListener(FourWayActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.right();
    }
}
