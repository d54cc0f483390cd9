/*
 * Links FourWayActivity's swipe deck to the server. Each left, right or bottom exit sends its
 * answer code with the match-score bet type through GamebroHelper, and then checks whether the
 * deck has ended. removeFirstObjectInAdapter drops the top card, refreshes the card adapter,
 * stores the shortened list as the remaining matches and, while a card is left, writes that card's
 * odds onto the three buttons.
 */
package unnamed;

import android.content.Intent;

import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.UtilityString;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.GamebroHelper;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.enums.BetType;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.GamebroMatchView;
import com.ixdevel.gamebroapp.gamebro.activity.CongratsActivity;
import com.ixdevel.gamebroapp.gamebro.activity.fourway.FourWayActivity;
import com.ixdevel.gamebroapp.swipe.fourway.SwipeFourWayFlingAdapterView;

import java.util.List;

/**
 * Sends each swiped match-score pick (left 1 home, bottom 0 draw, right 2 away; pas sends nothing),
 * shows the next card's odds on the buttons, and opens the congratulations page after the last card.
 */
public class FourWayFlingListener implements SwipeFourWayFlingAdapterView.onFlingListener {
    private final FourWayActivity activity;

    public FourWayFlingListener(FourWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void removeFirstObjectInAdapter() {
        List matches = FourWayActivity.getMatches(activity);
        // Index 0 is the top card; on an empty list remove(0) throws IndexOutOfBoundsException.
        matches.remove(0);
        FourWayActivity.getCardAdapter(activity).notifyDataSetChanged();
        // The size of what setRemainingMatches returns decides whether there is a next card whose
        // odds are shown.
        if (FourWayActivity.setRemainingMatches(activity, matches).size() > 0) {
            GamebroMatchView next = (GamebroMatchView) matches.get(0);
            // Left shows odds 1, right odds 2 and bottom odds 0, the same codes that those exits
            // send as answers.
            activity.buttonLeft.setText(UtilityString.getTwoCharAfterDatText(next.getOdds().getOdds1()));
            activity.buttonRight.setText(UtilityString.getTwoCharAfterDatText(next.getOdds().getOdds2()));
            activity.buttonBottom.setText(UtilityString.getTwoCharAfterDatText(next.getOdds().getOdds0()));
        }
    }

    @Override
    public void onLeftCardExit(Object dataObject) {
        answer((GamebroMatchView) dataObject, 1);
    }

    @Override
    public void onRightCardExit(Object dataObject) {
        answer((GamebroMatchView) dataObject, 2);
    }

    @Override
    public void onBottomCardExit(Object dataObject) {
        answer((GamebroMatchView) dataObject, 0);
    }

    @Override
    public void onPasCardExit(Object dataObject) {
        deckEnd();
    }

    private void answer(GamebroMatchView match, int answer) {
        // The answer is 1, 2 or 0 by direction, and the match's bonus multiplier is sent with it.
        GamebroHelper.gamebroMatch(match.getId(), answer, BetType.MacSonucu.getCode(), match.getBonusMultiplier(),
                false, false, activity.gameBroConnectionHelper);
        deckEnd();
    }

    private void deckEnd() {
        // Runs after each answer and after a pass. When no match remains, it opens the
        // congratulations screen and finishes this activity, so Back does not lead to an empty
        // deck.
        if (FourWayActivity.getRemainingMatches(activity).isEmpty()) {
            activity.startActivity(new Intent(activity, CongratsActivity.class)
                    .putExtra(activity.getString(R.string.bundle_congrats), activity.getString(R.string.tebrikMac)));
            activity.finish();
        }
    }
}
