package unnamed;

import android.support.design.widget.TabLayout;

import com.ixdevel.gamebroapp.gamebro.activity.UserFeedDetailActivity;

/**
 * A tapped tab shows its bet type's page.
 */
public class UserFeedTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final UserFeedDetailActivity activity;

    public UserFeedTabSelectedListener(UserFeedDetailActivity activity) {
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
