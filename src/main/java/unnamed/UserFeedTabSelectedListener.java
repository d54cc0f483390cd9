package unnamed;

import com.ixdevel.gamebroapp.gamebro.activity.UserFeedDetailActivity;

/**
 * A tapped tab shows its bet type's page.
 */
public class UserFeedTabSelectedListener extends TabSelectedListener {

    public UserFeedTabSelectedListener(UserFeedDetailActivity activity) {
        super(activity.hvpWhoPlayedWhat);
    }
}
