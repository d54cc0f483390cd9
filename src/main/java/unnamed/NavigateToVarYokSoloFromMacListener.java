package unnamed;

import com.ixdevel.gamebroapp.gamebro.activity.CongratsActivity;

/**
 * Behaves exactly like NavigateToVarYokListener; its constructor only hands the activity up.
 */
public class NavigateToVarYokSoloFromMacListener extends NavigateToVarYokListener {
    public NavigateToVarYokSoloFromMacListener(CongratsActivity activity) {
        super(activity);
    }
}
