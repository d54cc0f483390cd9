/*
 * Sends a debounced badges tap to whichever profile screen built this listener. Each constructor
 * fills one target field, and doClick picks the screen by which field is set.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixdevel.gamebroapp.profile.activity.MyProfileActivity;
import com.ixdevel.gamebroapp.profile.activity.UserProfileActivity;

/**
 * The badges (orders) row of my profile or of another user's profile.
 */
public class BadgesClickListener extends DebouncingOnClickListener {
    private MyProfileActivity myProfile;
    private UserProfileActivity userProfile;

    public BadgesClickListener(MyProfileActivity target) {
        this.myProfile = target;
    }

    public BadgesClickListener(UserProfileActivity target) {
        this.userProfile = target;
    }

    @Override
    public void doClick(View view) {
        // A null my-profile field means the user-profile constructor was used, provided neither
        // constructor was passed null.
        if (myProfile != null) {
            myProfile.clickBadges();
        } else {
            userProfile.clickBadges();
        }
    }
}
