/*
 * Ties the search box to the adapter's filter. Only onTextChanged acts, and it passes the full
 * current text, so every edit filters again on the whole typed string.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixdevel.gamebroapp.profile.activity.FollowingsActivity;

/**
 * Filters the listed users by the typed text.
 */
public class FollowingsSearchWatcher implements TextWatcher {
    private final FollowingsActivity activity;

    public FollowingsSearchWatcher(FollowingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        FollowingsActivity.getAdapter(activity).getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
