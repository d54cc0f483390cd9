package unnamed;

import android.support.design.widget.TabLayout;

import com.ixdevel.gamebroapp.gamebro.activity.WinnerListActivity;

/**
 * Shows the page of the tab that was picked.
 */
public class WinnerListTabSelectedListener implements TabLayout.OnTabSelectedListener {

    private final WinnerListActivity activity;

    public WinnerListTabSelectedListener(WinnerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.hvpWinners.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
