/*
 * Forwards a tap to the four-way screen's finishTutorialPas method; butterknife's debouncing base
 * class drops a repeat tap arriving in quick succession.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.gamebro.activity.fourway.FourWayActivity;

public class TutorialPasClickListener extends DebouncingOnClickListener {
    private final FourWayActivity target;

    public TutorialPasClickListener(FourWayActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.finishTutorialPas();
    }
}
