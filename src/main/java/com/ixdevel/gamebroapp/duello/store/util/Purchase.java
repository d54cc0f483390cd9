/*
 * Wraps a purchase's JSON and signature and reads its developerPayload field once.
 */
package com.ixdevel.gamebroapp.duello.store.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An in-app purchase as the billing service reports it: its JSON and that JSON's signature.
 */
public class Purchase {
    private final String originalJson;
    private final String signature;
    private final String developerPayload;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        // The JSON and the signature are kept exactly as given.
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        // Throws JSONException on unparseable JSON. optString returns an empty string if the field
        // is missing.
        this.developerPayload = new JSONObject(jsonPurchaseInfo).optString("developerPayload");
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
