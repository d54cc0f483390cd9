package unnamed;

import com.ixdevel.gamebroapp.gamebro.activity.CongratsActivity;

/**
 * Has no members of its own; every click runs NavigateToMacSonucuListener's onClick.
 */
public class NavigateToMacSonucuOnlyListener extends NavigateToMacSonucuListener {
    public NavigateToMacSonucuOnlyListener(CongratsActivity activity) {
        super(activity);
    }
}
