/*
 * Runs a two-step phone check. gsm1 sends the typed number, and the EventGsm1 reply stores the
 * returned hash and swaps the number panel for the code panel. The code then goes to gsm2 together
 * with that hash. On EventGsm2 the signed-in profile is fetched again by id, and EventGetUserById
 * writes it into Realm before reopening DuelloHomeActivity and finishing. Every reply arrives as
 * an Otto event, which this activity only receives between onResume and onPause.
 */
package com.ixdevel.gamebroapp.duello.verification;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixdevel.gamebroapp.R;
import com.ixdevel.gamebroapp.Utilities.BusProvider;
import com.ixdevel.gamebroapp.application.GameBroApplication;
import com.ixdevel.gamebroapp.base.BaseActivity;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventNoConnection;
import com.ixdevel.gamebroapp.connectionmanager.base.event.EventTryAgain;
import com.ixdevel.gamebroapp.connectionmanager.user.UserHelper;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGetUserById;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGsm1;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventGsm2;
import com.ixdevel.gamebroapp.connectionmanager.user.events.EventLoginGsmActivationError;
import com.ixdevel.gamebroapp.duello.DuelloHomeActivity;
import com.ixdevel.gamebroapp.realmmodels.RealmUserView;
import com.squareup.otto.Subscribe;

/**
 * Welcome bonus: the phone number is checked with an SMS code as at sign-in (/verified/gsm/1 and
 * /2). The signed-in user's first check earns the bonus chips on the server; the fresh profile is
 * then stored and the duel hub opens again with it.
 */
public class VerificationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The number panel and the code panel; onEventGsm1 hides the first and shows the second.
     */
    private View llGsm, llCode;
    private EditText etGsm, etCode;
    /** The hash the server gave for the number in step 1. */
    private String gsmHash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }
        setNavViewLocked();
        llGsm = findViewById(R.id.llVerificationGsm);
        llCode = findViewById(R.id.llVerificationCode);
        etGsm = (EditText) findViewById(R.id.etVerificationGsm);
        etCode = (EditText) findViewById(R.id.etVerificationCode);
        // Send and resend share one path: onClick treats any click that is not the check button as
        // a new step 1 using the number field.
        findViewById(R.id.btVerificationSend).setOnClickListener(this);
        findViewById(R.id.tvVerificationResend).setOnClickListener(this);
        findViewById(R.id.btVerificationCheck).setOnClickListener(this);
        ((GameBroApplication) getApplication()).sendAnalytics("Numara Doğrulama Ekranı-Android");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Event delivery is tied to the foreground; a reply posted while the activity is paused
        // has no subscriber here and is not handled.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btVerificationCheck) {
            String code = etCode.getText().toString().trim();
            // A code that is empty after trimming is rejected with a toast and no request is made.
            if (code.isEmpty()) {
                Toast.makeText(this, R.string.msg_dogrulama_kodu_bos, Toast.LENGTH_LONG).show();
            } else {
                // Sends the code with the hash from step 1; gsmHash is only ever set by
                // onEventGsm1.
                UserHelper.gsm2(gsmHash, code, true, true, userConnectionHelper);
            }
        } else {
            String gsm = etGsm.getText().toString().trim();
            // The same trim-and-reject rule applies to the number before step 1 is sent.
            if (gsm.isEmpty()) {
                Toast.makeText(this, R.string.please_enter_gsm_number, Toast.LENGTH_LONG).show();
            } else {
                UserHelper.gsm1(gsm, true, true, userConnectionHelper);
            }
        }
    }

    @Subscribe
    public void onEventGsm1(EventGsm1 event) {
        // The hash comes back as the response's primitive value and ties the later code to this
        // number.
        gsmHash = event.PrimitiveResponseValue;
        llGsm.setVisibility(View.GONE);
        llCode.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onEventGsm2(EventGsm2 event) {
        // The success event carries no profile, so the user is reloaded by the id of the stored
        // default profile to pick up the server-side change.
        UserHelper.getUserById(getDefaultProfile().getId(), true, true, true, userConnectionHelper);
    }

    @Subscribe
    public void onEventLoginGsmActivationError(EventLoginGsmActivationError event) {
        // Only activation errors get a toast; other cases of this event are ignored.
        if (event.isActivationError) {
            Toast.makeText(this, R.string.msg_dogrulama_kodu_hatali, Toast.LENGTH_LONG).show();
        }
    }

    @Subscribe
    public void onEventUser(EventGetUserById event) {
        // Inside one transaction the reply is turned back into JSON and merged into Realm by
        // primary key, so the existing profile row is updated rather than duplicated.
        getRealm().beginTransaction();
        getRealm().createOrUpdateObjectFromJson(RealmUserView.class, new Gson().toJson(event.entityResponse.getEntityData()));
        getRealm().commitTransaction();
        // CLEAR_TOP removes any activities above an existing DuelloHomeActivity in the task, so
        // the hub shows again with the stored profile; finish removes this screen either way.
        startActivity(new Intent(this, DuelloHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Subscribe
    public void onEventTryAgain(EventTryAgain event) {
        // The dialog is shown only when the flag is set, since the same event type can arrive with
        // the flag cleared.
        if (event.isTryAgain) {
            tryAgainDialog.show();
        }
    }

    @Subscribe
    public void onEventNoConnection(EventNoConnection event) {
        if (event.isNoConnection) {
            noConnectionDialog.show();
        }
    }
}
