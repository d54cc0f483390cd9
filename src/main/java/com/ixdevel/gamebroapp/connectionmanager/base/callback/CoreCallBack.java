package com.ixdevel.gamebroapp.connectionmanager.base.callback;

import android.util.Log;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Base callback of every request. No connection (EventNoConnection) and HTTP 423 (EventTryAgain)
 * are already posted by CoreErrorHandler before failure runs, so failure only logs.
 */
public class CoreCallBack<T> implements Callback<T> {

    private static final String TAG = "CoreCallBack";

    @Override
    public void success(T t, Response response) {
    }

    @Override
    public void failure(RetrofitError error) {
        Log.w(TAG, "request failed: " + error.getKind() + " " + error.getUrl(), error);
    }
}
