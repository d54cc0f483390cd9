/*
 * Stay-button listener for the four-way duel screen, reusing the plain dismiss behavior.
 */
package unnamed;

import com.ixdevel.gamebroapp.duello.matches.activity.DuelloFourWayActivity;

public class DuelloFourWayCancelListener extends BackCancelListener {
    public DuelloFourWayCancelListener(DuelloFourWayActivity activity) {
        super(activity);
    }
}
