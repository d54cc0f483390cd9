/*
 * Each constructor fills only one of the two activity fields and leaves the other null, so
 * onFinish searches only through the screen that built the timer. When the countdown ends, it
 * shows that screen's loading indicator and asks UserHelper for results, which go to the screen's
 * own connection helper.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.ixdevel.gamebroapp.connectionmanager.user.UserHelper;
import com.ixdevel.gamebroapp.gamebro.activity.FriendsLeagueSearchActivity;
import com.ixdevel.gamebroapp.profile.activity.SearchActivity;

/**
 * The search's debounce: when it runs out, the typed text (trimmed) is searched.
 */
public class SearchCountDownTimer extends CountDownTimer {
    private SearchActivity searchActivity;
    private FriendsLeagueSearchActivity friendsLeagueSearch;

    public SearchCountDownTimer(SearchActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.searchActivity = activity;
    }

    public SearchCountDownTimer(FriendsLeagueSearchActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.friendsLeagueSearch = activity;
    }

    /**
     * Intermediate ticks do nothing; only the end of the countdown acts.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (searchActivity != null) {
            searchActivity.setLoadingVisibility(View.VISIBLE);
            // The text is read when the countdown ends, not when it began, so the latest typing is
            // what gets searched. A query that is empty after trimming is still sent.
            UserHelper.getSearchResult(searchActivity.etSearch.getText().toString().trim(), 0, false, false,
                    searchActivity.userConnectionHelper);
        }
        if (friendsLeagueSearch != null) {
            friendsLeagueSearch.setLoadingVisibility(View.VISIBLE);
            UserHelper.getSearchResult(friendsLeagueSearch.etSearch.getText().toString().trim(), 0, false, false,
                    friendsLeagueSearch.userConnectionHelper);
        }
    }
}
