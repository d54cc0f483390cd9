package unnamed;

import com.ixdevel.gamebroapp.duello.matches.activity.DuelloFourWayActivity;
import com.ixdevel.gamebroapp.swipe.fourway.SwipeFourWayFlingAdapterView;

/**
 * A tap on a card picks nothing: an answer takes a swipe.
 */
public class DuelloFourWayItemClickListener implements SwipeFourWayFlingAdapterView.OnItemClickListener {
    private final DuelloFourWayActivity activity;

    public DuelloFourWayItemClickListener(DuelloFourWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(int itemPosition, Object dataObject) {
    }
}
