/*
 * Has no members of its own beyond the constructor; every click runs NavigateToAltUstListener's
 * onClick.
 */
package unnamed;

import com.ixdevel.gamebroapp.gamebro.activity.CongratsActivity;

public class NavigateToAltUstOnlyListener extends NavigateToAltUstListener {
    public NavigateToAltUstOnlyListener(CongratsActivity activity) {
        super(activity);
    }
}
