/*
 * Moves a view pager to the page whose index equals the tapped tab's position, so tabs and pages
 * must be listed in the same order. The public constructor takes the pager from the feed detail
 * screen, and the package-private one lets subclasses pass another screen's pager.
 */
package unnamed;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.ixdevel.gamebroapp.gamebro.activity.MyFeedDetailActivity;

/**
 * A tapped tab shows its page (on the feed detail screens, its bet type's page).
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final ViewPager pager;

    public TabSelectedListener(MyFeedDetailActivity activity) {
        this(activity.hvpWhoPlayedWhat);
    }

    /**
     * Package-private so that screen-specific subclasses can supply their own pager.
     */
    TabSelectedListener(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        pager.setCurrentItem(tab.getPosition());
    }

    /**
     * Unselect and reselect do nothing, so tapping the tab already shown leaves the page as it is.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
