package unnamed;

import com.ixdevel.gamebroapp.gamebro.activity.fourway.FourWayActivity;
import com.ixdevel.gamebroapp.swipe.fourway.SwipeFourWayFlingAdapterView;

/**
 * A tap on a card picks nothing: a pick takes a swipe or a button.
 */
public class FourWayItemClickListener implements SwipeFourWayFlingAdapterView.OnItemClickListener {
    private final FourWayActivity activity;

    public FourWayItemClickListener(FourWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(int itemPosition, Object dataObject) {
    }
}
