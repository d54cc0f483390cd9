/*
 * Sends a join request for the activity's current jackpot arena, identified by its duel id,
 * through the activity's connection helper. The click changes no view itself.
 */
package unnamed;

import android.view.View;

import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.duello.arena.DuelloArenaActivity;

/**
 * Joins the jackpot duel; the answer comes back as EventGamebroDuelloArenaJoin.
 */
public class JackpotAcceptListener implements View.OnClickListener {
    private final DuelloArenaActivity activity;

    public JackpotAcceptListener(DuelloArenaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GamebroHelper.gamebroDuelloArenaJoin(DuelloArenaActivity.getJackpotArena(activity).getDuelloId(), true, true,
                activity.gameBroConnectionHelper);
    }
}
