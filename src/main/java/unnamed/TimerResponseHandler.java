/*
 * Hands the raw body of the data check timer reply to the listener under job code 1, without
 * parsing it, so the listener does any parsing itself.
 */
package unnamed;

import com.fentavik.seamless.instream.backbone.BaseNetworkUtility;
import com.fentavik.seamless.instream.backbone.OnJobDoneListener;
import com.fentavik.seamless.instream.core.InstreamAdUtils;

/**
 * The intelligence manifest (data check timer) reply, handed to the listener.
 */
public class TimerResponseHandler implements BaseNetworkUtility.ResponseHandler {

    private final OnJobDoneListener<Object> listener;

    /**
     * Only the listener is stored; the utilities argument is not read.
     */
    public TimerResponseHandler(InstreamAdUtils utils, OnJobDoneListener<Object> listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String body) {
        listener.completeJob(1, body);
    }
}
