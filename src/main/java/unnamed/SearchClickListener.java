/*
 * Sends a tap to FriendsLeagueActivity.search. The ButterKnife debouncing base class filters rapid
 * repeat taps before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.gamebro.activity.FriendsLeagueActivity;

public class SearchClickListener extends DebouncingOnClickListener {
    private final FriendsLeagueActivity target;

    public SearchClickListener(FriendsLeagueActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.search();
    }
}
