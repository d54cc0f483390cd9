/*
 * Item click listener for the yes/no duel screen, inheriting all its behavior from
 * ItemClickListener.
 */
package unnamed;

import com.ixdevel.gamebroapp.duello.matches.activity.DuelloHorizontalActivity;

public class DuelloHorizontalItemClickListener extends ItemClickListener {
    public DuelloHorizontalItemClickListener(DuelloHorizontalActivity activity) {
        super(activity);
    }
}
