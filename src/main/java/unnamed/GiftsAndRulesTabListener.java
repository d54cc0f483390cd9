package unnamed;

import android.support.design.widget.TabLayout;

import com.ixdevel.gamebroapp.gamebro.activity.GiftsAndRulesActivity;

/**
 * Shows the page of the tab that was picked.
 */
public class GiftsAndRulesTabListener implements TabLayout.OnTabSelectedListener {

    private final GiftsAndRulesActivity activity;

    public GiftsAndRulesTabListener(GiftsAndRulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
