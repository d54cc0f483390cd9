package com.ixdevel.gamebroapp;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ixdevel.gamebroapp.connectionmanager.base.enums.ResponseCodes;
import com.ixdevel.gamebroapp.connectionmanager.base.requestmodels.GsmLoginModel;
import com.ixdevel.gamebroapp.connectionmanager.base.requestmodels.GsmRegisterModel;
import com.ixdevel.gamebroapp.connectionmanager.base.requestmodels.RequestUserAttribute;
import com.ixdevel.gamebroapp.connectionmanager.base.responseviews.EntityResponse;
import com.ixdevel.gamebroapp.connectionmanager.user.responseviews.UserView;
import com.ixdevel.gamebroapp.realmmodels.RealmToken;
import com.ixdevel.gamebroapp.realmmodels.RealmUserView;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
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
     * doesn't know the number) and stores RealmToken and RealmUserView in the app's Realm, in place of any user signed
     * in before, where BaseActivity finds them. Returns the signed-in user.
     */
    public static UserView signIn(String gsm, String name) {
        GsmLoginModel login = new GsmLoginModel();
        login.setSourceId("YOUR_SOURCE_ID");
        login.setHashCode(verify(gsm, null));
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
        signOut();
        Realm realm = Realm.getInstance(RuntimeEnvironment.getApplication());
        realm.beginTransaction();
        realm.createOrUpdateObjectFromJson(RealmToken.class, new Gson().toJson(user));
        realm.createOrUpdateObjectFromJson(RealmUserView.class, new Gson().toJson(user.getEntityData()));
        realm.commitTransaction();
        realm.close();
        return user.getEntityData();
    }

    /** Takes the signed-in user out of the app's Realm. */
    public static void signOut() {
        Realm realm = Realm.getInstance(RuntimeEnvironment.getApplication());
        realm.beginTransaction();
        realm.clear(RealmToken.class);
        realm.clear(RealmUserView.class);
        realm.commitTransaction();
        realm.close();
    }

    /** The token of the user signed in on the screens. */
    public static String token() {
        Realm realm = Realm.getInstance(RuntimeEnvironment.getApplication());
        String token = realm.where(RealmToken.class).findFirst().getPrimitiveResponseValue();
        realm.close();
        return token;
    }

    /** A new user of the stand-in, signed in there only (not on the screens): {id, token}. */
    public static String[] register(String name) {
        String hash = verify(freshGsm(), null);
        JsonObject user = call("POST", "/user/register/gsm", "{\"Name\":\"" + name + "\",\"GsmHash\":\"" + hash
                + "\",\"SourceId\":\"YOUR_SOURCE_ID\",\"Attributes\":[]}", null);
        return new String[]{user.get("EntityPrimaryKey").getAsString(), user.get("PrimitiveResponseValue").getAsString()};
    }

    /** The welcome bonus (100 chips) of the user with that token, through a phone check without the screens. */
    public static void bonus(String token) {
        verify(freshGsm(), token);
    }

    /** Checks the number with its SMS code (/verified/gsm/1 and /2), as the user with that token or none; its hash. */
    private static String verify(String gsm, String token) {
        String hash = call("POST", "/verified/gsm/1", "{\"GsmNumber\":\"" + gsm + "\"}", token)
                .get("PrimitiveResponseValue").getAsString();
        call("POST", "/verified/gsm/2", "{\"HashCode\":\"" + hash + "\",\"SmsCode\":\""
                + AppTestRunner.server().smsCode(gsm) + "\"}", token);
        return hash;
    }

    /** Calls the stand-in's API with the JSON body and token (each may be null); the answer must be a success. */
    public static JsonObject call(String method, String path, String body, String token) {
        JsonObject answer = JsonParser.parseString(send(method, path, body, token)).getAsJsonObject();
        assertEquals(path + ": " + answer, 0, answer.get("ResponseCode").getAsInt());
        return answer;
    }

    private static <T> T post(String path, Object body, Type type) {
        return new Gson().fromJson(send("POST", path, new Gson().toJson(body), null), type);
    }

    private static String send(String method, String path, String body, String token) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(AppTestRunner.server().apiUrl() + path).openConnection();
            http.setRequestMethod(method);
            if (token != null) {
                http.setRequestProperty("Token", token);
            }
            if (body != null) {
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (OutputStream out = http.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The non-empty shown texts under the view, laid out first so that list rows exist. */
    public static List<String> texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** Adds the non-empty shown texts under the view, as they are laid out now. */
    public static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The activity's first fragment of that type. */
    public static Fragment fragment(AppCompatActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
