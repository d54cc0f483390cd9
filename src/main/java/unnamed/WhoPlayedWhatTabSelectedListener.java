package unnamed;

import com.ixdevel.gamebroapp.gamebro.activity.WhoPlayedWhatActivity;

/**
 * A tapped tab shows its bet type's page.
 */
public class WhoPlayedWhatTabSelectedListener extends TabSelectedListener {

    public WhoPlayedWhatTabSelectedListener(WhoPlayedWhatActivity activity) {
        super(activity.hvpWhoPlayedWhat);
    }
}
