package unnamed;

import com.ixdevel.gamebroapp.gamebro.activity.GiftsAndRulesActivity;

/**
 * Shows the page of the tab that was picked.
 */
public class GiftsAndRulesTabListener extends TabSelectedListener {

    public GiftsAndRulesTabListener(GiftsAndRulesActivity activity) {
        super(activity.viewPager);
    }
}
