/*
 * Drives the app's screens under Robolectric as a signed-in user and checks the results both in
 * the app and on the server that AppTestRunner starts. Every test first signs in a fresh number
 * through TestSupport and then starts WelcomeActivity for a chosen network country. From there it
 * reaches other screens through drawer entries, or by broadcasting a push and tapping the
 * notification it leaves. Server state is read back through AppTestRunner.server(). Channel
 * changes are polled in awaitChannels, which idles between reads, and local pushes are counted
 * from DbHelper.
 */
package com.ixdevel.gamebroapp;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.fentavik.seamless.view.SeamlessMMAView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdevel.gamebroapp.db.DbHelper;
import com.ixdevel.gamebroapp.db.DbPush;
import com.ixdevel.gamebroapp.gamebro.activity.AboutActivity;
import com.ixdevel.gamebroapp.gamebro.activity.HelpActivity;
import com.ixdevel.gamebroapp.gamebro.activity.NotificationActivity;
import com.parse.ParsePushBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Help and about, push channels, received pushes and the ad type setting, from the signed-in main menu against
 * the stand-in server (its Parse routes keep the installation's channels; "tr" has ad type 1, other regions 0).
 */
@RunWith(AppTestRunner.class)
public class PushAdsTest {
    /**
     * The channels the installation must hold once the menu has started; the toggle test expects
     * all three back after General is turned off and on.
     */
    private static final String[] CHANNELS = {"Follow", "General", "GbMatchAppend"};

    @Test
    public void helpAndAboutFromTheDrawer() {
        TestSupport.signIn(TestSupport.freshGsm(), "Oyuncu");
        WelcomeActivity welcome = welcome("tr");

        // Each row tap is checked right after it, because getNextStartedActivity hands out started
        // intents one at a time, oldest first.
        HelpActivity help = open(welcome, R.string.help, HelpActivity.class);
        // The title is compared as literal text, so this check depends on the language of the
        // resources the test runs with.
        assertEquals("Yardım", ((TextView) help.findViewById(R.id.titleTextView)).getText().toString());
        click(help, R.id.llFacebook);
        assertEquals("https://facebook.com", shadowOf(help).getNextStartedActivity().getDataString());
        click(help, R.id.llTwitter);
        assertEquals("https://twitter.com", shadowOf(help).getNextStartedActivity().getDataString());
        click(help, R.id.llInstagram);
        assertEquals("https://instagram.com", shadowOf(help).getNextStartedActivity().getDataString());

        AboutActivity about = open(welcome, R.string.about_gamebro, AboutActivity.class);
        assertEquals("Hakkımızda", ((TextView) about.findViewById(R.id.titleTextView)).getText().toString());
    }

    @Test
    public void channelTurnedOffThenOn() {
        // The id is kept because the server's installation is looked up by user id, not by the
        // phone number.
        String userId = TestSupport.signIn(TestSupport.freshGsm(), "Oyuncu").getId();
        WelcomeActivity welcome = welcome("tr");
        // Waiting for all three channels first means the later check for a missing General can
        // only pass because of the tap, not because registration is still under way.
        awaitChannels(userId, c -> c.containsAll(List.of(CHANNELS)));

        NotificationActivity settings = open(welcome, R.string.notification_settings, NotificationActivity.class);
        // This single tap turns General off on the screen built from the installation, where it
        // starts out on.
        settings.findViewById(R.id.tbGeneral).performClick();
        awaitChannels(userId, c -> !c.contains("General") && c.containsAll(List.of("Follow", "GbMatchAppend")));

        // a new screen shows General off (from the installation), so a tap turns it on again
        settings = open(welcome, R.string.notification_settings, NotificationActivity.class);
        settings.findViewById(R.id.tbGeneral).performClick();
        // A second tap on a newly built screen must restore the full set, not add a duplicate or
        // drop another channel.
        awaitChannels(userId, c -> c.containsAll(List.of(CHANNELS)));
    }

    @Test
    public void followPushIsStoredOnceAndOpensTheFollowersProfile() {
        TestSupport.signIn(TestSupport.freshGsm(), "Oyuncu");
        welcome("tr");
        // A random id lets stored() count only this test's push among every row the database
        // holds.
        String id = UUID.randomUUID().toString();
        // Type "1" carries the id of the user to open; the opened menu must pass it on under the
        // R.string.id extra.
        String data = push(id, "1", "USR-ALI");
        receive(data);
        // The same data arrives twice, and the count below requires that only one row is kept for
        // that notificationId.
        receive(data);
        assertEquals(1, stored(id));

        // The notification is found by its alert text, which push() builds from the type.
        WelcomeActivity opened = open(data);
        Intent profile = shadowOf(opened).getNextStartedActivity();
        assertEquals("com.ixdevel.gamebroapp.profile.activity.UserProfileActivity", profile.getComponent().getClassName());
        assertEquals("USR-ALI", profile.getStringExtra(opened.getString(R.string.id)));
    }

    @Test
    public void pushOfAnIgnoredTypeIsStoredAndOpensOnlyTheMainMenu() {
        TestSupport.signIn(TestSupport.freshGsm(), "Oyuncu");
        welcome("tr");
        String id = UUID.randomUUID().toString();
        // Type "2" with an empty target must still be stored, but opening it leads nowhere past
        // the menu.
        String data = push(id, "2", "");
        receive(data);
        assertEquals(1, stored(id));

        WelcomeActivity opened = open(data);
        assertNull(shadowOf(opened).getNextStartedActivity());
        // Shows that the opened screen is the main menu itself, since no other screen was started.
        assertTrue(opened.findViewById(R.id.rlMatchScore).isShown());
    }

    @Test
    public void adTypeOfTheRegionIsStoredAndPicksTheBanner() {
        TestSupport.signIn(TestSupport.freshGsm(), "Oyuncu");
        WelcomeActivity welcome = welcome("tr");
        // The server's ad type for "tr" is kept as the string "1" under key_adtype in the default
        // preferences.
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(welcome).getString(welcome.getString(R.string.key_adtype), null));

        HelpActivity help = open(welcome, R.string.help, HelpActivity.class);
        // With ad type 1 the ad frame stays shown even though the banner inside it is hidden.
        assertEquals(View.VISIBLE, help.findViewById(R.id.flAd).getVisibility());
        // the banner stand-in serves no banner: it reports a failure, which hides the banner view only
        assertEquals(View.GONE, help.findViewById(R.id.mAdView).getVisibility());
        // Clearing the log makes the click's entry the first one under the "Adjust" tag.
        ShadowLog.clear();
        ((SeamlessMMAView) help.findViewById(R.id.mAdView)).adClicked(null, "https://ads.example/");
        // The click must be reported through the "Adjust" tag with that fixed text in the message.
        assertTrue(ShadowLog.getLogsForTag("Adjust").get(0).msg.contains("kawftl"));
    }

    @Test
    public void adTypeOtherThanOneAndTwoHidesTheAdFrame() {
        TestSupport.signIn(TestSupport.freshGsm(), "Oyuncu");
        WelcomeActivity welcome = welcome("de");
        // Any region other than "tr" gets "0" from the server.
        assertEquals("0", PreferenceManager.getDefaultSharedPreferences(welcome).getString(welcome.getString(R.string.key_adtype), null));

        NotificationActivity settings = open(welcome, R.string.notification_settings, NotificationActivity.class);
        assertEquals(View.GONE, settings.findViewById(R.id.flAd).getVisibility());
        // A second menu for the same region must hide its ad frame too, not only the settings
        // screen.
        assertEquals(View.GONE, welcome("de").findViewById(R.id.flAd).getVisibility());
    }

    @Test
    public void rateDialogAfterEnoughLaunchesAndDaysUntilNoThanks() {
        TestSupport.signIn(TestSupport.freshGsm(), "Oyuncu");
        // commit() writes at once, so these counts are in place before the menu below reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE).edit()
                .putLong("launch_count", 5)
                .putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 24 * 60 * 60 * 1000L).commit();
        welcome("tr");
        assertNull(ShadowDialog.getLatestDialog());

        // The dialog is expected only on this second start after the counters were set, not on the
        // first.
        welcome("tr");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button turns the prompt off, so after clearing the recorded dialogs a
        // further start must show none.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        ShadowDialog.reset();
        welcome("tr");
        assertNull(ShadowDialog.getLatestDialog());
    }

    // ---------------------------------------------------------------- helpers

    /** The signed-in main menu, started in the given network country. */
    private static WelcomeActivity welcome(String country) {
        // A new controller on each call, so every call yields a fresh activity.
        return start(Robolectric.buildActivity(WelcomeActivity.class), country);
    }

    private static WelcomeActivity start(ActivityController<WelcomeActivity> controller, String country) {
        // The country is set on the not-yet-created activity's telephony service, so creation and
        // the server calls it makes already see that region.
        shadowOf((TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso(country);
        WelcomeActivity welcome = controller.setup().get();
        // Lets the server answers started during creation, such as the ad type, arrive before the
        // caller checks them.
        TestSupport.idle();
        return welcome;
    }

    /** Taps the view and lets the main looper run (the row listeners take one tap until it does). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the drawer entry and builds the screen it starts. */
    private static <T extends Activity> T open(Activity from, int entry, Class<T> screen) {
        NavigationView nav = (NavigationView) from.findViewById(R.id.nvBase);
        // performIdentifierAction returns true only if the menu handled the entry.
        assertTrue(nav.getMenu().performIdentifierAction(entry, 0));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the intent the drawer started, so any extras it carries reach
        // the new activity.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    private static String push(String notificationId, String type, String targetId) {
        JsonObject data = new JsonObject();
        data.addProperty("alert", "Bildirim " + type);
        // The hash is the first 8 characters of the id; a UUID string has 36, so the substring
        // always fits.
        data.addProperty("push_hash", notificationId.substring(0, 8));
        data.addProperty("nType", type);
        data.addProperty("nId", targetId);
        data.addProperty("notificationId", notificationId);
        return data.toString();
    }

    /** Delivers a push as Parse does, to the receivers of the app's package. */
    private static void receive(String data) {
        Application app = RuntimeEnvironment.getApplication();
        // Limiting the broadcast to the app's package delivers it only to the app's own receivers.
        app.sendBroadcast(new Intent(ParsePushBroadcastReceiver.ACTION_PUSH_RECEIVE).setPackage(app.getPackageName())
                .putExtra(ParsePushBroadcastReceiver.KEY_PUSH_DATA, data));
        TestSupport.idle();
    }

    private static int stored(String id) {
        int count = 0;
        // Returns 0 when no stored push has that id.
        for (DbPush push : DbHelper.getInstance(RuntimeEnvironment.getApplication()).getAllPushes()) {
            if (id.equals(push.getId())) {
                count++;
            }
        }
        return count;
    }

    /** Taps the shown notification of that push and starts the screen it opens, as a phone would. */
    private static WelcomeActivity open(String data) {
        Application app = RuntimeEnvironment.getApplication();
        Notification shown = null;
        // When several notifications have the same text, the last one listed wins, because each
        // match overwrites the previous one.
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().equals(JsonParser.parseString(data).getAsJsonObject().get("alert").getAsString())) {
                shown = n;
            }
        }
        try {
            // PendingIntent.send throws a checked exception when the intent was cancelled; it is
            // rethrown unchecked so the test fails there.
            shown.contentIntent.send();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        TestSupport.idle();
        // The notification starts its screen from the application, so the started intent is read
        // from the application's shadow, not from an activity's.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        // The push data must reach the menu unchanged under KEY_PUSH_DATA.
        assertEquals(data, intent.getStringExtra(ParsePushBroadcastReceiver.KEY_PUSH_DATA));
        return start(Robolectric.buildActivity(WelcomeActivity.class, intent), "tr");
    }

    /** Waits until the installation the server keeps for the user has channels that pass the check. */
    private static void awaitChannels(String userId, Predicate<List<String>> check) {
        List<String> channels = new ArrayList<>();
        // At most 100 tries; each idle sleeps 40 × 25 ms, so the wait is at least about 100
        // seconds before it gives up.
        for (int i = 0; i < 100; i++) {
            String installation = AppTestRunner.server().installationOf(userId);
            // Cleared on every try, so the error reports what the last read found.
            channels.clear();
            // A missing installation or one without a channels key counts as a failed try, not as
            // an error.
            if (installation != null && JsonParser.parseString(installation).getAsJsonObject().has("channels")) {
                JsonParser.parseString(installation).getAsJsonObject().getAsJsonArray("channels")
                        .forEach(c -> channels.add(c.getAsString()));
                if (check.test(channels)) {
                    return;
                }
            }
            TestSupport.idle();
        }
        throw new AssertionError("channels on the server: " + channels);
    }
}
