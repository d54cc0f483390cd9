/*
 * Drives the feed screens end to end under Robolectric. Picks are posted straight to the server
 * with pick(). MyPlayedActivity, MyFeedDetailActivity, UserProfileActivity,
 * UserFeedDetailActivity, WhoPlayedWhatActivity and ResultsActivity are each built from the intent
 * the screen before them started, and their shown texts are read through TestSupport. Every test
 * signs in first. After any step that sends requests, the test calls TestSupport.idle() before
 * reading views, and date changes go through pickDate, which confirms the dialog and waits the
 * same way.
 */
package com.ixdevel.gamebroapp.gamebro.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.cocosw.bottomsheet.BottomSheet;
import com.ixdevel.gamebroapp.AppTestRunner;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.TestSupport;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.gamebro.fragment.FeedDetailAltUstFragment;
import com.ixdevel.gamebroapp.gamebro.fragment.FeedDetailMatchScoreFragment;
import com.ixdevel.gamebroapp.gamebro.fragment.FeedDetailVarYokFragment;
import com.ixdevel.gamebroapp.gamebro.fragment.WhoPlayedWhatAltUstFragment;
import com.ixdevel.gamebroapp.gamebro.fragment.WhoPlayedWhatMatchScoreFragment;
import com.ixdevel.gamebroapp.profile.activity.UserProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Played days and their picks, another user's day, who played what and a day's results, against the stand-in
 * server. Seed days before today are settled and take no more picks, so what is asserted of them can't change.
 */
@RunWith(AppTestRunner.class)
public class FeedsTest {
    /**
     * Read once at class load. Every date the tests open or expect is an offset of this value, and
     * its ISO yyyy-MM-dd text is what date extras and getApiDate are compared with.
     */
    private static final LocalDate TODAY = LocalDate.now();

    @Test
    public void myPlayedDayOpensMyPicksOfThatDay() {
        TestSupport.signIn(TestSupport.freshGsm(), "Oyuncu");
        // Bet types 1, 2 and 3 put one pick on each of the three detail pages checked below: match
        // score, over/under and yes/no.
        pick(TestSupport.token(), "MT-06", 1, 1);
        pick(TestSupport.token(), "MT-07", 2, 2);
        pick(TestSupport.token(), "MT-08", 3, 1);

        MyPlayedActivity played = Robolectric.buildActivity(MyPlayedActivity.class).setup().get();
        TestSupport.idle();
        // containsAll rather than equals, so extra texts and their order in the rows don't matter;
        // the list is passed as the message so a failure prints everything that was shown.
        List<String> rows = TestSupport.texts(played.findViewById(R.id.rvFeed));
        assertTrue(rows.toString(), rows.containsAll(List.of("3", "1")));
        // Taps the first rlItem in the hierarchy; the date extra asserted below shows it is
        // today's row.
        played.findViewById(R.id.rlItem).performClick();
        // Under Robolectric the click only records the intent. The detail screen is then built
        // from that same intent, so it gets the same date extra.
        Intent intent = shadowOf(played).getNextStartedActivity();
        assertEquals(MyFeedDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(TODAY.toString(), intent.getStringExtra(played.getString(R.string.matchdate)));

        ActivityController<MyFeedDetailActivity> screen = Robolectric.buildActivity(MyFeedDetailActivity.class, intent).setup();
        TestSupport.idle();
        screen.recreate();                                         // restored from its saved state: the pages keep their picks
        TestSupport.idle();
        // Taken after recreate, because recreate() replaces the activity instance.
        MyFeedDetailActivity detail = screen.get();
        // page() finds the attached fragment of that type and collects every text in its view, so
        // each bet type's page is checked on its own.
        List<String> matchScore = page(detail, FeedDetailMatchScoreFragment.class);
        assertTrue(matchScore.toString(), matchScore.containsAll(List.of("Trabzonspor", "Galatasaray", "18", "Sonuç bekleniyor")));
        List<String> altUst = page(detail, FeedDetailAltUstFragment.class);
        assertTrue(altUst.toString(), altUst.contains("Beşiktaş"));
        List<String> varYok = page(detail, FeedDetailVarYokFragment.class);
        assertTrue(varYok.toString(), varYok.contains("Arsenal"));
        // Selecting the third tab must move the pager to index 2, which shows the tabs and pager
        // are linked.
        detail.tlWhoPlayedWhat.getTabAt(2).select();
        assertEquals(2, detail.hvpWhoPlayedWhat.getCurrentItem());
    }

    @Test
    public void emptyFeedSaysNoMatchPlayed() {
        TestSupport.signIn(TestSupport.freshGsm(), "Yeni");
        // A fresh number with no picks, so the list falls back to its empty-state row.
        MyPlayedActivity played = Robolectric.buildActivity(MyPlayedActivity.class).setup().get();
        TestSupport.idle();
        assertTrue(TestSupport.texts(played.findViewById(R.id.rvFeed)).contains("Henüz oynadığın maç yok."));
    }

    @Test
    public void dayWithoutPicksThenAnotherDatePicked() {
        TestSupport.signIn(TestSupport.freshGsm(), "Oyuncu");
        // This is the user's only pick, so yesterday has none, and the tomorrow page is expected
        // to show this pick's match.
        pick(TestSupport.token(), "MT-10", 1, 2);
        MyFeedDetailActivity detail = openMyDay(TODAY.minusDays(1));
        assertTrue(page(detail, FeedDetailMatchScoreFragment.class).contains("Sonuç bulunmamaktadır."));

        detail.findViewById(R.id.ivDate).performClick();
        // The static getter takes the activity. The dialog must already be showing, which the
        // ivDate click arranges and pickDate asserts.
        pickDate(MyFeedDetailActivity.getDatePickerDialog(detail), TODAY.plusDays(1));
        // The confirmed date is stored as ISO text, the same form the intent extras use.
        assertEquals(TODAY.plusDays(1).toString(), MyFeedDetailActivity.getApiDate(detail));
        assertTrue(page(detail, FeedDetailMatchScoreFragment.class).contains("Fenerbahçe"));
    }

    /**
     * A won pick needs a settled match, and the seed's open matches must stay open for the other tests, so this
     * signs in the seed user who won on the day two days back (MT-01 home win 2-1, MT-02 draw 0-0).
     */
    @Test
    public void wonPickIsSharedToTheChosenApp() {
        // Uses a fixed seed number, not a fresh one, because only that seed user has a settled,
        // won pick.
        TestSupport.signIn("5321110001", "Ali Yılmaz");
        // A fake share target, registered below for ACTION_SEND of image/png, so the share sheet
        // has it at position 0.
        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "com.whatsapp.ContactPicker";
        // the device's media store keeps the share image under the first id it gives
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // Writes through the content resolver to this uri land in image, so the test can read back
        // the bytes the share flow produced.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerOutputStream(Uri.parse("content://media/external/images/media/1"), image);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/png"), whatsapp);

        MyFeedDetailActivity detail = openMyDay(TODAY.minusDays(2));
        View page = TestSupport.fragment(detail, FeedDetailMatchScoreFragment.class).getView();
        // A won, settled pick shows its result texts, and the share icon must be visible for it.
        assertTrue(TestSupport.texts(page).containsAll(List.of("Doğru tahmin", "2", "1")));
        View share = page.findViewById(R.id.ivShare);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        TestSupport.idle();

        // The cast fails if the last dialog shown was not the share sheet.
        BottomSheet sheet = (BottomSheet) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // find() walks the sheet's decor view depth-first for the first GridView, the grid of
        // share targets.
        GridView targets = find(sheet.getWindow().getDecorView(), GridView.class);
        // Position 0 is the one registered target; choosing it makes the activity start
        // ACTION_SEND aimed at that package.
        targets.performItemClick(targets.getChildAt(0), 0, 0);
        Intent sent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getComponent().getPackageName());
        // The stream extra must be the media uri registered above, so the image was written there
        // before being sent.
        assertEquals("content://media/external/images/media/1", sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // toByteArray()[0] throws if nothing was written, so this also proves the image stream
        // received bytes.
        assertEquals((byte) 0xFF, image.toByteArray()[0]);
    }

    @Test
    public void anotherUsersDayFromTheirProfileHidesTheirPicksOfTomorrow() {
        // Keeps the returned UserView and the token so this user can make picks before the viewer
        // signs in.
        UserView other = TestSupport.signIn(TestSupport.freshGsm(), "Rakip");
        String otherToken = TestSupport.token();
        pick(otherToken, "MT-07", 1, 2);
        pick(otherToken, "MT-10", 1, 1);
        // Signing out and then in as a new user makes the profile a view of someone else.
        TestSupport.signOut();
        TestSupport.signIn(TestSupport.freshGsm(), "Oyuncu");

        Context app = RuntimeEnvironment.getApplication();
        // Passes the other user's UserView under key_user_view, the extra UserProfileActivity
        // reads.
        Intent open = new Intent(app, UserProfileActivity.class).putExtra(app.getString(R.string.key_user_view), other);
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, open).setup().get();
        TestSupport.idle();
        RecyclerView days = (RecyclerView) profile.findViewById(R.id.rvFeed);
        TestSupport.texts(days);
        // Taps the first day row; the extra checked below shows it is tomorrow's, the later of the
        // two picked days.
        days.getChildAt(0).findViewById(R.id.rlItem).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(UserFeedDetailActivity.class.getName(), intent.getComponent().getClassName());
        // This screen reads its date under feed_date, not the matchdate key MyFeedDetailActivity
        // uses.
        assertEquals(TODAY.plusDays(1).toString(), intent.getStringExtra(app.getString(R.string.feed_date)));

        UserFeedDetailActivity day = Robolectric.buildActivity(UserFeedDetailActivity.class, intent).setup().get();
        TestSupport.idle();
        assertEquals("Rakip", ((TextView) day.findViewById(R.id.titleTextView)).getText().toString());
        List<String> tomorrow = page(day, FeedDetailMatchScoreFragment.class);
        // For another user's unplayed day, a notice replaces the picks, so the picked match's team
        // must not appear.
        assertTrue(tomorrow.toString(), tomorrow.contains("Ayrıntılar maçlar oynanınca görünür."));
        assertFalse(tomorrow.contains("Trabzonspor"));

        day.findViewById(R.id.ivDate).performClick();
        // Here the dialog is a field, unlike the static getter on MyFeedDetailActivity. Switching
        // to today must show the other user's picks, which are still awaiting results.
        pickDate(day.datePickerDialog, TODAY);
        List<String> today = page(day, FeedDetailMatchScoreFragment.class);
        assertTrue(today.toString(), today.containsAll(List.of("Beşiktaş", "Fenerbahçe", "Sonuç bekleniyor")));
    }

    @Test
    public void whoPlayedWhatShowsTomorrowAndThePickedDaysShares() {
        TestSupport.signIn(TestSupport.freshGsm(), "Oyuncu");
        ActivityController<WhoPlayedWhatActivity> screen = Robolectric.buildActivity(WhoPlayedWhatActivity.class).setup();
        TestSupport.idle();
        screen.recreate();                                         // restored from its saved state: the pages keep their shares
        TestSupport.idle();
        WhoPlayedWhatActivity who = screen.get();
        // tomorrowApi holds the ISO text of the day after TODAY, the date the screen opens on.
        assertEquals(TODAY.plusDays(1).toString(), who.tomorrowApi);
        List<String> tomorrow = page(who, WhoPlayedWhatMatchScoreFragment.class);
        assertTrue(tomorrow.toString(), tomorrow.containsAll(List.of("Galatasaray", "Beşiktaş", "Chelsea", "Arsenal")));
        // Chelsea is on the match score page but not on over/under, so each page lists only its
        // own bet type's matches.
        assertFalse(page(who, WhoPlayedWhatAltUstFragment.class).contains("Chelsea"));

        who.findViewById(R.id.ivDate).performClick();
        // Two days back is the settled seed day, so its shares can't change between runs.
        pickDate(who.datePickerDialog, TODAY.minusDays(2));
        // MT-01: one home and one away pick, MT-02: one draw; over/under MT-01: one over
        List<String> shares = page(who, WhoPlayedWhatMatchScoreFragment.class);
        // Each share is an answer's count over that match's picks: 1 of 2 gives %50, 0 of 2 gives
        // %0 and 1 of 1 gives %100.
        assertTrue(shares.toString(), shares.containsAll(List.of("1: %50", "X: %0", "2: %50", "1: %0", "X: %100")));
        // MT-01's single over pick is 1 of 1 for Üst, %100, and 0 of 1 for Alt, %0.
        assertTrue(page(who, WhoPlayedWhatAltUstFragment.class).containsAll(List.of("Alt: %0", "Üst: %100")));

        who.findViewById(R.id.ivDate).performClick();
        // Thirty days ahead has no picks, so the page shows its empty-state text.
        pickDate(who.datePickerDialog, TODAY.plusDays(30));
        assertTrue(page(who, WhoPlayedWhatMatchScoreFragment.class).contains("Bu gün için henüz tahmin yok."));
    }

    @Test
    public void resultsFromTheDrawerForTodayAndAnotherDay() {
        TestSupport.signIn(TestSupport.freshGsm(), "Oyuncu");
        MyPlayedActivity played = Robolectric.buildActivity(MyPlayedActivity.class).setup().get();
        TestSupport.idle();
        NavigationView nav = (NavigationView) played.findViewById(R.id.nvBase);
        // The menu item id is R.string.results. performIdentifierAction returns true only when an
        // item with that id exists and the tap was handled.
        assertTrue(nav.getMenu().performIdentifierAction(R.string.results, 0));
        Intent intent = shadowOf(played).getNextStartedActivity();
        assertEquals(ResultsActivity.class.getName(), intent.getComponent().getClassName());

        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class, intent).setup().get();
        TestSupport.idle();
        List<String> today = TestSupport.texts(results.findViewById(R.id.rvResults));
        // The list mixes league headers with the match rows under them, so both are checked by
        // containment.
        assertTrue(today.toString(), today.containsAll(List.of("Süper Lig", "Trabzonspor", "18", "00", "Premier Lig")));

        results.findViewById(R.id.ivDate).performClick();
        // ResultsActivity is not asked for its dialog, so the latest dialog shown is cast to
        // DatePickerDialog.
        pickDate((DatePickerDialog) ShadowDialog.getLatestDialog(), TODAY.minusDays(1));
        List<String> yesterday = TestSupport.texts(results.findViewById(R.id.rvResults));
        assertTrue(yesterday.toString(), yesterday.containsAll(List.of("Beşiktaş", "Trabzonspor", "1", "3", "Chelsea")));
        // The title must end with the chosen day as dd.MM.yyyy, zero-padded: day 5 of month 3
        // gives 05.03 followed by the year.
        assertTrue(((TextView) results.findViewById(R.id.titleTextView)).getText().toString()
                .endsWith(String.format("%02d.%02d.%d", TODAY.minusDays(1).getDayOfMonth(),
                        TODAY.minusDays(1).getMonthValue(), TODAY.minusDays(1).getYear())));

        results.findViewById(R.id.ivDate).performClick();
        pickDate((DatePickerDialog) ShadowDialog.getLatestDialog(), TODAY.plusDays(30));
        assertTrue(TestSupport.texts(results.findViewById(R.id.rvResults)).contains("Sonuç bulunmamaktadır."));
    }

    // ---------------------------------------------------------------- helpers

    private static MyFeedDetailActivity openMyDay(LocalDate day) {
        // Builds the detail screen directly with the same date extra MyPlayedActivity sends,
        // skipping the played list.
        Context from = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(from, MyFeedDetailActivity.class).putExtra(from.getString(R.string.matchdate), day.toString());
        MyFeedDetailActivity detail = Robolectric.buildActivity(MyFeedDetailActivity.class, intent).setup().get();
        TestSupport.idle();
        return detail;
    }

    /** Sets the shown date picker to the day and confirms it, then waits for the screen's requests. */
    private static void pickDate(DatePickerDialog dialog, LocalDate day) {
        assertTrue(dialog.isShowing());
        // DatePicker months run from zero, so LocalDate's month 1..12 is shifted down by one;
        // March (3) is set as 2.
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The positive button fires the dialog's date-set listener, which makes the screen load
        // the new day.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    private static List<String> page(AppCompatActivity activity, Class<? extends Fragment> type) {
        return TestSupport.texts(TestSupport.fragment(activity, type).getView());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Pre-order and depth-first: the view itself is tested before its children, and the first
        // match in child order wins.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when neither the view nor any descendant is of that type.
        return null;
    }

    /** Sends a pick as the game screens do (POST /gamebro/match with the user's token). */
    private static void pick(String token, String matchId, int betType, int answer) {
        // The body is built by concatenation, so matchId must contain no quote characters. The
        // multiplier is always 1, and the token decides whose pick it is.
        TestSupport.call("POST", "/gamebro/match", "{\"MatchId\":\"" + matchId + "\",\"BetType\":" + betType
                + ",\"Answer\":" + answer + ",\"BonusMultiplier\":1}", token);
    }
}
