/*
 * Robolectric tests drive the winner-list, friends-league, league-search and gifts-and-rules
 * screens after signing in through TestSupport, then check what those screens show against the
 * server. Each test builds its activity and runs TestSupport.idle so that pending work and server
 * answers finish. It then inspects view texts, fragments, dialogs or the intent the activity tried
 * to start. Helpers find a list row by its text, check that texts appear in a given order, read a
 * row's background colour, and read the league back from the server so that a click in the UI can
 * be checked at the source. Tests that call freshGsm start with a new user whose league is empty,
 * while the first test signs in as an existing user.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevel.gamebroapp.AppTestRunner;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.TestSupport;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.gamebro.fragment.DailyWinnersFragment;
import com.ixdevel.gamebroapp.gamebro.fragment.FriendsLeagueRealTimeFragment;
import com.ixdevel.gamebroapp.gamebro.fragment.FriendsLeagueYesterdayFragment;
import com.ixdevel.gamebroapp.gamebro.fragment.GeneralWinnersFragment;
import com.ixdevel.gamebroapp.gamebro.fragment.GiftsFragment;
import com.ixdevel.gamebroapp.gamebro.fragment.RulesFragment;
import com.ixdevel.gamebroapp.profile.activity.UserProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Winner lists, the friends league with its user search, and the prizes and rules, against the stand-in server.
 * The seed's played days stay as they are (the open matches must stay open for the other tests), so the winner
 * lists are the seed users': yesterday Ayşe Demir 9.65 and Mehmet Kaya 3.77, two days back also Ali Yılmaz 6.65.
 */
@RunWith(AppTestRunner.class)
public class WinnersTest {

    @Test
    public void winnerListsRankThePlayersAndOpenAWinnersProfile() {
        // Signs in as an existing user so the lists show rankings that already exist on the
        // server.
        TestSupport.signIn("5321110002", "Ayşe Demir");
        ActivityController<WinnerListActivity> screen = Robolectric.buildActivity(WinnerListActivity.class).setup();
        TestSupport.idle();
        RuntimeEnvironment.setQualifiers("+land");                 // the phone turned: the same screen, its list kept
        screen.configurationChange();
        TestSupport.idle();
        screen.recreate();                                         // restored from its saved state: the tabs keep their lists
        TestSupport.idle();
        // After recreate the controller holds a new activity instance, so the screen is fetched
        // here and not before the configuration change or the recreate.
        WinnerListActivity winners = screen.get();

        // The tab labels come from the app's Turkish strings; getTabAt(3) only works if the layout
        // has at least four tabs.
        assertEquals("Günlük", winners.tlWinners.getTabAt(0).getText().toString());
        assertEquals("Genel", winners.tlWinners.getTabAt(3).getText().toString());
        View daily = TestSupport.fragment(winners, DailyWinnersFragment.class).getView();
        // assertInOrder allows other texts in between, so this checks rank, score and name in
        // sequence for both rows without fixing the exact list contents.
        assertInOrder(TestSupport.texts(daily), "1. ", "9.65", "Ayşe Demir", "2. ", "3.77", "Mehmet Kaya");
        // The top row gets the highlight colour and the second row stays white; background() only
        // works while the row's background is a ColorDrawable.
        assertEquals(Color.parseColor("#FDBB2C"), background(row(daily, "Ayşe Demir")));
        assertEquals(Color.WHITE, background(row(daily, "Mehmet Kaya")));

        winners.tlWinners.getTabAt(3).select();
        // Selecting a tab must move the view pager to the same index, which shows that the tabs
        // and pager are wired together.
        assertEquals(3, winners.hvpWinners.getCurrentItem());
        View general = TestSupport.fragment(winners, GeneralWinnersFragment.class).getView();
        assertInOrder(TestSupport.texts(general), "Ayşe Demir", "6.65", "Ali Yılmaz", "Mehmet Kaya");
        // Robolectric does not start the profile; it records the intent, which the next lines read
        // back.
        row(general, "Ali Yılmaz").performClick();

        Intent profile = shadowOf(winners).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The chosen user travels as a Serializable UserView extra under the key_user_view string,
        // not as a bare id.
        UserView ali = (UserView) profile.getSerializableExtra(winners.getString(R.string.key_user_view));
        assertEquals("USR-ALI", ali.getId());
        // Building the profile from the captured intent proves that the extra alone is enough to
        // show the right user.
        UserProfileActivity aliProfile = Robolectric.buildActivity(UserProfileActivity.class, profile).setup().get();
        TestSupport.idle();
        assertEquals("Ali Yılmaz", ((TextView) aliProfile.findViewById(R.id.titleTextView)).getText().toString());
    }

    @Test
    public void friendFoundBySearchJoinsTheLeague() {
        // A fresh number gives a user with no league friends, which is why an empty-league dialog
        // shows on open.
        TestSupport.signIn(TestSupport.freshGsm(), "Lig Kurucu");
        FriendsLeagueActivity league = Robolectric.buildActivity(FriendsLeagueActivity.class).setup().get();
        TestSupport.idle();
        Dialog empty = ShadowDialog.getLatestDialog();
        assertTrue(empty.isShowing());
        // The next_day button must close the dialog without leaving the league screen.
        empty.findViewById(R.id.next_day).performClick();
        assertFalse(empty.isShowing());

        league.findViewById(R.id.ivSearch).performClick();
        // The league opens search for a result; the same intent is passed to receiveResult later
        // so that the result matches this request.
        Intent searchIntent = shadowOf(league).getNextStartedActivityForResult().intent;
        FriendsLeagueSearchActivity search = Robolectric.buildActivity(FriendsLeagueSearchActivity.class, searchIntent)
                .setup().get();
        search(search, "kaya");
        View found = row(search.findViewById(R.id.followingsList), "Mehmet Kaya");
        // The favourite icon on a search row adds that user to the league at once; leagueOf reads
        // the server to confirm it.
        found.findViewById(R.id.ivFav).performClick();
        TestSupport.idle();
        assertTrue(leagueOf(TestSupport.token()).contains("USR-MEHMET"));

        search.onBackPressed();
        assertTrue(search.isFinishing());
        // Handing RESULT_OK back to the league makes it reload, so the new friend should appear in
        // both tables.
        shadowOf(league).receiveResult(searchIntent, AppCompatActivity.RESULT_OK, new Intent());
        TestSupport.idle();
        // exactFragment compares classes exactly instead of by subtype and skips fragments without
        // a view.
        View today = exactFragment(league, FriendsLeagueRealTimeFragment.class).getView();
        List<String> rows = TestSupport.texts(today);
        assertTrue(rows.toString(), rows.containsAll(List.of("Lig Kurucu", "Mehmet Kaya")));
        // The signed-in user's own row hides the remove control, and a friend's row shows it.
        assertEquals(View.GONE, row(today, "Lig Kurucu").findViewById(R.id.llFav).getVisibility());
        assertEquals(View.VISIBLE, row(today, "Mehmet Kaya").findViewById(R.id.llFav).getVisibility());
        assertTrue(TestSupport.texts(exactFragment(league, FriendsLeagueYesterdayFragment.class).getView()).contains("Mehmet Kaya"));
    }

    @Test
    public void removingTheOnlyFriendEmptiesTheLeague() {
        TestSupport.signIn(TestSupport.freshGsm(), "Lig Kurucu");
        // The friend is added straight through the API before the screen opens, so the league is
        // not empty and no dialog is expected.
        TestSupport.call("POST", "/gamebro/AddLeagueFriends", "{\"UserId\":\"USR-ZEYNEP\"}", TestSupport.token());
        FriendsLeagueActivity league = Robolectric.buildActivity(FriendsLeagueActivity.class).setup().get();
        TestSupport.idle();
        // Passes when no dialog was ever shown or when the latest one is already hidden.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        View zeynep = row(exactFragment(league, FriendsLeagueRealTimeFragment.class).getView(), "Zeynep Çelik");
        assertEquals("Çıkar", ((TextView) zeynep.findViewById(R.id.tvRemove)).getText().toString());
        // Clicking the llFav container removes the friend; the server is then checked, not just
        // the UI.
        zeynep.findViewById(R.id.llFav).performClick();
        TestSupport.idle();
        assertFalse(leagueOf(TestSupport.token()).contains("USR-ZEYNEP"));

        // the league is loaded again and, with no friend left, offers the all-time winners
        Dialog empty = ShadowDialog.getLatestDialog();
        assertTrue(empty.isShowing());
        // The all_time choice closes the dialog and starts WinnerListActivity.
        empty.findViewById(R.id.all_time).performClick();
        assertFalse(empty.isShowing());
        assertEquals(WinnerListActivity.class.getName(),
                shadowOf(league).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchWithNoResultSaysNoUser() {
        TestSupport.signIn(TestSupport.freshGsm(), "Arayan");
        FriendsLeagueSearchActivity search = Robolectric.buildActivity(FriendsLeagueSearchActivity.class).setup().get();
        search(search, "yokboylebiri");
        // The list must hold exactly these two texts in this order: the apology string and the
        // not-found message.
        assertEquals(List.of(search.getString(R.string.info_sorry), "Kullanıcı bulunamadı."),
                TestSupport.texts(search.findViewById(R.id.followingsList)));
    }

    @Test
    public void giftsAndRulesShowTheCountrysPrizesAndRules() {
        TestSupport.signIn(TestSupport.freshGsm(), "Okuyucu");
        GiftsAndRulesActivity activity = Robolectric.buildActivity(GiftsAndRulesActivity.class).setup().get();
        TestSupport.idle();

        // Gifts must list exactly these two prize texts in this order.
        assertEquals(List.of("Haftanın birincisine akıllı saat", "Ayın birincisine tablet"),
                TestSupport.texts(TestSupport.fragment(activity, GiftsFragment.class).getView()));
        activity.tabLayout.getTabAt(1).select();
        assertEquals(1, activity.viewPager.getCurrentItem());
        List<String> rules = TestSupport.texts(TestSupport.fragment(activity, RulesFragment.class).getView());
        // Rules must render three texts; only the second one's opening words are checked.
        assertEquals(3, rules.size());
        assertTrue(rules.get(1), rules.get(1).startsWith("Doğru tahmin"));
    }

    /** Types the text and lets the search's one-second wait and the server's answer pass. */
    private static void search(FriendsLeagueSearchActivity search, String text) {
        search.etSearch.setText(text);
        // Advancing the main looper clock by 1100 ms passes the 1000 ms debounce with a 100 ms
        // margin, and idle() then lets the server answer arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TestSupport.idle();
    }

    private static Fragment exactFragment(AppCompatActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fragments that are added but have no view yet are skipped, so a matching fragment
            // whose view is not built does not count.
            if (fragment.getClass() == type && fragment.getView() != null) {
                return fragment;
            }
        }
        // Throws AssertionError instead of returning null, so a missing fragment fails with its
        // name instead of a NullPointerException later.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list row (a direct child of the list) that shows the text. */
    private static View row(View list, String text) {
        TestSupport.texts(list);
        // The list must be a ViewGroup; each direct child is treated as one row.
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> found = new ArrayList<>();
            TestSupport.collect(rows.getChildAt(i), found);
            // The match uses List.contains, so the text must equal a collected text exactly, not
            // just appear inside it; the first matching row wins.
            if (found.contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + TestSupport.texts(list));
    }

    private static int background(View view) {
        // Throws ClassCastException if the background is not a plain ColorDrawable, for example
        // when it is a shape or a state list.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static void assertInOrder(List<String> texts, String... expected) {
        int at = -1;
        for (String text : expected) {
            // Each search starts just past the previous match. For texts [a, b, c, b] and expected
            // (b, c): b is found at 1, so at becomes 1; c is then found at offset 0 of [c, b], so
            // at becomes 2.
            int next = texts.subList(at + 1, texts.size()).indexOf(text);
            assertTrue(text + " in order in " + texts, next >= 0);
            // at keeps the absolute index of the last match, so a repeated expected text must
            // match a later occurrence.
            at += next + 1;
        }
    }

    /** The signed-in user's friends league as the server holds it (ids of today's table). */
    private static String leagueOf(String token) {
        // Returns the raw JSON text, so callers test ids with a substring search over the whole
        // response.
        return TestSupport.call("GET", "/gamebro/friendsWinnerlist/1", null, token).toString();
    }
}
