/*
 * Leave-button listener for the yes/no duel screen; the parent returns to the duel hub.
 */
package unnamed;

import com.ixdevel.gamebroapp.duello.matches.activity.DuelloHorizontalActivity;

public class DuelloHorizontalConfirmListener extends BackConfirmListener {
    public DuelloHorizontalConfirmListener(DuelloHorizontalActivity activity) {
        super(activity);
    }
}
