/*
 * Adapts a network response callback to a job-done listener, passing the response body through.
 */
package unnamed;

import com.fentavik.seamless.instream.backbone.BaseNetworkUtility;
import com.fentavik.seamless.instream.backbone.OnJobDoneListener;
import com.fentavik.seamless.instream.core.InstreamAdUtils;

/**
 * The intelligence service's reply to posted collected data, handed to the listener.
 */
public class CollectedDataResponseHandler implements BaseNetworkUtility.ResponseHandler {

    private final OnJobDoneListener<Object> listener;

    /**
     * The utilities argument is not kept; only the listener is stored.
     */
    public CollectedDataResponseHandler(InstreamAdUtils utils, OnJobDoneListener<Object> listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String body) {
        // The body goes to the listener unparsed, tagged with job number 1.
        listener.completeJob(1, body);
    }
}
