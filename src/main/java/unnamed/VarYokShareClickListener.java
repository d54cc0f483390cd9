/*
 * Posts a share event carrying the binder's results list on the app's shared bus; whichever
 * subscriber handles EventGamebroShareVarYok does the sharing, so the row needs no screen
 * reference.
 */
package unnamed;

import android.view.View;

import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.DataBinderFeedDetailVarYok;
import com.ixdevel.gamebroapp.gamebro.events.EventGamebroShareVarYok;

/**
 * Asks the screen to share this row's won pick.
 */
public class VarYokShareClickListener implements View.OnClickListener {
    private final DataBinderFeedDetailVarYok binder;

    public VarYokShareClickListener(DataBinderFeedDetailVarYok binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        // The results list is read through a static accessor at tap time, not when the listener is
        // made.
        BusProvider.getInstance().post(new EventGamebroShareVarYok(DataBinderFeedDetailVarYok.getResultsList(binder)));
    }
}
