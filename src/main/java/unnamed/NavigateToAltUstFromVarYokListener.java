/*
 * Adds nothing to NavigateToAltUstListener, so a click behaves exactly as the base listener's
 * does.
 */
package unnamed;

import com.ixdevel.gamebroapp.gamebro.activity.CongratsActivity;

public class NavigateToAltUstFromVarYokListener extends NavigateToAltUstListener {
    public NavigateToAltUstFromVarYokListener(CongratsActivity activity) {
        super(activity);
    }
}
