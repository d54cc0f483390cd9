// Stand-in for the ad SDK's OnJobDoneAsyncListener: receives a finished job's code and result off the main thread.
package com.fentavik.seamless.instream.backbone;

public interface OnJobDoneAsyncListener<T> {

    void completeJob(int code, T result);
}
