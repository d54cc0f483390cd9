/*
 * Item click listener for the four-way duel screen, inheriting all its behavior from
 * ItemClickListener.
 */
package unnamed;

import com.ixdevel.gamebroapp.duello.matches.activity.DuelloFourWayActivity;

public class DuelloFourWayItemClickListener extends ItemClickListener {
    public DuelloFourWayItemClickListener(DuelloFourWayActivity activity) {
        super(activity);
    }
}
