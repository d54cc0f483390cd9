/*
 * Takes the raw response body and turns it into a PlayerSource with InstreamAdUtils' static
 * parser. It stores the result on the utilities instance, then completes the listener's job with
 * code 1 and that result.
 */
package unnamed;

import android.content.Context;

import com.fentavik.seamless.instream.backbone.BaseNetworkUtility;
import com.fentavik.seamless.instream.backbone.OnJobDoneListener;
import com.fentavik.seamless.model.PlayerSource;
import com.fentavik.seamless.instream.core.InstreamAdUtils;

/**
 * The video manifest reply: parsed into a player source, kept on the utilities and handed to the listener.
 */
public class LiveRailResponseHandler implements BaseNetworkUtility.ResponseHandler {

    private final InstreamAdUtils utils;
    private final Context context;
    private final OnJobDoneListener<PlayerSource> listener;

    public LiveRailResponseHandler(InstreamAdUtils utils, Context context, OnJobDoneListener<PlayerSource> listener) {
        this.utils = utils;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onResponse(String body) {
        PlayerSource result = InstreamAdUtils.parsePlayerSourceResponse(utils, body, context);
        // The source is stored before the listener is called, so code that reacts to completeJob
        // can already read it from the utilities.
        InstreamAdUtils.setPlayerSource(utils, result);
        // Nothing checks the parse result in between, so whatever the parser returns reaches the
        // listener.
        listener.completeJob(1, result);
    }
}
