/*
 * Decides at launch whether the user must sign in, then runs the sign-in as three panels on one
 * screen. A button sends the number (gsm1) or the code (gsm2), or registers a new user. The
 * answers come back as Otto bus events, and their handlers move to the next panel or fire the next
 * call. gsmHash carries the server's value from one call to the next. A successful login ends with
 * the token and user saved to Realm and WelcomeActivity opened in place of this screen.
 */
package com.ixdevel.gamebroapp.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.WelcomeActivity;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.base.requestmodels.RequestUserAttribute;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.user.UserHelper;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGsm1;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGsm2;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventLoginGsmActivationError;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventLoginGsmBannedUser;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventLoginGsmNoRecordFound;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventLoginGsmSuccessful;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventRegisterGsm;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.realmmodels.RealmToken;
import com.ixdevel.gamebroapp.realmmodels.RealmUserView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

/**
 * The launcher. With a stored token it opens WelcomeActivity (handing on a push's extras); otherwise it signs in
 * with a GSM number and its SMS code, registering the number first when the server doesn't know it.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvTitle;
    private View llGsm1, llGsm2, llRegister;
    private EditText etGsm, etSmsCode, etName, etReferans;
    /** The hash of the number from step 1, then the verified one from step 2. */
    private String gsmHash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any stored RealmToken counts as signed in. The return skips the layout, so the view
        // fields stay null, and onResume and onPause test etGsm for exactly that.
        if (getRealm().where(RealmToken.class).count() > 0) {
            startActivity(new Intent(this, WelcomeActivity.class).putExtras(getIntent()));
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        setNavViewLocked();
        tvTitle = (TextView) findViewById(R.id.tvLoginTitle);
        llGsm1 = findViewById(R.id.llLoginGsm1);
        llGsm2 = findViewById(R.id.llLoginGsm2);
        llRegister = findViewById(R.id.llLoginRegister);
        etGsm = (EditText) findViewById(R.id.etLoginGsm);
        etSmsCode = (EditText) findViewById(R.id.etLoginSmsCode);
        etName = (EditText) findViewById(R.id.etLoginName);
        etReferans = (EditText) findViewById(R.id.etLoginReferans);
        findViewById(R.id.btnLoginSendCode).setOnClickListener(this);
        findViewById(R.id.tvLoginResendSms).setOnClickListener(this);
        findViewById(R.id.btnLoginVerify).setOnClickListener(this);
        findViewById(R.id.btnLoginRegister).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // etGsm is null when this screen handed on to WelcomeActivity at once.
        if (etGsm != null) BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors the registration in onResume. The handlers below only hear events posted while
        // the screen is resumed.
        if (etGsm != null) BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // btnLoginVerify and btnLoginRegister are tested by id. Every other listened view, the
        // send button and the resend link, falls to the last branch.
        if (view.getId() == R.id.btnLoginVerify) {
            String code = etSmsCode.getText().toString().trim();
            if (code.isEmpty()) {
                message(R.string.msg_dogrulama_kodu_bos);
            } else {
                // gsmHash here is the value stored by onEventGsm1. Verify is only reachable once
                // step 2 is visible, and that happens after that event.
                UserHelper.gsm2(gsmHash, code, true, true, userConnectionHelper);
            }
        } else if (view.getId() == R.id.btnLoginRegister) {
            String name = etName.getText().toString().trim();
            if (name.isEmpty()) {
                message(R.string.msg_empty_name_lastname);
            } else {
                // Registers with the verified hash from onEventGsm2, no attributes and a referral
                // code that may be empty. Only the name is checked before sending.
                UserHelper.registerGsm(name, new ArrayList<RequestUserAttribute>(), gsmHash, 0,
                        etReferans.getText().toString().trim(), true, true, userConnectionHelper);
            }
        } else {
            // Send the code, or send it again from step 2.
            String gsm = etGsm.getText().toString().trim();
            if (gsm.isEmpty()) {
                message(R.string.please_enter_gsm_number);
            } else {
                // Resending from step 2 reads etGsm again, so it sends whatever number the first
                // field still holds.
                UserHelper.gsm1(gsm, true, true, userConnectionHelper);
            }
        }
    }

    private void message(int text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Exactly one of the three panels stays visible when step is one of them. Any other view hides
     * all three. The title follows the panel shown.
     */
    private void showStep(View step, int title) {
        llGsm1.setVisibility(step == llGsm1 ? View.VISIBLE : View.GONE);
        llGsm2.setVisibility(step == llGsm2 ? View.VISIBLE : View.GONE);
        llRegister.setVisibility(step == llRegister ? View.VISIBLE : View.GONE);
        tvTitle.setText(title);
    }

    @Subscribe
    public void onEventGsm1(EventGsm1 event) {
        // Keeps the server's value for the number and shows the code step. A resend lands here
        // again and replaces it.
        gsmHash = event.PrimitiveResponseValue;
        showStep(llGsm2, R.string.title_activity_gsm2);
    }

    @Subscribe
    public void onEventGsm2(EventGsm2 event) {
        // The verified hash replaces the step-1 value. The login starts at once, so a known number
        // needs no further tap.
        gsmHash = event.PrimitiveResponseValue;
        UserHelper.loginGsm(gsmHash, true, true, userConnectionHelper);
    }

    @Subscribe
    public void onEventLoginGsmActivationError(EventLoginGsmActivationError event) {
        if (event.isActivationError) message(R.string.msg_dogrulama_kodu_hatali);
    }

    @Subscribe
    public void onEventLoginGsmNoRecordFound(EventLoginGsmNoRecordFound event) {
        // Each of these error handlers acts only when its event's flag is true. No record for the
        // number means it must be registered first, so the registration panel is shown.
        if (event.isNoRecordFound) showStep(llRegister, R.string.title_activity_register);
    }

    @Subscribe
    public void onEventLoginGsmBannedUser(EventLoginGsmBannedUser event) {
        if (event.isBannedUser) message(R.string.msg_banned_user);
    }

    @Subscribe
    public void onEventRegisterGsm(EventRegisterGsm event) {
        // After registering, the same verified hash is used to log in, which ends in
        // onEventLoginGsmSuccessful.
        UserHelper.loginGsm(gsmHash, true, true, userConnectionHelper);
    }

    /** Stores the token and the user where BaseActivity finds them, then opens the main menu. */
    @Subscribe
    public void onEventLoginGsmSuccessful(EventLoginGsmSuccessful event) {
        EntityResponse<UserView> response = event.entityResponse;
        // Both objects are written in one Realm transaction, which Realm requires for writes. The
        // token comes from the whole response as JSON, the user from its entity data.
        getRealm().beginTransaction();
        getRealm().createOrUpdateObjectFromJson(RealmToken.class, new Gson().toJson(response));
        getRealm().createOrUpdateObjectFromJson(RealmUserView.class, new Gson().toJson(response.getEntityData()));
        getRealm().commitTransaction();
        // Both connection helpers get the new token before the next screen starts.
        gameBroConnectionHelper.setToken(response.getPrimitiveResponseValue());
        userConnectionHelper.setToken(response.getPrimitiveResponseValue());
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain event) {
        // The retry and no-connection dialogs come from BaseActivity. They are shown only when the
        // event's flag is set.
        if (event.isTryAgain) tryAgainDialog.show();
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection event) {
        if (event.isNoConnection) noConnectionDialog.show();
    }
}
