/*
 * Drives the duel screens with Robolectric against a test server that is reached through
 * TestSupport.call and AppTestRunner.server(). Each test creates users with signIn or rich, then
 * checks the server's state with REST helpers such as chips, arenaRow and details. build creates
 * each activity and records its controller in screens, so that pauseScreens can pause it after the
 * test. start follows navigation: it reads the shadow's next started intent, asserts its target
 * class and builds that activity from the same intent. click and swipe both end in settle, so
 * animations and server replies have been handled before the next assertion.
 */
package com.ixdevel.gamebroapp.duello;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixdevel.gamebroapp.AppTestRunner;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.TestSupport;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloDetailsView;
import com.ixdevel.gamebroapp.connectionmanager.gamebro.responseviews.DuelloMatchListModel;
import com.ixdevel.gamebroapp.duello.arena.DuelloArenaActivity;
import com.ixdevel.gamebroapp.duello.arena.fragments.DuelloArenaFragment1;
import com.ixdevel.gamebroapp.duello.invitation.InvitationActivity;
import com.ixdevel.gamebroapp.duello.invite.InviteActivity;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloFourWayActivity;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloHorizontalActivity;
import com.ixdevel.gamebroapp.duello.matches.activity.DuelloVerticalActivity;
import com.ixdevel.gamebroapp.duello.store.StoreActivity;
import com.ixdevel.gamebroapp.duello.verification.VerificationActivity;
import com.ixdevel.gamebroapp.gamebro.activity.CongratsActivity;
import com.ixdevel.gamebroapp.swipe.SwipeFlingAdapterView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.ixdevel.gamebroapp.TestSupport.bonus;
import static com.ixdevel.gamebroapp.TestSupport.call;
import static com.ixdevel.gamebroapp.TestSupport.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Duels against the stand-in server: the hub and its welcome bonus, creating a duel for the arena or for invited
 * friends, joining from the arena, answering invitations, and playing a duel's cards. Every test signs in new
 * users; the one signed in last is the one on the screens.
 */
@RunWith(AppTestRunner.class)
public class DuelTest {

    /**
     * One test user: phone number, server id and session token. signIn(Player) rereads the token
     * after each new sign-in, so the field holds the token from the last sign-in.
     */
    private static class Player {
        String gsm, id, token;
    }

    /**
     * Holds every controller built during the current test, in build order, so that pauseScreens
     * can reach all of them.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Takes this test's screens off the app's bus, which outlives the test. */
    @After
    public void pauseScreens() {
        // Any failure while pausing one screen is swallowed, so the remaining screens still get
        // paused.
        for (ActivityController<?> screen : screens) {
            try {
                screen.pause();
            } catch (RuntimeException e) {
                // already paused
            }
        }
    }

    /**
     * A null intent gives a plain launch. start passes the intent that the previous screen fired,
     * so any extras that screen added reach the new activity.
     */
    private <T extends Activity> T build(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        screens.add(screen);
        // The server's first answer is handled before the screen is first laid out (the arena's pages exist
        // only after that layout).
        screen.create().start().postCreate(null).resume();
        TestSupport.idle();
        // visible() attaches and lays out the window. The second idle then runs whatever that
        // first layout posted.
        screen.visible();
        TestSupport.idle();
        return screen.get();
    }

    @Test
    public void hubVerifiesThePhoneForTheWelcomeBonus() {
        // This user gets no bonus, so the hub starts at 0 chips with the bonus banner shown.
        Player me = signIn("Deniz Bonus");
        DuelloHomeActivity home = build(DuelloHomeActivity.class, null);
        assertEquals("0", text(home, R.id.tvHomeChip));
        assertEquals(View.VISIBLE, home.findViewById(R.id.rlBonusLayout).getVisibility());

        click(home, R.id.rlMakeDuello);                          // no chips: the store dialog instead
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("direct_store"));
        // The store dialog is the only reaction: no activity is launched.
        assertNull(shadowOf(home).getNextStartedActivity());

        click(home, R.id.tvOpenBonus);
        VerificationActivity verification = (VerificationActivity) start(home, VerificationActivity.class);
        // Uses a fresh number, so the verification is not tied to any earlier user.
        String gsm = TestSupport.freshGsm();
        type(verification, R.id.etVerificationGsm, gsm);
        click(verification, R.id.btVerificationSend);
        assertEquals(View.VISIBLE, verification.findViewById(R.id.llVerificationCode).getVisibility());
        // Reads the real SMS code from the server. The wrong attempt types "1111" when the code is
        // "0000", and "0000" otherwise, so it always differs from the real code.
        String code = AppTestRunner.server().smsCode(gsm);
        type(verification, R.id.etVerificationCode, code.equals("0000") ? "1111" : "0000");
        click(verification, R.id.btVerificationCheck);
        // A wrong code leaves the verification screen open and shows the error toast.
        assertEquals(verification.getString(R.string.msg_dogrulama_kodu_hatali), ShadowToast.getTextOfLatestToast());
        type(verification, R.id.etVerificationCode, code);
        click(verification, R.id.btVerificationCheck);

        // The correct code finishes the screen, and the server credits the 100-chip bonus.
        assertTrue(verification.isFinishing());
        assertEquals(100, chips(me));
        home = (DuelloHomeActivity) start(verification, DuelloHomeActivity.class);
        assertEquals("100", text(home, R.id.tvHomeChip));
        // Once the bonus is claimed, the banner is made invisible rather than gone.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.rlBonusLayout).getVisibility());
        // With 100 chips, the same button now opens the create screen instead of the store dialog.
        click(home, R.id.rlMakeDuello);
        assertEquals(DuelloCreateActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // the drawer's duel entry leads to the hub
        NavigationView drawer = (NavigationView) home.findViewById(R.id.nvBase);
        // The drawer's menu item is looked up by the id R.string.duello, so this call finds it
        // through that id.
        assertTrue(drawer.getMenu().performIdentifierAction(R.string.duello, 0));
        assertEquals(DuelloHomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stakeOfAllMyChipsOpensTheStoreDialog() {
        // rich gives this user exactly 100 chips, and that balance is the seek bar's maximum.
        Player me = rich("Cem Yetersiz");
        DuelloCreateActivity create = build(DuelloCreateActivity.class, null);
        assertEquals(100, create.sbChipCount.getMax());
        create.sbChipCount.setProgress(100);                    // the balance must be above the stake
        click(create, R.id.bt_arena);
        DialogFragment dialog = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag("direct_store");
        assertNotNull(dialog);
        // The dialog's positive button sends the user to the store.
        click(((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(StoreActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
        // The balance is unchanged, so no duel was charged.
        assertEquals(100, chips(me));
    }

    @Test
    public void createdDuelGoesToTheArenaAndItsCardsAreAnswered() {
        Player me = rich("Ece Arena");
        DuelloCreateActivity create = build(DuelloCreateActivity.class, null);
        // Shows three category pockets, and the first one is marked by default.
        assertEquals(3, create.llMatchPocketsContainer.getChildCount());
        assertEquals(View.VISIBLE, create.llMatchPocketsContainer.getChildAt(0).findViewById(R.id.iv_mark).getVisibility());
        create.sbFriendCount.setProgress(0);                    // held at the server's minimum
        assertEquals(2, create.sbFriendCount.getProgress());
        // Three players become the duel's MaxUserCount, which is checked below.
        create.sbFriendCount.setProgress(3);
        // A stake of 20 is taken from the 100-chip balance, leaving the 80 checked below.
        create.sbChipCount.setProgress(20);
        click(create, R.id.bt_arena);

        // The arena button leads to the four-way deck.
        DuelloFourWayActivity deck = (DuelloFourWayActivity) start(create, DuelloFourWayActivity.class);
        // The duel id is read from the first card's model on the deck's adapter.
        String duel = ((DuelloMatchListModel) deck.flingContainer.getAdapter().getItem(0)).getDuelloId();
        // The 60 shown equals the 20-chip stake times the 3 seats.
        assertEquals("60 " + deck.getString(R.string.duello_dolar), text(deck, R.id.tvEstimatedEarnings));
        swipe(deck.flingContainer, -1, 0);                      // home
        swipe(deck.flingContainer, 0, 1);                       // draw
        swipe(deck.flingContainer, 1, 0);                       // away
        // After the third answer, the congratulations panel replaces the match panel.
        assertEquals(View.VISIBLE, deck.rlCongrats.getVisibility());
        assertEquals(View.GONE, deck.rlMatchScoreGame.getVisibility());

        // The server's match list for this user is empty once every card has been answered.
        assertEquals(0, details(duel, me).getAsJsonArray("Matchs").size());
        JsonObject row = arenaRow(duel, me);
        // The creator is the only user so far.
        assertEquals(1, row.get("UserCount").getAsInt());
        assertEquals(3, row.get("MaxUserCount").getAsInt());
        assertEquals(20, row.get("ChipCount").getAsInt());
        assertEquals(80, chips(me));

        deck.onBackPressed();                                   // nothing left: back to the hub
        assertEquals(DuelloHomeActivity.class.getName(), shadowOf(deck).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void invitedFriendGetsTheDuelAndAFinishedDeckShowsCongrats() {
        // The friend signs in first and gets no bonus. The user signed in last is the one on the
        // screens.
        Player friend = signIn("Fırat Davetli");
        Player me = rich("Gül Davet");
        // Following the friend makes them the single row on the invite list.
        call("POST", "/user/follow", "{\"UserId\":\"" + friend.id + "\"}", me.token);
        DuelloCreateActivity create = build(DuelloCreateActivity.class, null);
        click(create.llMatchPocketsContainer.getChildAt(2));    // yes/no
        // Choosing pocket 2 clears the mark on the default pocket.
        assertEquals(View.INVISIBLE, create.llMatchPocketsContainer.getChildAt(0).findViewById(R.id.iv_mark).getVisibility());
        create.sbChipCount.setProgress(10);
        click(create, R.id.bt_invite);

        InviteActivity invite = (InviteActivity) start(create, InviteActivity.class);
        RecyclerView list = (RecyclerView) invite.findViewById(R.id.rvInviteList);
        assertEquals(1, list.getAdapter().getItemCount());
        click(invite, R.id.btInvite);                           // nobody chosen yet
        // The toast's message is formatted with the argument 1.
        assertEquals(invite.getString(R.string.msg_duello_invite, 1), ShadowToast.getTextOfLatestToast());
        View row = list.getChildAt(0);
        assertEquals("Fırat Davetli", ((TextView) row.findViewById(R.id.tvUserName)).getText().toString());
        // Tapping the row's button marks the friend as chosen, and the row then shows its waiting
        // view.
        click(row.findViewById(R.id.flButton));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tvBekliyor).getVisibility());
        click(invite, R.id.btInvite);

        // Sending the invitation opens the horizontal deck and finishes the invite screen.
        DuelloHorizontalActivity deck = (DuelloHorizontalActivity) start(invite, DuelloHorizontalActivity.class);
        assertTrue(invite.isFinishing());
        String duel = ((DuelloMatchListModel) deck.flingContainer.getAdapter().getItem(0)).getDuelloId();
        swipe(deck.flingContainer, -1, 0);                      // var
        swipe(deck.flingContainer, 0, -1);                      // no exit upwards: the card stays
        swipe(deck.flingContainer, 1, 0);                       // yok
        // The upward swipe consumed no card, so a fourth swipe is needed to answer the third card.
        swipe(deck.flingContainer, -1, 0);
        assertEquals(View.VISIBLE, deck.rlCongrats.getVisibility());
        // 100 chips minus the 10-chip stake leaves 90.
        assertEquals(90, chips(me));

        // The friend's invitation list now holds exactly this duel.
        JsonArray invitations = call("GET", "/duello/WhoInvitedMe", null, friend.token).getAsJsonArray("EntityDataList");
        assertEquals(1, invitations.size());
        assertEquals(duel, invitations.get(0).getAsJsonObject().get("DuelloId").getAsString());

        // the duel again, with every card answered: straight to the congratulations page
        JsonObject details = details(duel, me);
        // Reopens the deck with details in which nothing is left to answer. The screen then starts
        // the congratulations page at once and finishes itself.
        Intent again = new Intent(RuntimeEnvironment.getApplication(), DuelloHorizontalActivity.class)
                .putExtra(deck.getString(R.string.gamebro_details), new Gson().fromJson(details, DuelloDetailsView.class));
        DuelloHorizontalActivity empty = build(DuelloHorizontalActivity.class, again);
        Intent congrats = shadowOf(empty).getNextStartedActivity();
        assertEquals(CongratsActivity.class.getName(), congrats.getComponent().getClassName());
        // The congratulations intent carries the R.string.varyok text under the bundle_congrats
        // key.
        assertEquals(deck.getString(R.string.varyok), congrats.getStringExtra(deck.getString(R.string.bundle_congrats)));
        assertTrue(empty.isFinishing());
    }

    @Test
    public void arenaJoinsAnOpenDuelAndTheJackpot() {
        Player creator = rich("Hakan Kurucu");
        // The creator makes a public duel with 3 seats and 45 chips through REST.
        // PrimitiveResponseValue holds the new duel's id.
        String duel = call("POST", "/duello/create", "{\"CategoryId\":2,\"MaxUserCount\":3,\"ChipCount\":45,\"IsPrivate\":false}",
                creator.token).get("PrimitiveResponseValue").getAsString();
        Player me = rich("Irmak Arena");
        // The second rich call makes this user the one on the screens.
        DuelloArenaActivity arena = build(DuelloArenaActivity.class, null);
        assertEquals(View.VISIBLE, arena.findViewById(R.id.rl_jackpot).getVisibility());

        // The 45-chip stake falls within the first stake band, so the row appears there.
        View row = arenaRowView(arena, "Hakan Kurucu");
        assertEquals("45 Chip", ((TextView) row.findViewById(R.id.tvArenaChip)).getText().toString());
        // The count reads joined users out of the maximum: only the creator so far, out of 3.
        assertEquals("(1/3)", ((TextView) row.findViewById(R.id.tvArenaCount)).getText().toString());
        // Joining from the row opens the vertical deck.
        click(row.findViewById(R.id.tvArenaJoin));
        DuelloVerticalActivity deck = (DuelloVerticalActivity) start(arena, DuelloVerticalActivity.class);
        swipe(deck.flingContainer, 0, -1);                      // üst
        swipe(deck.flingContainer, 0, 1);                       // alt
        swipe(deck.flingContainer, 0, -1);
        assertEquals(View.VISIBLE, deck.rlCongrats.getVisibility());
        // The join raised the duel's user count to 2.
        assertEquals(2, arenaRow(duel, me).get("UserCount").getAsInt());

        click(arena.findViewById(R.id.tv_comp_accept));          // the jackpot: yes/no
        // start asserts that the jackpot opened the horizontal deck, then builds it.
        start(arena, DuelloHorizontalActivity.class);
        // 45 chips went to the arena stake and 10 more to the jackpot entry, leaving 45 of the
        // 100.
        assertEquals(100 - 45 - 10, chips(me));

        // A second join on the same duel shows the toast and opens nothing.
        click(arenaRowView(arena, "Hakan Kurucu").findViewById(R.id.tvArenaJoin));
        assertEquals("Zaten Duellodasın", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(arena).getNextStartedActivity());
    }

    @Test
    public void joiningADuelThatFilledMeanwhileSaysItIsFull() {
        Player creator = rich("Jale Dolu");
        String duel = call("POST", "/duello/create", "{\"CategoryId\":1,\"MaxUserCount\":2,\"ChipCount\":15,\"IsPrivate\":false}",
                creator.token).get("PrimitiveResponseValue").getAsString();
        Player other = rich("Kaan Hızlı");
        Player me = rich("Leyla Geç");
        // The arena is built and the row captured while the duel still has a free seat.
        DuelloArenaActivity arena = build(DuelloArenaActivity.class, null);
        View row = arenaRowView(arena, "Jale Dolu");
        // Another user takes the last of the 2 seats, and the screen is not told.
        call("POST", "/duello/join", "{\"DuelloId\":\"" + duel + "\"}", other.token);

        // This click uses the stale row.
        click(row.findViewById(R.id.tvArenaJoin));
        assertEquals("Duello Dolmuş", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(arena).getNextStartedActivity());
        assertNull(arenaRowView(arena, "Jale Dolu"));            // the list came again without it
        // No chips are taken for the failed join.
        assertEquals(100, chips(me));
    }

    @Test
    public void invitationsAreAcceptedOrRejected() {
        Player me = rich("Mert Davetli");
        Player host = rich("Nazlı Ev Sahibi");
        // The first invitation uses category 2 with a 15-chip stake; the second uses category 1
        // with 5 chips. Both leave 3 seats.
        String accepted = invite(host, me, 2, 15);
        String rejected = invite(host, me, 1, 5);
        // rich(host) made the host the current user, so the guest signs in again to be the one on
        // the screens.
        signIn(me);

        InvitationActivity invitations = build(InvitationActivity.class, null);
        RecyclerView list = (RecyclerView) invitations.findViewById(R.id.rvInvitationList);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Nazlı Ev Sahibi", text(list.getChildAt(0), R.id.tv_username_invitationlist));
        // Only the host has joined so far, out of the 3 seats that invite sets.
        assertEquals("(1/3)", text(list.getChildAt(0), R.id.tv_userrange));

        click(list.getChildAt(1).findViewById(R.id.tv_cancel));  // the match-score one
        assertNull(shadowOf(invitations).getNextStartedActivity());
        // The server now lists only the remaining invitation.
        assertEquals(1, call("GET", "/duello/WhoInvitedMe", null, me.token).getAsJsonArray("EntityDataList").size());
        assertEquals(View.VISIBLE, invitations.findViewById(R.id.flBaseContent).getVisibility());   // not blocked
        // The rejected row is also removed from the adapter.
        assertEquals(1, list.getAdapter().getItemCount());

        // Accepting the remaining invitation opens its deck of three cards.
        click(list.getChildAt(0).findViewById(R.id.tv_conpAccept));
        DuelloVerticalActivity deck = (DuelloVerticalActivity) start(invitations, DuelloVerticalActivity.class);
        assertEquals(3, deck.flingContainer.getAdapter().getCount());
        // 100 chips minus the 15-chip stake leaves 85.
        assertEquals(85, chips(me));
        assertEquals(2, details(accepted, host).get("UserCount").getAsInt());
        assertEquals(0, call("GET", "/duello/WhoInvitedMe", null, me.token).getAsJsonArray("EntityDataList").size());
        // The rejected duel still has only its host.
        assertEquals(1, details(rejected, host).get("UserCount").getAsInt());

        Toolbar toolbar = (Toolbar) invitations.findViewById(R.id.toolbar);   // the back arrow
        // Clicks every ImageButton child of the toolbar. The back arrow is one of these.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
            }
        }
        assertTrue(invitations.isFinishing());
    }

    @Test
    public void anInvitationThatNoLongerExistsIsDroppedFromTheList() {
        Player me = rich("Oya Geç Kalan");
        Player host = rich("Pınar Davet");
        String duel = invite(host, me, 3, 10);
        signIn(me);
        InvitationActivity invitations = build(InvitationActivity.class, null);
        RecyclerView list = (RecyclerView) invitations.findViewById(R.id.rvInvitationList);
        assertEquals(1, list.getAdapter().getItemCount());
        // The invitation is rejected through REST while the screen still shows it.
        call("POST", "/duello/AcceptOrReject", "{\"DuelloId\":\"" + duel + "\",\"Action\":false}", me.token);   // elsewhere

        click(list.getChildAt(0).findViewById(R.id.tv_conpAccept));
        // Accepting the invitation that is gone shows the toast, empties the list and shows the
        // no-invitation view.
        assertEquals("Böyle Bir Davet Yok", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, invitations.findViewById(R.id.noInvitation).getVisibility());
        assertNull(shadowOf(invitations).getNextStartedActivity());
        // Nothing is charged.
        assertEquals(100, chips(me));
    }

    @Test
    public void leavingADuelHalfPlayedKeepsTheAnswersSent() {
        Player me = rich("Rüya Yarım");
        // The user creates their own 5-chip duel, so its details can open a deck directly without
        // going through navigation.
        String duel = call("POST", "/duello/create", "{\"CategoryId\":1,\"MaxUserCount\":2,\"ChipCount\":5,\"IsPrivate\":false}",
                me.token).get("PrimitiveResponseValue").getAsString();
        JsonObject details = details(duel, me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DuelloFourWayActivity.class)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.gamebro_details),
                        new Gson().fromJson(details, DuelloDetailsView.class));
        DuelloFourWayActivity deck = build(DuelloFourWayActivity.class, intent);
        swipe(deck.flingContainer, -1, 0);
        swipe(deck.flingContainer, 0, -1);                      // pas: nothing sent

        // Pressing back mid-deck asks for confirmation. The negative button keeps the deck open
        // and closes the question.
        deck.onBackPressed();
        android.app.AlertDialog question = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        question.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(deck.isFinishing());
        assertFalse(question.isShowing());

        // The positive button finishes the deck and returns to the hub.
        deck.onBackPressed();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(deck.isFinishing());
        assertEquals(DuelloHomeActivity.class.getName(), shadowOf(deck).getNextStartedActivity().getComponent().getClassName());
        // Only the first swipe sent an answer, and the passed card is still open, so two cards
        // remain unanswered.
        assertEquals(2, details(duel, me).getAsJsonArray("Matchs").size());
    }

    // ---------------------------------------------------------------- helpers

    /** A new user, signed in on the screens from now on. */
    private static Player signIn(String name) {
        // TestSupport.signIn makes this user the current one, and token() then reads that current
        // user's token.
        Player p = new Player();
        p.gsm = TestSupport.freshGsm();
        p.id = TestSupport.signIn(p.gsm, name).getId();
        p.token = token();
        return p;
    }

    /** A new user with the welcome bonus (100 chips), signed in on the screens from now on. */
    private static Player rich(String name) {
        // The bonus credits 100 chips. The user then signs in again through signIn(Player), which
        // also refreshes p.token.
        Player p = signIn(name);
        bonus(p.token);
        signIn(p);
        return p;
    }

    /** Signs an earlier user in again on the screens. */
    private static void signIn(Player p) {
        TestSupport.signIn(p.gsm, "");
        p.token = token();
    }

    /**
     * Invites the single guest to a 3-seat duel and returns the new duel's id from EntityData.
     */
    private static String invite(Player host, Player guest, int category, int chips) {
        return call("POST", "/duello/invite", "{\"CategoryId\":" + category + ",\"MaxUserCount\":3,\"ChipCount\":" + chips
                + ",\"Users\":[\"" + guest.id + "\"]}", host.token).getAsJsonObject("EntityData").get("DuelloId").getAsString();
    }

    /**
     * Reads the balance from the profile's Counts, using the player's own token.
     */
    private static int chips(Player p) {
        return call("GET", "/user/" + p.id + "/false", null, p.token).getAsJsonObject("EntityData")
                .getAsJsonObject("Counts").get("ChipCount").getAsInt();
    }

    /**
     * Scans the whole arena list for the duel. Returns null when the duel is not listed.
     */
    private static JsonObject arenaRow(String duel, Player p) {
        for (JsonElement row : call("GET", "/duello/arena", null, p.token).getAsJsonArray("EntityDataList")) {
            if (row.getAsJsonObject().get("DuelloId").getAsString().equals(duel)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Returns the duel's EntityData, which holds UserCount and the Matchs array.
     */
    private static JsonObject details(String duel, Player p) {
        return call("GET", "/duello/" + duel + "/matchs", null, p.token).getAsJsonObject("EntityData");
    }

    /** The row of the first stake band (up to 100 chips) whose creator has that name, or null. */
    private static View arenaRowView(DuelloArenaActivity arena, String creator) {
        // If several stake-band fragments matched, the list of the last one found is used.
        RecyclerView list = null;
        for (android.support.v4.app.Fragment band : arena.getSupportFragmentManager().getFragments()) {
            if (band instanceof DuelloArenaFragment1) {
                list = (RecyclerView) band.getView().findViewById(R.id.rvArenaList);
            }
        }
        // RecyclerView only creates rows for its visible area. Measuring and laying it out at 480
        // by 20000 pixels binds enough rows for every duel to be searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (creator.equals(text(list.getChildAt(i), R.id.tvArenaUserName))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Fails the test when no activity was started or when a different one was started.
     */
    private Activity start(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return build(type, intent);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * performClick returns true only when a click listener ran, so a view with no listener fails
     * the test.
     */
    private static void click(View view) {
        assertTrue(view.performClick());
        settle();
    }

    /** Drags the top card by half the deck's size in the given direction and lets it go. */
    private static void swipe(SwipeFlingAdapterView deck, int x, int y) {
        // Example: with a deck 480 pixels wide and x = -1, dx is -240. The touch starts at 200,
        // passes 80 and is released at -40, with the events 20 ms apart.
        View card = deck.getSelectedView();
        float dx = x * deck.getWidth() / 2f, dy = y * deck.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 300, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200 + dx / 2, 300 + dy / 2, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 200 + dx, 300 + dy, 0));
        settle();
    }

    /** Runs the animations, then the server's answers. */
    private static void settle() {
        // Requests posted while the looper runs are answered only by the idle that follows, so
        // this order matters.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
    }
}
