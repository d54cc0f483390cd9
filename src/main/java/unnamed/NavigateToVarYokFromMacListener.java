package unnamed;

import com.ixdevel.gamebroapp.gamebro.activity.CongratsActivity;

/**
 * Has no members of its own; every click runs NavigateToVarYokListener's onClick.
 */
public class NavigateToVarYokFromMacListener extends NavigateToVarYokListener {
    public NavigateToVarYokFromMacListener(CongratsActivity activity) {
        super(activity);
    }
}
