/*
 * Turns the body of the video ads manifest reply into a player source and stores it on the
 * utilities before passing it to the listener under job code 1.
 */
package unnamed;

import android.content.Context;

import com.fentavik.seamless.instream.backbone.BaseNetworkUtility;
import com.fentavik.seamless.instream.backbone.OnJobDoneAsyncListener;
import com.fentavik.seamless.model.playerv2.PlayerSourceV2;
import com.fentavik.seamless.instream.core.InstreamAdUtils;

/**
 * The video ads manifest reply: parsed into a V2 player source, kept on the utilities and handed to the listener.
 */
public class VideoAdsResponseHandler implements BaseNetworkUtility.ResponseHandler {

    /**
     * Both the parse and the store go through static methods that take this utilities instance
     * explicitly.
     */
    private final InstreamAdUtils utils;
    /**
     * Passed to the parser along with the body.
     */
    private final Context context;
    private final OnJobDoneAsyncListener<PlayerSourceV2> listener;

    public VideoAdsResponseHandler(InstreamAdUtils utils, Context context, OnJobDoneAsyncListener<PlayerSourceV2> listener) {
        this.utils = utils;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onResponse(String body) {
        // Parsing happens on whatever thread delivers the reply.
        PlayerSourceV2 result = InstreamAdUtils.parsePlayerSourceV2Response(utils, body, context);
        // Stored before the listener runs, so code reached from completeJob can already read the
        // new source from the utilities.
        InstreamAdUtils.setPlayerSourceV2(utils, result);
        // Job code 1 with the parsed source.
        listener.completeJob(1, result);
    }
}
