/*
 * Robolectric tests cover LoginActivity's two-step sign-in. Each test gets a fresh activity, types
 * a GSM number, and presses send. Tests that verify then type the code that AppTestRunner.server()
 * reports for that number. Outcomes are checked through the visible step layout, the latest toast,
 * the next started activity, and the token and user that LoginActivity stores in Realm.
 */
package com.ixdevel.gamebroapp.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixdevel.gamebroapp.AppTestRunner;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.TestSupport;
import com.ixdevel.gamebroapp.WelcomeActivity;
import com.ixdevel.gamebroapp.realmmodels.RealmToken;
import com.ixdevel.gamebroapp.realmmodels.RealmUserView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in with a GSM number and the code the stand-in "sent" by SMS; register on first sign-in. */
@RunWith(AppTestRunner.class)
public class LoginActivityTest {
    /**
     * Rebuilt before every test by setUp, so no view state carries over between tests.
     */
    private LoginActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling after each click lets the server call and its UI update finish before the test
        // asserts anything.
        TestSupport.idle();
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Step 1 and 2 with the code the stand-in sent to that number. */
    private void sendCode(String gsm) {
        type(R.id.etLoginGsm, gsm);
        click(R.id.btnLoginSendCode);
        // The code field only becomes usable once the second step is shown, so this is asserted
        // before the code is typed.
        assertTrue(shown(R.id.llLoginGsm2));
        type(R.id.etLoginSmsCode, AppTestRunner.server().smsCode(gsm));
        click(R.id.btnLoginVerify);
    }

    private RealmUserView storedUser() {
        Realm realm = Realm.getInstance(activity);
        // Returns a user only when a token is also stored, so a user record without a token counts
        // as not signed in; the Realm instance is closed before returning.
        RealmUserView user = realm.where(RealmToken.class).findFirst() == null ? null : realm.where(RealmUserView.class).findFirst();
        realm.close();
        return user;
    }

    private void assertWelcomeOpened() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // The login screen must finish so that back from the menu does not return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void knownNumberSignsInAndOpensTheMainMenu() {
        sendCode("5321110001");

        assertWelcomeOpened();
        assertEquals("USR-ALI", storedUser().getId());
    }

    @Test
    public void unknownNumberRegistersThenSignsIn() {
        sendCode(TestSupport.freshGsm());
        assertTrue(shown(R.id.llLoginRegister));
        assertNull(storedUser());

        type(R.id.etLoginName, "Yeni Oyuncu");
        click(R.id.btnLoginRegister);

        assertWelcomeOpened();
        assertEquals("Yeni Oyuncu", storedUser().getName());
    }

    @Test
    public void wrongCodeIsRefused() {
        String gsm = TestSupport.freshGsm();
        type(R.id.etLoginGsm, gsm);
        click(R.id.btnLoginSendCode);
        // Always picks a code that differs from the real one: "1111" when the real code is "0000",
        // and "0000" otherwise.
        String wrong = AppTestRunner.server().smsCode(gsm).equals("0000") ? "1111" : "0000";
        type(R.id.etLoginSmsCode, wrong);
        click(R.id.btnLoginVerify);

        assertEquals(activity.getString(R.string.msg_dogrulama_kodu_hatali), ShadowToast.getTextOfLatestToast());
        // After a wrong code the screen stays on the code step, so the user can try again.
        assertTrue(shown(R.id.llLoginGsm2));
        assertNull(storedUser());
    }

    @Test
    public void bannedUserIsRefused() {
        sendCode("5321110099");

        assertEquals(activity.getString(R.string.msg_banned_user), ShadowToast.getTextOfLatestToast());
        // A banned user gets only a toast: no screen opens and nothing is stored.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(storedUser());
    }

    @Test
    public void emptyNumberIsRefused() {
        // Pressing send with an empty number must show a toast and keep the first step visible.
        click(R.id.btnLoginSendCode);

        assertEquals(activity.getString(R.string.please_enter_gsm_number), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(R.id.llLoginGsm1));
    }

}
