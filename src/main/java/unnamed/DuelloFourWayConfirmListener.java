/*
 * Leave-button listener for the four-way duel screen; the parent returns to the duel hub.
 */
package unnamed;

import com.ixdevel.gamebroapp.duello.matches.activity.DuelloFourWayActivity;

public class DuelloFourWayConfirmListener extends BackConfirmListener {
    public DuelloFourWayConfirmListener(DuelloFourWayActivity activity) {
        super(activity);
    }
}
