/*
 * Orders the user list best first. The activity argument is not kept, so one instance can sort any
 * list.
 */
package unnamed;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloUserView;
import com.ixdevel.gamebroapp.duello.userlist.UserListActivity;

import java.util.Comparator;

/**
 * The ranking order of UserListActivity: most won matches first, then most chips won.
 */
public class DuelloUserComparator2 implements Comparator<DuelloUserView> {

    public DuelloUserComparator2(UserListActivity activity) {
    }

    @Override
    public int compare(DuelloUserView first, DuelloUserView second) {
        if (first.getWonMatchCount() != second.getWonMatchCount()) {
            // Subtracting first from second sorts in descending order. For example, 7 and 4 won
            // matches give -3, putting the 7 first.
            return second.getWonMatchCount() - first.getWonMatchCount();
        }
        // Ties on won matches fall back to the chip count, reversed for descending order. Equal
        // chips return 0.
        return Double.compare(second.getChipCount(), first.getChipCount());
    }
}
