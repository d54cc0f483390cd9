// Stand-in for the ad SDK's BaseNetworkUtility: there is no ad server here, so a request is only logged and
// dropped; its handler is never called.
package com.fentavik.seamless.instream.backbone;

import android.content.Context;

import com.fentavik.seamless.model.Device;
import com.squareup.okhttp.RequestBody;

public abstract class BaseNetworkUtility extends BaseObject {

    /** Receives the body of a successful reply. */
    public interface ResponseHandler {
        void onResponse(String body);
    }

    protected void fetchDataAsynch(String url, Class<?> responseType, RequestBody body, ResponseHandler handler,
                                   Context context, Device device) {
        log("No ad server: request not sent: " + url);
    }
}
