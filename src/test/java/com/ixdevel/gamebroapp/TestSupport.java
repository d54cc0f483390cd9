package com.ixdevel.gamebroapp;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdevel.gamebroapp.connectionmanager.base.enums.ResponseCodes;
import com.ixdevel.gamebroapp.connectionmanager.base.requestmodels.GsmAuthenticationModel;
import com.ixdevel.gamebroapp.connectionmanager.base.requestmodels.GsmLoginModel;
import com.ixdevel.gamebroapp.connectionmanager.base.requestmodels.GsmNumberModel;
import com.ixdevel.gamebroapp.connectionmanager.base.requestmodels.GsmRegisterModel;
import com.ixdevel.gamebroapp.connectionmanager.base.requestmodels.RequestUserAttribute;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.PrimitiveResponse;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.realmmodels.RealmToken;
import com.ixdevel.gamebroapp.realmmodels.RealmUserView;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Random;

import io.realm.Realm;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the screens' tests share.
 */
public class TestSupport {
    /** Lets the server's answers and the main looper's work run until both are quiet. */
    public static void idle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static final Random RANDOM = new Random();

    /** A GSM number that no other test of the run uses. */
    public static String freshGsm() {
        return String.format("55%08d", RANDOM.nextInt(100000000));
    }

    /**
     * Signs in with that number as the sign-in screen does (SMS code, then register with the name if the stand-in
     * doesn't know the number) and stores RealmToken and RealmUserView in the app's Realm, where BaseActivity finds
     * them. Returns the signed-in user.
     */
    public static UserView signIn(String gsm, String name) {
        GsmNumberModel number = new GsmNumberModel();
        number.setGsmNumber(gsm);
        PrimitiveResponse sent = post("/verified/gsm/1", number, PrimitiveResponse.class);
        GsmAuthenticationModel code = new GsmAuthenticationModel();
        code.setHashCode(sent.getPrimitiveResponseValue());
        code.setSmsCode(AppTestRunner.server().smsCode(gsm));
        PrimitiveResponse verified = post("/verified/gsm/2", code, PrimitiveResponse.class);
        GsmLoginModel login = new GsmLoginModel();
        login.setSourceId("YOUR_SOURCE_ID");
        login.setHashCode(verified.getPrimitiveResponseValue());
        Type type = new TypeToken<EntityResponse<UserView>>() { }.getType();
        EntityResponse<UserView> user = post("/user/login/gsm", login, type);
        if (user.getResponseCode() == ResponseCodes.NoRecordFound.getCode()) {
            GsmRegisterModel register = new GsmRegisterModel();
            register.setSourceId("YOUR_SOURCE_ID");
            register.setName(name);
            register.setGsmHash(login.getHashCode());
            register.setAttributes(new ArrayList<RequestUserAttribute>());
            post("/user/register/gsm", register, type);
            user = post("/user/login/gsm", login, type);
        }
        Realm realm = Realm.getInstance(RuntimeEnvironment.getApplication());
        realm.beginTransaction();
        realm.createOrUpdateObjectFromJson(RealmToken.class, new Gson().toJson(user));
        realm.createOrUpdateObjectFromJson(RealmUserView.class, new Gson().toJson(user.getEntityData()));
        realm.commitTransaction();
        realm.close();
        return user.getEntityData();
    }

    private static <T> T post(String path, Object body, Type type) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(AppTestRunner.server().apiUrl() + path).openConnection();
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = http.getOutputStream()) {
                out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            try (Reader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, type);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
