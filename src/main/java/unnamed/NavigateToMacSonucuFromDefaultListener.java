/*
 * Inherits all of its click handling from NavigateToMacSonucuListener and only passes the activity
 * up.
 */
package unnamed;

import com.ixdevel.gamebroapp.gamebro.activity.CongratsActivity;

public class NavigateToMacSonucuFromDefaultListener extends NavigateToMacSonucuListener {
    public NavigateToMacSonucuFromDefaultListener(CongratsActivity activity) {
        super(activity);
    }
}
