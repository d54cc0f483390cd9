// Stand-in for Google Play in-app billing (the IabHelper the store calls): there is no Play service here, so every
// purchase answers "user canceled" and nothing is paid. Only a test's own call to payNextPurchase() makes the next
// purchase answer paid, with a purchase JSON signed the way the server stand-in accepts (see stubserver.StubServer).
package com.ixdevel.gamebroapp.duello.store.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    private static final String[] DESCRIPTIONS = {"OK", "User Canceled"};

    private static boolean payNext;

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    /** For tests only: the next purchase answers paid. */
    public static void payNextPurchase() {
        payNext = true;
    }

    public static String getResponseDesc(int code) {
        return code >= 0 && code < DESCRIPTIONS.length ? DESCRIPTIONS[code] : code + ":Unknown";
    }

    public void launchPurchaseFlow(final Activity activity, final String sku, int requestCode,
                                   final OnIabPurchaseFinishedListener listener, final String extraData) {
        final boolean paid = payNext;
        payNext = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!paid) {
                    listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, null), null);
                    return;
                }
                try {
                    String json = new JSONObject().put("orderId", "GPA." + UUID.randomUUID())
                            .put("packageName", activity.getPackageName()).put("productId", sku)
                            .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                            .put("developerPayload", extraData).put("purchaseToken", UUID.randomUUID().toString())
                            .toString();
                    listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, null),
                            new Purchase(json, "PAID:" + sha256(json)));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
