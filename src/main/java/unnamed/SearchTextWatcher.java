/*
 * Restarts a search screen's countdown timer after each edit of the watched text. Each constructor
 * fills only one of the two activity fields. afterTextChanged checks both fields for null, so only
 * the activity given at construction has its timer restarted.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixdevel.gamebroapp.gamebro.activity.FriendsLeagueSearchActivity;
import com.ixdevel.gamebroapp.profile.activity.SearchActivity;

/**
 * Restarts the search's debounce timer on every change of the text.
 */
public class SearchTextWatcher implements TextWatcher {
    /**
     * Set only by the SearchActivity constructor and null otherwise; the null check in
     * afterTextChanged relies on that.
     */
    private SearchActivity searchActivity;
    private FriendsLeagueSearchActivity friendsLeagueSearch;

    public SearchTextWatcher(SearchActivity activity) {
        this.searchActivity = activity;
    }

    public SearchTextWatcher(FriendsLeagueSearchActivity activity) {
        this.friendsLeagueSearch = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (searchActivity != null) {
            // Cancelling first drops the countdown already running, so each edit starts it over
            // from the beginning instead of letting an earlier one finish.
            searchActivity.searchTimer.cancel();
            searchActivity.searchTimer.start();
        }
        if (friendsLeagueSearch != null) {
            // This activity's timer is reached through a static accessor rather than a field, and
            // it is fetched anew for both the cancel and the start.
            FriendsLeagueSearchActivity.getSearchTimer(friendsLeagueSearch).cancel();
            FriendsLeagueSearchActivity.getSearchTimer(friendsLeagueSearch).start();
        }
    }
}
