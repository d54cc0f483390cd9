/*
 * Opens the profile screen for the user bound to a row of the follow list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.profile.activity.UserProfileActivity;
import com.ixdevel.gamebroapp.profile.adapter.FollowUserAdapter;

/**
 * Opens the row's user's profile.
 */
public class UserItemClickListener implements View.OnClickListener {
    /**
     * Only used to reach the adapter's context through its static accessor.
     */
    private final FollowUserAdapter adapter;
    /**
     * Fixed when the row's listener is created, so each row opens its own user.
     */
    private final UserView user;

    public UserItemClickListener(FollowUserAdapter adapter, UserView user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        Context context = FollowUserAdapter.getContext(adapter);
        // The user travels as an extra under the key from the key_user_view string resource, which
        // the profile screen must read with the same key.
        context.startActivity(new Intent(context, UserProfileActivity.class)
                .putExtra(context.getString(R.string.key_user_view), user));
    }
}
