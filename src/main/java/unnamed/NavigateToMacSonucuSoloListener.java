package unnamed;

import com.ixdevel.gamebroapp.gamebro.activity.CongratsActivity;

/**
 * Behaves exactly like NavigateToMacSonucuListener; the constructor only forwards the activity.
 */
public class NavigateToMacSonucuSoloListener extends NavigateToMacSonucuListener {
    public NavigateToMacSonucuSoloListener(CongratsActivity activity) {
        super(activity);
    }
}
