/*
 * On click, posts an EventGamebroShareAltUst carrying the binder's results list on the shared bus,
 * so the share itself is left to whatever receives the event.
 */
package unnamed;

import android.view.View;

import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder.DataBinderFeedDetailAltUst;
import com.ixdevel.gamebroapp.gamebro.events.EventGamebroShareAltUst;

/**
 * Asks the screen to share this row's won pick.
 */
public class AltUstShareClickListener implements View.OnClickListener {
    private final DataBinderFeedDetailAltUst binder;

    public AltUstShareClickListener(DataBinderFeedDetailAltUst binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        // The results list is fetched from the binder on each click, not when this listener is
        // built.
        BusProvider.getInstance().post(new EventGamebroShareAltUst(DataBinderFeedDetailAltUst.getResultsList(binder)));
    }
}
