package unnamed;

import com.ixdevel.gamebroapp.component.togglebutton.ToggleButton;
import com.ixdevel.gamebroapp.gamebro.activity.NotificationActivity;
import com.parse.ParsePush;

/**
 * Subscribes the installation to the "GbMatchAppend" push channel when switched on, unsubscribes it when off.
 */
public class GbMatchToggleListener implements ToggleButton.OnToggleChanged {
    private final NotificationActivity activity;

    public GbMatchToggleListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean on) {
        if (on) {
            ParsePush.subscribeInBackground("GbMatchAppend");
        } else {
            ParsePush.unsubscribeInBackground("GbMatchAppend");
        }
    }
}
