// Stand-in for the ad SDK's AdResponse: an ad server's reply; its JSON body holds a native ad's fields.
package com.fentavik.seamless.mopub.network;

import org.json.JSONObject;

public class AdResponse {

    private JSONObject jsonBody;

    public JSONObject getJsonBody() {
        return jsonBody;
    }
}
