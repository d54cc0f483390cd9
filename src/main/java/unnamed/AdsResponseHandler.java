/*
 * Handles the body of a network reply for in-stream ads. It is parsed into InstreamAdModel objects
 * using the given utils and context, the list is stored back on those utils, and then it is passed
 * to the listener.
 */
package unnamed;

import android.content.Context;

import com.fentavik.seamless.instream.backbone.BaseNetworkUtility;
import com.fentavik.seamless.instream.backbone.OnJobDoneListener;
import com.fentavik.seamless.instream.core.InstreamAdModel;
import com.fentavik.seamless.instream.core.InstreamAdUtils;

import java.util.List;

/**
 * The display ads reply: parsed into ad models, kept on the utilities and handed to the listener.
 */
public class AdsResponseHandler implements BaseNetworkUtility.ResponseHandler {

    private final InstreamAdUtils utils;
    private final Context context;
    private final OnJobDoneListener<List<InstreamAdModel>> listener;

    public AdsResponseHandler(InstreamAdUtils utils, Context context, OnJobDoneListener<List<InstreamAdModel>> listener) {
        this.utils = utils;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onResponse(String body) {
        List<InstreamAdModel> result = InstreamAdUtils.parseInstreamAdsResponse(utils, body, context);
        InstreamAdUtils.setInstreamAds(utils, result);
        // Storing comes first, so the utils already hold the new list by the time completeJob(1,
        // result) is called.
        listener.completeJob(1, result);
    }
}
