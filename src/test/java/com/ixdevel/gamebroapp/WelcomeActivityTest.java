/*
 * Follows the intents that signed-in screens start: each step reads the next started intent from
 * the activity's shadow and builds that activity from it by hand. The first test goes from the
 * launcher through the menu to a profile, checks what the server holds afterwards, walks the intro
 * and rebuilds the menu. The second starts the menu directly with an invitation push.
 */
package com.ixdevel.gamebroapp;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.duello.DuelloHomeActivity;
import com.ixdevel.gamebroapp.duello.invitation.InvitationActivity;
import com.ixdevel.gamebroapp.login.LoginActivity;
import com.ixdevel.gamebroapp.profile.activity.UserProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Open the app signed in: main menu, one-time intro, language sync, push registration, opening a push. */
@RunWith(AppTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void signedInStartOpensTheMenuAndThePushedProfile() {
        UserView me = TestSupport.signIn(TestSupport.freshGsm(), "Menü Oyuncu");

        // A push ("someone followed you") opens the launcher, which hands it on to the main menu.
        Intent push = new Intent(Intent.ACTION_MAIN).putExtra("com.parse.Data", "{\"nType\":\"1\",\"nId\":\"USR-ALI\"}");
        // The launcher runs signed in, so it is expected to forward to the menu instead of showing
        // sign-in.
        LoginActivity launcher = Robolectric.buildActivity(LoginActivity.class, push).setup().get();
        Intent menu = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), menu.getComponent().getClassName());

        // Building the menu from the forwarded intent is what lets the push data reach it.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, menu).setup().get();
        // Lets the language and push registration calls reach the server before they are read back
        // below.
        TestSupport.idle();
        Intent profile = shadowOf(welcome).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("USR-ALI", profile.getStringExtra(welcome.getString(R.string.id)));

        // The server's "Dil" attribute must equal the language of the JVM's default locale.
        assertEquals(Locale.getDefault().getLanguage(), language(me.getId()));
        String installation = AppTestRunner.server().installationOf(me.getId());
        assertTrue(installation, installation.contains("GbMatchAppend"));

        // The one-time intro: five steps, then the menu again, now with its two entries.
        int[] steps = {R.id.rlTut1, R.id.rlTut2, R.id.rlTut3, R.id.rlTut4, R.id.rlTut5};
        int[] nexts = {R.id.tvTut1Next, R.id.tvTut2Next, R.id.tvTut3Next, R.id.tvTut4Next, R.id.tvTut5Next};
        // Each step must be visible before its next button is tapped, and click idles after every
        // tap, so the steps follow one another in order.
        for (int i = 0; i < steps.length; i++) {
            assertEquals(View.VISIBLE, welcome.findViewById(steps[i]).getVisibility());
            click(welcome, nexts[i]);
        }
        // After the last step the menu starts itself again instead of only hiding the intro.
        Intent again = shadowOf(welcome).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(welcome.isFinishing());                      // Back won't lead to the intro again

        welcome = Robolectric.buildActivity(WelcomeActivity.class, again).setup().get();
        // The rebuilt menu starts with the intro hidden, which makes it one-time.
        assertEquals(View.GONE, welcome.findViewById(R.id.rlTutorial).getVisibility());
        click(welcome, R.id.rlMatchScore);
        assertEquals(HomeActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        click(welcome, R.id.rlDuello);
        assertEquals(DuelloHomeActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void invitationPushOpensTheInvitations() {
        TestSupport.signIn(TestSupport.freshGsm(), "Davetli Oyuncu");
        // Addressed straight to the menu with type "3" and no nId, with no launcher step in
        // between.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class).putExtra("com.parse.Data", "{\"nType\":\"3\"}");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, push).setup().get();

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(InvitationActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Idles fully rather than only the looper, so server calls started by the tap finish too.
     */
    private static void click(WelcomeActivity activity, int view) {
        activity.findViewById(view).performClick();
        TestSupport.idle();
    }

    /** The user's "Dil" attribute as the server holds it. */
    private static String language(String userId) {
        // call fails the test unless ResponseCode is 0, so a failed lookup never reaches the loop.
        for (JsonElement attribute : TestSupport.call("GET", "/user/" + userId + "/false", null, TestSupport.token())
                .getAsJsonObject("EntityData").getAsJsonArray("Attributes")) {
            if (attribute.getAsJsonObject().get("Name").getAsString().equals("Dil")) {
                return attribute.getAsJsonObject().get("Value").getAsString();
            }
        }
        // null when the user has no "Dil" attribute, which then fails the language check.
        return null;
    }
}
