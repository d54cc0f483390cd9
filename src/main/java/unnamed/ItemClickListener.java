package unnamed;

import android.app.Activity;

import com.ixdevel.gamebroapp.swipe.SwipeFlingAdapterView;

/**
 * A tap on a card picks nothing: an answer takes a swipe (or a deck's button).
 */
public class ItemClickListener implements SwipeFlingAdapterView.OnItemClickListener {

    public ItemClickListener(Activity activity) {
    }

    @Override
    public void onItemClicked(int itemPosition, Object dataObject) {
    }
}
