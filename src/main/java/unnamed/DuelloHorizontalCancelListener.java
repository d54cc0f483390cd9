/*
 * Stay-button listener for the yes/no duel screen, reusing the plain dismiss behavior unchanged.
 */
package unnamed;

import com.ixdevel.gamebroapp.duello.matches.activity.DuelloHorizontalActivity;

public class DuelloHorizontalCancelListener extends BackCancelListener {
    public DuelloHorizontalCancelListener(DuelloHorizontalActivity activity) {
        super(activity);
    }
}
