package com.ixdevel.gamebroapp.gamebro.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.ixdevel.gamebroapp.AppTestRunner;
import com.ixdevel.gamebroapp.HomeActivity;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.TestSupport;
import com.ixdevel.gamebroapp.gamebro.activity.fourway.FourWayActivity;
import com.ixdevel.gamebroapp.gamebro.activity.horizontal.HorizontalActivity;
import com.ixdevel.gamebroapp.gamebro.activity.vertical.VerticalActivity;
import com.ixdevel.gamebroapp.swipe.SwipeFlingAdapterView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Map;
import java.util.TreeMap;

import static com.ixdevel.gamebroapp.TestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The prediction game against the stand-in server: the three card decks from HomeActivity, the picks they send,
 * and the congratulations page at a deck's end. Each test signs in a new user, so today's open matches
 * (seed: MT-06..MT-11 for match score, MT-06..MT-10 for over/under and yes/no) are all still open.
 */
@RunWith(AppTestRunner.class)
public class GameTest {
    private String token;
    private String userId;
    private ActivityController<?> front;

    @Test
    public void matchScoreDeckSendsEachPickAndSkipsPas() {
        signIn();
        FourWayActivity fourWay = open(R.id.btMatchScore, "6 maç", FourWayActivity.class);

        // first run: four overlay steps, then the flag is stored
        for (int ok : new int[]{R.id.btOkOne, R.id.btOkTwo, R.id.btOkZero, R.id.btOkPas}) {
            click(fourWay, ok);
        }
        assertTrue(PreferenceManager.getDefaultSharedPreferences(fourWay)
                .getBoolean(fourWay.getString(R.string.prefs_four_way_tutorial_seen), false));

        assertEquals("3.20", fourWay.buttonLeft.getText().toString());
        swipe(fourWay.flingContainer, -1, 0);                    // MT-06 home
        assertEquals("2.30", fourWay.buttonLeft.getText().toString());
        click(fourWay, R.id.buttonBottom);                        // MT-07 draw
        click(fourWay, R.id.buttonPas);                           // MT-08 skipped
        click(fourWay, R.id.buttonRight);                         // MT-09 away
        swipe(fourWay.flingContainer, 0, -1);                     // MT-10 pas by swiping up
        assertNull(shadowOf(fourWay).getNextStartedActivity());
        click(fourWay, R.id.buttonRight);                         // MT-11 away, the last card

        Intent congrats = shadowOf(fourWay).getNextStartedActivity();
        assertEquals(CongratsActivity.class.getName(), congrats.getComponent().getClassName());
        assertEquals("Maç Sonucu", congrats.getStringExtra(fourWay.getString(R.string.bundle_congrats)));
        assertTrue(fourWay.isFinishing());
        assertEquals("{MT-06=1, MT-07=0, MT-09=2, MT-11=2}", picks(1).toString());
    }

    @Test
    public void overUnderAndYesNoDecksLeadFromOneToTheOther() {
        signIn();
        VerticalActivity vertical = open(R.id.btAltUst, "5 maç", VerticalActivity.class);
        click(vertical, R.id.btOk);
        assertEquals(View.GONE, vertical.findViewById(R.id.rlTutorial).getVisibility());

        SwipeFlingAdapterView cards = (SwipeFlingAdapterView) vertical.findViewById(R.id.flingContainer);
        swipe(cards, -1, 0);                                      // sideways: no exit, the card stays
        swipe(cards, 0, -1);                                      // MT-06 üst
        for (int i = 0; i < 4; i++) {
            click(vertical, R.id.buttonBottom);                   // MT-07..MT-10 alt
        }
        Activity congrats = start(vertical, CongratsActivity.class);
        assertEquals("Alt/Üst", text(congrats, R.id.titleTextView));
        assertButtons(congrats, "Maç Sonucu", "Var/Yok");
        assertEquals("{MT-06=2, MT-07=1, MT-08=1, MT-09=1, MT-10=1}", picks(2).toString());

        click(congrats, R.id.btNavigate2);
        HorizontalActivity horizontal = start(congrats, HorizontalActivity.class);
        cards = (SwipeFlingAdapterView) horizontal.findViewById(R.id.flingContainer);
        swipe(cards, -1, 0);                                      // MT-06 var
        for (int i = 0; i < 4; i++) {
            click(horizontal, R.id.buttonRight);                  // MT-07..MT-10 yok
        }
        congrats = start(horizontal, CongratsActivity.class);
        assertEquals("Var/Yok", text(congrats, R.id.titleTextView));
        assertEquals(View.VISIBLE, congrats.findViewById(R.id.llNavOnly).getVisibility());
        assertEquals("Maç Sonucu", text(congrats, R.id.btNavigateOnly));
        assertEquals("{MT-06=1, MT-07=2, MT-08=2, MT-09=2, MT-10=2}", picks(3).toString());
    }

    @Test
    public void withEveryMatchPlayedHomeOpensNoDeckAndCongratsOnlyShares() {
        signIn();
        for (int betType = 1; betType <= 3; betType++) {
            for (JsonElement match : call("GET", "/gamebro/matchs/" + betType, null, token).getAsJsonArray("EntityDataList")) {
                call("POST", "/gamebro/match", "{\"MatchId\":\"" + match.getAsJsonObject().get("Id").getAsString()
                        + "\",\"BetType\":" + betType + ",\"Answer\":1,\"BonusMultiplier\":1}", token);
            }
        }
        HomeActivity home = show(HomeActivity.class, null);
        assertEquals("Alt/Üst (0 maç)", text(home, R.id.btAltUst));
        click(home, R.id.btAltUst);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.game_no_match), ShadowToast.getTextOfLatestToast());

        Intent intent = new Intent(home, CongratsActivity.class)
                .putExtra(home.getString(R.string.bundle_congrats), home.getString(R.string.tebrikMac));
        CongratsActivity congrats = show(CongratsActivity.class, intent);
        assertEquals(View.GONE, congrats.findViewById(R.id.llNav2).getVisibility());
        assertEquals(View.GONE, congrats.findViewById(R.id.llNavOnly).getVisibility());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(congrats)
                .getBoolean(congrats.getString(R.string.pref_congrats_try_again), false));

        click(congrats, R.id.buttonShare);
        assertNotNull(congrats.shareDialog.lastShown);
        assertEquals(1, congrats.shareDialog.lastShown.getPhotos().size());
    }

    // ---------------------------------------------------------------- helpers

    /** Shows the game's home, waits for its lists, checks the button's count and taps it; gives the deck it opens. */
    private <T extends Activity> T open(int button, String count, Class<T> deck) {
        HomeActivity home = show(HomeActivity.class, null);
        assertTrue(text(home, button).endsWith("(" + count + ")"));
        click(home, button);
        return start(home, deck);
    }

    /** Shows the activity that from last started, after checking its class. */
    private <T extends Activity> T start(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return show(type, intent);
    }

    /** Brings the screen to the front; the one before goes to the background as on a device. */
    private <T extends Activity> T show(Class<T> type, Intent intent) {
        leave();
        front = (intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent)).setup();
        TestSupport.idle();
        return type.cast(front.get());
    }

    @After
    public void leave() {
        if (front != null) {
            front.pause().stop();
            front = null;
        }
    }

    private static void assertButtons(Activity congrats, String first, String second) {
        assertEquals(View.VISIBLE, congrats.findViewById(R.id.llNav2).getVisibility());
        assertEquals(first, text(congrats, R.id.btNavigate1));
        assertEquals(second, text(congrats, R.id.btNavigate2));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        settle();
    }

    /** Drags the top card by half the deck's size in the given direction and lets it go. */
    private static void swipe(SwipeFlingAdapterView deck, int x, int y) {
        View card = deck.getSelectedView();
        float dx = x * deck.getWidth() / 2f, dy = y * deck.getHeight() / 2f;
        assertTrue(dx != 0 || dy != 0);
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 300, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200 + dx / 2, 300 + dy / 2, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 200 + dx, 300 + dy, 0));
        settle();
    }

    /** Runs the card animations, then the server's answers. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
    }

    /** A new user, signed in as the sign-in screen does; keeps its token for the checks against the server. */
    private void signIn() {
        userId = TestSupport.signIn(TestSupport.freshGsm(), "Oyuncu").getId();
        token = TestSupport.token();
    }

    /** The user's picks of a bet type for today and tomorrow, match id to answer, as the server holds them. */
    private Map<String, Integer> picks(int betType) {
        Map<String, Integer> picks = new TreeMap<>();
        for (int day = 0; day <= 1; day++) {
            JsonArray rows = call("GET", "/gamebro/feed/details/" + userId + "/" + LocalDate.now().plusDays(day)
                    + "/" + betType, null, token).getAsJsonArray("EntityDataList");
            for (JsonElement row : rows) {
                picks.put(row.getAsJsonObject().get("MatchId").getAsString(), row.getAsJsonObject().get("Answer").getAsInt());
            }
        }
        return picks;
    }
}
