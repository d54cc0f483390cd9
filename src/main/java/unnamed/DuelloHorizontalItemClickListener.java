package unnamed;

import com.ixdevel.gamebroapp.duello.matches.activity.DuelloHorizontalActivity;
import com.ixdevel.gamebroapp.swipe.horizontal.SwipeHorizontalFlingAdapterView;

/**
 * A tap on a card picks nothing: an answer takes a swipe.
 */
public class DuelloHorizontalItemClickListener implements SwipeHorizontalFlingAdapterView.OnItemClickListener {
    private final DuelloHorizontalActivity activity;

    public DuelloHorizontalItemClickListener(DuelloHorizontalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(int itemPosition, Object dataObject) {
    }
}
