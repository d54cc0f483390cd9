package unnamed;

import android.support.design.widget.TabLayout;

import com.ixdevel.gamebroapp.gamebro.activity.WhoPlayedWhatActivity;

/**
 * A tapped tab shows its bet type's page.
 */
public class WhoPlayedWhatTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final WhoPlayedWhatActivity activity;

    public WhoPlayedWhatTabSelectedListener(WhoPlayedWhatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.hvpWhoPlayedWhat.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
