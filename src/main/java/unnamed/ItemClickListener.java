package unnamed;

import com.ixdevel.gamebroapp.duello.matches.activity.DuelloVerticalActivity;
import com.ixdevel.gamebroapp.swipe.vertical.SwipeVerticalFlingAdapterView;

/**
 * A tap on a card picks nothing: an answer takes a swipe.
 */
public class ItemClickListener implements SwipeVerticalFlingAdapterView.OnItemClickListener {
    private final DuelloVerticalActivity activity;

    public ItemClickListener(DuelloVerticalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(int itemPosition, Object dataObject) {
    }
}
