/*
 * Behaves exactly like NavigateToAltUstListener; its constructor only forwards the activity to the
 * base class.
 */
package unnamed;

import com.ixdevel.gamebroapp.gamebro.activity.CongratsActivity;

public class NavigateToAltUstSoloListener extends NavigateToAltUstListener {
    public NavigateToAltUstSoloListener(CongratsActivity activity) {
        super(activity);
    }
}
