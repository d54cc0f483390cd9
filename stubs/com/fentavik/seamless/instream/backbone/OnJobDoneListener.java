// Stand-in for the ad SDK's OnJobDoneListener: receives a finished job's code and result.
package com.fentavik.seamless.instream.backbone;

public interface OnJobDoneListener<T> {

    void completeJob(int code, T result);
}
