/*
 * Reuses ItemClickListener unchanged for the four-way deck and only forwards the activity.
 */
package unnamed;

import com.ixdevel.gamebroapp.gamebro.activity.fourway.FourWayActivity;

public class FourWayItemClickListener extends ItemClickListener {
    public FourWayItemClickListener(FourWayActivity activity) {
        super(activity);
    }
}
